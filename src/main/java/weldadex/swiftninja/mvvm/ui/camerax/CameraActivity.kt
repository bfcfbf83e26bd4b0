/*
 * Lets the user take one photo with the camera or pick several images from the gallery, then
 * returns the resulting file paths to the calling activity as an OK result. Intent extras, read
 * lazily, set the photo limit, the analytics labels and which controls are shown. A camera capture
 * goes through the view model and then trackAndReturnCameraResults. A gallery pick goes through
 * trackAndReturnGalleryResults, which deletes images whose EXIF time is not today and images
 * beyond the allowed count. When any image is dropped, a bottom-sheet dialog must be confirmed
 * before the result is set, and hiresCaptureMode, switched by the mode labels or by swipes, is
 * passed to every processing call.
 */
package weldadex.swiftninja.mvvm.ui.camerax

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.core.net.toUri
import androidx.exifinterface.media.ExifInterface
import analytics.Analytics
import app.binding.ActivityCameraBinding
import app.dialog.CtaBottomSheetDialog
import logging.AppLogger
import weldadex.swiftninja.R
import weldadex.swiftninja.core.utils.AppExecutors
import weldadex.swiftninja.core.utils.currentDateTimeForMessage
import weldadex.swiftninja.core.utils.getTimeMillisFromStandardDateTime
import weldadex.swiftninja.core.utils.isToday
import weldadex.swiftninja.mvvm.base.BaseActivity
import weldadex.swiftninja.mvvm.provider.ViewModelFactory
import weldadex.swiftninja.mvvm.ui.waypointv2.toArrayList
import weldadex.swiftninja.mvvm.utils.FragmentExt.showFragmentSynced
import weldadex.swiftninja.mvvm.utils.PhotoTakingUtil
import java.io.File

class CameraActivity : BaseActivity(),
    CameraXCallback.State,
    CameraXCallback.Capture {

    lateinit var appExecutors: AppExecutors

    /**
     * Must be assigned before viewModel is first read, because the viewModels delegate calls this
     * factory on first access, which happens in initContentViews or onResume.
     */
    lateinit var viewModelFactory: ViewModelFactory
    private val viewModel by viewModels<CameraXViewModel> { viewModelFactory }
    /**
     * Created on first access, normally when onResume binds the preview; onDestroy reuses the same
     * instance to unbind.
     */
    private val cameraXController by lazy { CameraXController.getCaptureInstance(this, this, this) }

    private val argsCameraInstructions by lazy { intent.getStringExtra("cameraInstructions") }
    private val analyticsFlowName by lazy { intent.getStringExtra("Flow Name") ?: "" }
    private val analyticsTrackingID by lazy { intent.getStringExtra("trackingId") ?: "" }
    /**
     * A missing extra becomes 0 and is sent to analytics as the string "0".
     */
    private val analyticsRouteID by lazy { intent.getLongExtra("routeId", 0) }

    private val waypointId by lazy { intent.getLongExtra("waypointId", 0) }
    private val photoType by lazy { intent.getStringExtra("photoType") }
    /**
     * Defaults to 200 when the caller passes nothing; gallery images past this count are deleted
     * and left out of the result.
     */
    private val numOfPhotosAllowed by lazy { intent.getIntExtra("NUMBER_OF_PHOTOS_ALLOWED", 200) }
    private val hideSelectFromGalleryButton by lazy { intent.getBooleanExtra("hideSelectFromGalleryButton", false) }
    private val launchSelectFromGalleryOnInit by lazy { intent.getBooleanExtra("launchSelectFromGalleryOnInit", false) }
    private val accurateLocationRequired by lazy { intent.getBooleanExtra("accurateLocationRequired", false) }
    /**
     * A single lazily built instance is reused on every check; the primary button opens the system
     * location settings and then dismisses, so onResume re-checks GPS when the user comes back.
     */
    private val turnOnGpsDialog by lazy {
        CtaBottomSheetDialog().apply {
            setPrimaryCallback {
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                dismiss()
            }
            setSecondaryCallback {
                dismiss()
            }
            arguments = Bundle().apply {
                putString("ARGS_CTA_ORIENTATIONS", "HORIZONTAL")
                putString("ARGS_STRING_TITLE", this@CameraActivity.getString(R.string.turn_on_gps))
                putString("ARGS_STRING_BODY", this@CameraActivity.getString(R.string.turn_on_gps_message_2))
                putString("ARGS_STRING_PRIMARY_BUTTON", this@CameraActivity.getString(R.string.open_settings))
                putString("ARGS_STRING_SECONDARY_BUTTON", this@CameraActivity.getString(R.string.button_cancel))
                // Bundle has no isCancelable, so this assignment resolves to the enclosing dialog,
                // which then cannot be dismissed by back or outside taps.
                isCancelable = false
            }
        }
    }

    /**
     * Read as an untyped extra; only a String value can match the comparison in initContentViews.
     */
    private val driverAppAction by lazy { intent.extras?.get("driverAppAction") }
    private val trackingIdsString by lazy { intent.getStringExtra("trackingIds") }

    private var allowPhotoTaking = true

    /**
     * Registered in a property initializer so the launcher exists before the activity starts,
     * which also allows onCreate to launch it. The contract hands back an empty list when the
     * picker is cancelled.
     */
    private val selectImagesFromGalleryResult = registerForActivityResult(
        ActivityResultContracts.GetMultipleContents()
    ) { uris ->
        trackAndReturnGalleryResults(uris)
    }

    private lateinit var binding: ActivityCameraBinding
    /**
     * False means the normal camera mode and true means document mode; the two mode handlers keep
     * this flag in step with the controller's quality toggle.
     */
    private var hiresCaptureMode = false

    /**
     * A dialog which tells the user the maximum number of photos has been exceeded.
     * Kept so that a previously shown instance can be dismissed before another is shown.
     */
    var exceededMaxPhotosWarningDialog: CtaBottomSheetDialog? = null

    /**
     * A dialog which tells the user to select another picture.
     * Kept so that a previously shown instance can be dismissed before another is shown.
     */
    var oldPhotosWarningDialog: CtaBottomSheetDialog? = null

    override fun getContentView(): View {
        return binding.rootContainer
    }

    /**
     * binding must be assigned before the init calls that follow, since each of them reads views
     * from it.
     */
    override fun initViewBinding() {
        binding = ActivityCameraBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initAnalytics()
        initContentViews()
        initClickListeners()
    }

    override fun initializeViewModel() {
    }

    override fun observeViewModel() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Opens the picker right away, so the camera screen acts only as a host for the gallery
        // result.
        if (launchSelectFromGalleryOnInit) {
            onClickPhotoAlbum()
        }
    }

    override fun onDestroy() {
        // Unbinds the camera before the base class tears down the activity.
        cameraXController.unbind()
        super.onDestroy()
    }

    /**
     * Runs on every resume, so the preview is bound again after returning from the background, and
     * the GPS dialog appears again while GPS stays off.
     */
    override fun onResume() {
        super.onResume()

        // Without permission nothing is bound; the preview depends on a later resume once
        // permission has been granted.
        if (hasRuntimePermissions()) {
            cameraXController.bindPreviewView(
                binding.cameraPreview,
                allowSwipePreview = viewModel.allowDocumentPhotos()
            )
        } else {
            requestRuntimePermissions()
        }

        maybeShowGpsDialog()
    }

    override fun onCameraBound() {
    }

    override fun onCameraBoundError(exception: Exception) {
    }

    /**
     * Hides the spinner that onClickCapturePhoto showed, so the user can try again.
     */
    override fun onImageError(exception: ImageCaptureException) {
        Analytics.recordException(exception)
        binding.progressBar.visibility = View.INVISIBLE
    }

    /**
     * Only the first processed file is returned; if processing yields nothing, the activity stays
     * open and only the spinner is cleared.
     */
    override fun onImageSavedAuto(savedUri: Uri) {
        viewModel.processImagesFromUris(
            this,
            listOf(savedUri),
            hiresCaptureMode,
            trackingIdsString,
            waypointId
        )
            .firstOrNull()
            ?.let(this::trackAndReturnCameraResults)

        binding.progressBar.visibility = View.INVISIBLE
    }

    /**
     * A null result from processing leaves the activity open, with the spinner hidden.
     */
    override fun onImageSavedManual(imageProxy: ImageProxy) {
        viewModel.processImageFromCamera(
            this,
            imageProxy,
            hiresCaptureMode,
            waypointId,
            trackingIdsString
        )
            ?.let(this::trackAndReturnCameraResults)
        binding.progressBar.visibility = View.INVISIBLE
    }

    override fun onSwipeLeft() {
        // callOnClick runs the label's listener even when the label is hidden, so the mode
        // handlers' own guards are what stop a repeated swipe from toggling twice.
        binding.tvCaptureModeLeftInactive.callOnClick()
    }

    override fun onSwipeRight() {
        binding.tvCaptureModeRightInactive.callOnClick()
    }

    override fun onUserInteraction() {
        // This can be called before initViewBinding has run, so the uninitialized binding is
        // skipped.
        if (!::binding.isInitialized) {
            return
        }

        // Any touch hides the instructions overlay that maybeShowInstructions displayed.
        with(binding.layoutOverlay.root) {
            if (visibility == View.VISIBLE) {
                visibility = View.GONE
            }
        }
    }

    private fun initAnalytics() {
        val eventMap = hashMapOf(
            "Screen Name" to "CameraActivity",
            "Flow Name" to analyticsFlowName
        )
        analyticsHelper.trackEvent("Viewed Screen", eventMap)
    }

    private fun initContentViews() {
        // The document-mode label is removed entirely when document photos are not allowed, which
        // also keeps setButtonVisibility from bringing it back.
        if (!viewModel.allowDocumentPhotos()) {
            binding.tvCaptureModeRightInactive.visibility = View.GONE
        }
        // The gallery button is hidden either by the explicit flag or by the "UPLOAD_IN_APP_ONLY"
        // action.
        if (hideSelectFromGalleryButton || driverAppAction == "UPLOAD_IN_APP_ONLY") {
            binding.ivPhotoAlbum.visibility = View.GONE
        }
        maybeShowInstructions()
    }

    private fun initClickListeners() {
        binding.ivExit.setOnClickListener { onClickExit() }
        binding.ivFlashAuto.setOnClickListener { onClickFlashAuto() }
        binding.tvCaptureModeLeftInactive.setOnClickListener { onClickLeftModeInactive() }
        binding.tvCaptureModeRightInactive.setOnClickListener { onClickRightModeInactive() }
        binding.ivPhotoAlbum.setOnClickListener { onClickPhotoAlbum() }
        binding.ivCapturePhoto.setOnClickListener { onClickCapturePhoto() }
        binding.constraintLayoutChild.setOnClickListener { onClickContainerChild() }
    }

    private fun onClickCapturePhoto() {
        // allowPhotoTaking starts true and is not changed anywhere in this activity.
        if (!allowPhotoTaking) {
            return
        }
        // When the GPS dialog is needed, no capture starts, even if the activity is finishing and
        // the dialog itself was not shown.
        if (maybeShowGpsDialog()) {
            return
        }

        // The spinner stays visible until onImageError or one of the onImageSaved callbacks hides
        // it.
        binding.progressBar.visibility = View.VISIBLE
        cameraXController.takePictureManual()
    }

    private fun onClickPhotoAlbum() {
        selectImagesFromGalleryResult.launch("image/*")
    }

    private fun onClickContainerChild() {
        binding.layoutOverlay.root.visibility = View.GONE

    }

    private fun onClickExit() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    private fun onClickFlashAuto() {
        val photoFlashView: ImageView = binding.ivFlashAuto
        // Uses the mode the controller returns after toggling; any value other than auto or on
        // shows the flash-off icon.
        when (cameraXController.toggleFlashLight()) {
            ImageCapture.FLASH_MODE_AUTO -> {
                photoFlashView.setImageDrawable(getDrawable(R.drawable.baseline_flash_auto_24))
            }
            ImageCapture.FLASH_MODE_ON -> {
                photoFlashView.setImageDrawable(getDrawable(R.drawable.baseline_flash_on_24))
            }
            else -> {
                photoFlashView.setImageDrawable(getDrawable(R.drawable.baseline_flash_off_24))
            }
        }
    }

    private fun onClickLeftModeInactive() {
        // Acts only in document mode: it shows the right label again, hides the left one and
        // toggles the controller back to normal quality.
        if (!hiresCaptureMode) return

        binding.tvCaptureModeRightInactive.visibility = View.VISIBLE
        binding.tvCurrentCaptureMode.text = getString(R.string.camera)
        setButtonVisibility(binding.tvCaptureModeLeftInactive)
        cameraXController.toggleImageQualityMode()
        hiresCaptureMode = false
    }

    private fun onClickRightModeInactive() {
        // Acts only when document photos are allowed and the camera mode is active. For example,
        // starting from camera mode, this shows the left label, labels the mode "document",
        // flashes tvPhotoMode for 300 ms and then sets hiresCaptureMode to true.
        if (!viewModel.allowDocumentPhotos() || hiresCaptureMode) return

        binding.tvCaptureModeLeftInactive.visibility = View.VISIBLE
        binding.tvCurrentCaptureMode.text = getString(R.string.document)
        binding.tvPhotoMode.visibility = View.VISIBLE
        binding.root.postDelayed({
            binding.tvPhotoMode.visibility = View.INVISIBLE
        }, 300)
        setButtonVisibility(binding.tvCaptureModeRightInactive)
        cameraXController.toggleImageQualityMode()
        hiresCaptureMode = true
    }

    /**
     * Hides the given view only if it is currently visible; a gone view stays gone.
     */
    private fun setButtonVisibility(view: View) {
        // A GONE view stays GONE, so this helper never turns a removed label into a hidden but
        // space-taking one.
        if (view.visibility != View.VISIBLE) {
            return
        }
        view.visibility = View.INVISIBLE
    }

    private fun maybeShowInstructions() {
        // A blank string is treated the same as null.
        if (argsCameraInstructions.isNullOrBlank()) return

        binding.layoutOverlay.messageText.text = argsCameraInstructions
        binding.layoutOverlay.root.visibility = View.VISIBLE
    }

    /**
     * Shows a dialog to turn on GPS when it is required and returns whether it was required.
     */
    private fun maybeShowGpsDialog(): Boolean {
        // The dialog is needed only when accurate location is required, the base rules enforce
        // GPS, and GPS is off; all three must hold.
        val shouldShowGpsDialog = accurateLocationRequired && shouldEnforceGpsTurnedOn() && !isGPSTurnedOn()
        if (shouldShowGpsDialog) {
            // The show is skipped on a finishing or destroyed activity, but the method still
            // returns true so callers still block capture.
            if (!isFinishing && !isDestroyed) {
                turnOnGpsDialog.showFragmentSynced(this)
            }
        }

        return shouldShowGpsDialog
    }

    /**
     * Returns the captured photo to the caller in the "keyPhotoUrls" list and tracks the attachment.
     */
    private fun trackAndReturnCameraResults(savedFile: File) {
        // The EXIF data is tracked only when it can be read; the result is built and returned
        // either way.
        PhotoTakingUtil.getPhotoExif(this, savedFile.toUri())?.let {
            PhotoTakingUtil.trackPhotoExif(it, getBasicBundle())
        }

        val intent = Intent()
        val bundle = Bundle()
        bundle.putStringArrayList("keyPhotoUrls", arrayListOf(savedFile.absolutePath))
        bundle.putBoolean("isCamera", true)
        bundle.putString("photoType", photoType)

        // A value of 0 is treated as absent, so a real id of 0 is never forwarded.
        val failureReasonId = this.intent.getLongExtra("failureReasonId", 0L)
        if (failureReasonId != 0L) {
            bundle.putLong("failureReasonId", failureReasonId)
        }
        val failureReasonRequirementName =
            this.intent.getStringExtra("failureReasonRequirementName")
        failureReasonRequirementName?.let {
            // This name is put on the intent directly, while the other values go in the bundle;
            // putExtras at the end merges both sets of extras.
            intent.putExtra("failureReasonRequirementName", it)
        }

        intent.putExtras(bundle)
        setResult(Activity.RESULT_OK, intent)
        finish()
        // finish only schedules the close, so this event is still recorded after the result has
        // been set.
        trackAnalyticsEvent("photo_attached_from_camera")
    }

    /**
     * Example: with 5 picked images, 1 dated yesterday and a limit of 3, the old one is deleted, 4
     * stay valid, 1 more is deleted as excess, and 3 paths are returned. Because an old image was
     * found, only the old-photos dialog is shown, not the limit dialog.
     */
    private fun trackAndReturnGalleryResults(uris: List<Uri>) {
        val photos = viewModel.processImagesFromUris(
            this,
            uris,
            hiresCaptureMode,
            trackingIdsString,
            waypointId
        )

        // Deletes old photos and keeps track of which were deleted
        val deletedPhotosSet = mutableSetOf<File>()
        photos.forEach {
            val photoUri = it.toUri()
            val photoExif = PhotoTakingUtil.getPhotoExif(this, photoUri)
            photoExif?.let { exif ->
                PhotoTakingUtil.trackPhotoExif(exif, getBasicBundle())
            }
            // DATETIME is preferred, with DATETIME_ORIGINAL as the fallback, matching isOldPhotos
            // so the logged time is the one that was judged.
            val timeStamp =
                photoExif?.getAttribute(ExifInterface.TAG_DATETIME)
                    ?: photoExif?.getAttribute(ExifInterface.TAG_DATETIME_ORIGINAL)
            val isOldPhoto = isOldPhotos(photoExif)

            if (isOldPhoto) {
                deleteFile(it)
                // Keeps track of deleted photos
                deletedPhotosSet.add(it)
                trackOldPhotoEvent(timeStamp)
            }
            // Recorded for every picked image, including the ones just deleted as old.
            trackAnalyticsEvent("photo_attached_from_gallery", timeStamp)
        }

        // Filters out the old photos and keeps the valid ones
        val validPhotos: MutableList<File> = mutableListOf<File>().apply {
            photos.forEach {
                // File equality compares paths, so membership checks work on the same File objects
                // returned by processing.
                if (!deletedPhotosSet.contains(it)) {
                    add(it)
                }
            }
        }
        val deletedPhotosList = mutableSetOf<File>()
        val isExceededLimit = validPhotos.size > numOfPhotosAllowed
        if (isExceededLimit) {
            // Files are taken in the order processing returned them; with 4 valid images and a
            // limit of 3, only index 3 is dropped.
            val excessPhotos = validPhotos.subList(numOfPhotosAllowed, validPhotos.size)
            excessPhotos.forEach {
                deleteFile(it)
                // Keeps track of deleted photos
                deletedPhotosList.add(it)
            }
        }
        // Keeps the valid photos that were not deleted for exceeding the limit.
        val resultOfAttachingPhotos: MutableList<File> = mutableListOf<File>().apply {
            validPhotos.forEach {
                if (!deletedPhotosList.contains(it)) {
                    add(it)
                }
            }
        }
        val resultList = resultOfAttachingPhotos.map {
            it.absolutePath
        }.toArrayList()

        // Counts only images removed as old; images over the limit do not make this true.
        val isAllImagesDeleted = deletedPhotosSet.size == photos.size
        // Return images to the caller if there is none invalid
        // Show dialog to select another picture if all photos are invalid
        if (deletedPhotosSet.size != 0) {
            // A dialog left over from an earlier pick is dismissed first, so only one warning is
            // on screen.
            oldPhotosWarningDialog?.dismissAllowingStateLoss()
            oldPhotosWarningDialog = null

            val dialog = getOldPhotosWarningDialog(isAllImagesDeleted)
            dialog.isCancelable = false
            dialog.setPrimaryCallback {
                // When every image was old, the picker opens again and the activity stays open;
                // otherwise the remaining images, with both old and excess ones removed, are
                // returned.
                if (isAllImagesDeleted) {
                    // Launches gallery picker again
                    selectImagesFromGalleryResult.launch("image/*")
                } else {
                    // Returns valid photos to the caller
                    finishAttachFromGallery(resultList)
                }
                dialog.dismissAllowingStateLoss()
            }
            dialog.showFragmentSynced(this)
            oldPhotosWarningDialog = dialog
        } else {
            if (isExceededLimit) {
                exceededMaxPhotosWarningDialog?.dismissAllowingStateLoss()
                exceededMaxPhotosWarningDialog = null

                val dialog = createExceededMaxPhotosWarningDialog()
                dialog.isCancelable = false
                dialog.setPrimaryCallback {
                    finishAttachFromGallery(resultList)
                    dialog.dismissAllowingStateLoss()
                }
                dialog.showFragmentSynced(this)
                exceededMaxPhotosWarningDialog = dialog
            } else {
                finishAttachFromGallery(resultList)
            }
        }
    }

    /**
     * Returns false when there is no timestamp or it cannot be parsed, so undated images are kept;
     * otherwise an image counts as old whenever its time is not today.
     */
    private fun isOldPhotos(exif: ExifInterface?): Boolean {
        val timestamp =
            exif?.getAttribute(ExifInterface.TAG_DATETIME)
                ?: exif?.getAttribute(ExifInterface.TAG_DATETIME_ORIGINAL)
                ?: return false
        val timeInMillis = getTimeMillisFromStandardDateTime(timestamp)
        return if (timeInMillis != null) {
            !isToday(timeInMillis)
        } else {
            false
        }
    }

    private fun finishAttachFromGallery(photoUrls: ArrayList<String>) {
        val intent = Intent()
        val bundle = Bundle()
        bundle.putStringArrayList("keyPhotoUrls", photoUrls)
        val failureReasonId = this.intent.getLongExtra("failureReasonId", 0L)
        if (failureReasonId != 0L) {
            bundle.putLong("failureReasonId", failureReasonId)
        }
        val failureReasonRequirementName =
            this.intent.getStringExtra("failureReasonRequirementName")
        failureReasonRequirementName?.let {
            intent.putExtra("failureReasonRequirementName", it)
        }
        // isCamera is false here, which is what tells the caller the paths came from the gallery.
        bundle.putBoolean("isCamera", false)
        bundle.putString("photoType", photoType)
        intent.putExtras(bundle)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun trackAnalyticsEvent(
        imageSource: String,
        exifTimeStamp: String? = null
    ) {
        // Reads indexes 0 and 1, so getLatestLatLong must return at least two values.
        val latLong: DoubleArray = viewModel.getLatestLatLong()
        val eventMap = hashMapOf(
            "Image Source" to imageSource,
            "Image Latitude" to latLong[0].toString(),
            "Image Longitude" to latLong[1].toString(),
            "Tracking ID" to analyticsTrackingID,
            "Route ID" to analyticsRouteID.toString(),
            "Flow Name" to analyticsFlowName,
            "Extracted Timestamp" to exifTimeStamp
        )
        analyticsHelper.trackEvent("Attach Photo", eventMap)

    }

    private fun trackOldPhotoEvent(exifTimeStamp: String?
    ) {
        val eventMap = hashMapOf(
            "Flow Name" to analyticsFlowName,
            "Extracted Timestamp" to exifTimeStamp,
            "Device Timestamp" to currentDateTimeForMessage()
        )
        analyticsHelper.trackEvent("Block old photo", eventMap)
    }

    private fun getOldPhotosWarningDialog(allImagesDeleted: Boolean): CtaBottomSheetDialog {
        return CtaBottomSheetDialog().apply {
            arguments = Bundle().apply {
                putString("ARGS_STRING_TITLE", this@CameraActivity.getString(R.string.dialog_old_photos_title))
                putString("ARGS_STRING_BODY", this@CameraActivity.getString(R.string.dialog_old_photos_description))
                putString(
                    "ARGS_STRING_PRIMARY_BUTTON",
                    if (allImagesDeleted) {
                        // The button reads "select another" only when nothing survived, matching
                        // the primary callback, which then reopens the picker.
                        this@CameraActivity.getString(R.string.dialog_old_photos_button_select_another)
                    } else {
                        this@CameraActivity.getString(R.string.text_okay)
                    }
                )
            }
        }
    }

    private fun createExceededMaxPhotosWarningDialog(
    ): CtaBottomSheetDialog {
        return CtaBottomSheetDialog().apply {
            arguments = Bundle().apply {
                putString(
                    "ARGS_STRING_TITLE",
                    this@CameraActivity.getString(R.string.dialog_exceeded_max_photos_title)
                )
                putString(
                    "ARGS_STRING_BODY",
                    this@CameraActivity.getString(R.string.dialog_exceeded_max_photos_description)
                )
                putString("ARGS_STRING_PRIMARY_BUTTON", this@CameraActivity.getString(R.string.text_okay))
            }
        }
    }

    private fun deleteFile(file: File) {
        try {
            // The boolean from delete is not checked, so callers record the file as removed either
            // way; only a thrown exception with a non-null message is logged.
            file.delete()
        } catch (e: Exception) {
            e.message?.let { AppLogger.logger.logError(it) }
        }
    }


}
