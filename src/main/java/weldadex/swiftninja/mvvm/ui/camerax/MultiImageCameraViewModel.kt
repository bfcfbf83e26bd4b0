/*
 * A ViewModel drives a multi-photo capture screen. It keeps one Compose state object that it
 * replaces by copy on every change, takes screen lifecycle and user actions through
 * onLifecycleEvent and onUserAction, and sends one-shot render events through uiEvent. Photos from
 * the CameraX capture and from gallery picks are added to photosTaken, and gallery picks are first
 * checked for EXIF dates before today and for the photo limit, with bottom sheet dialogs shown for
 * both. On proceed, each photo is decoded, rotated if it came from the camera, resized, optionally
 * watermarked and written to a new JPEG on ioDispatcher. Extra files are then trimmed, analytics
 * are sent, and the paths are posted as ProceedWithResult. OnCreate has to run before anything
 * else because it fills the limit, waypoint and analytics fields from the intent.
 */
package weldadex.swiftninja.mvvm.ui.camerax

import android.content.ContentUris
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore

import androidx.annotation.VisibleForTesting
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import logging.AppLogger

import java.io.File

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import app.config.FeatureFlag

import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.mvvm.utils.WaypointListUtilRoom
import weldadex.swiftninja.core.utils.AnalyticsHelper
import weldadex.swiftninja.core.utils.ConfigExt
import weldadex.swiftninja.core.utils.currentDateTimeForMessage
import weldadex.swiftninja.core.utils.getTimeMillisFromStandardDateTime
import weldadex.swiftninja.core.utils.isToday
import weldadex.swiftninja.mvvm.ui.waypointv2.toArrayList
import weldadex.swiftninja.mvvm.utils.PhotoTakingUtil
import weldadex.swiftninja.mvvm.utils.postUiEvent

import com.google.common.collect.ImmutableList

/**
 * ioDispatcher runs decoding, watermarking, file writes and the MediaStore query. app supplies the
 * string resources, the content resolver and the main executor used by the capture callbacks.
 */
class MultiImageCameraViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    private val app: NVDriverApplication,
    private val sharedPref: NVSharedPreferencesRepository,
    private val waypointRepository: WaypointRepository,
    private val analyticsHelper: AnalyticsHelper
) : ViewModel() {

    /**
     * This is the single state holder for the screen. Every writer assigns a fresh copy, so
     * Compose readers of composeViewState see each change as a new value and never a partly
     * changed object.
     */
    private val viewState = mutableStateOf(MultiImageCameraViewState())
    var composeViewState: State<MultiImageCameraViewState> = viewState

    private val _uiEvent: MutableLiveData<MultiImageCaptureEvent> by lazy { MutableLiveData() }
    /**
     * The map step logs the class name of each event and passes the event through unchanged. It is
     * built lazily on first access, and the mapping runs only while the result is observed.
     */
    val uiEvent: LiveData<MultiImageCaptureEvent> by lazy {
        _uiEvent.map {
            AppLogger.debug("uiEvent : ${it::class.simpleName}")
            it
        }
    }

    /**
     * Only persisted preferences and feature flags are read here, with defaults of false, false
     * and quality 90 when nothing is stored. The values that come from the intent are filled in
     * later by OnCreate.
     */
    init {
        viewState.value = viewState.value.copy(
            shouldSaveInAppPhotoToGallery = sharedPref.getPreference(
                "SAVE_IN_APP_PHOTO_TO_GALLERY",
                false
            ),
            shouldAddWatermarkToPhoto = sharedPref.getPreference(
                "WAYPOINT_PHOTO_ADD_WATERMARK",
                false
            ),
            photoCompressionValue = sharedPref.getPreference(
                "WAYPOINT_PHOTO_COMPRESSION_VALUE",
                90
            ),
            allowDocumentPhotos = ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.ALLOW_DOCUMENT_PHOTOS),
            mlKitDocumentScannerEnabled = ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.ML_KIT_DOCUMENT_SCANNER)
        )
    }

    /**
     * isCapturing is set to true before the request and reset in both callbacks, so the UI can
     * block repeated shutter taps until CameraX reports a result. Both callbacks run on the main
     * executor, so the state writes happen on the main thread.
     */
    private fun onCaptureClicked(
        imageCapture: ImageCapture,
        cacheDir: File,
        isCapturing: MutableState<Boolean>
    ) {
        isCapturing.value = true
        // The file name is the current epoch time in milliseconds, placed in the cacheDir given by
        // the screen.
        val name = System.currentTimeMillis()
        val picFile = File(cacheDir, "$name.jpg")
        val outputFileOptions = ImageCapture.OutputFileOptions.Builder(picFile).build()

        imageCapture.takePicture(
            outputFileOptions,
            ContextCompat.getMainExecutor(app),
            object :
                ImageCapture.OnImageSavedCallback {
                // A failed capture only clears the flag, and nothing is added to photosTaken.
                override fun onError(error: ImageCaptureException) {
                    isCapturing.value = false
                }

                // The URI of the cached file is stored together with the hi-res toggle as it is
                // when the save finishes. The IN_APP_CAMERA tag later routes the photo through
                // processImageFromCamera, which applies the rotation.
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    isCapturing.value = false
                    addImage(
                        UriInfo(
                            uri = picFile.toUri().toString(),
                            isHd = viewState.value.captureModeHiRes,
                            source = PODSource.IN_APP_CAMERA
                        )
                    )
                }
            }
        )
    }

    /**
     * The list is copied, appended to and put back through copy so the state object changes
     * identity. No limit is checked here; the gallery checks and processFinalImagesAndProceed
     * enforce the limit.
     */
    private fun addImage(uri: UriInfo) {
        viewState.value = viewState.value.copy(
            photosTaken = viewState.value.photosTaken.toMutableList().apply { add(uri) },
        )
    }

    private fun toggleFlash() {
        // Flash cycles ON, then AUTO, then OFF, then back to ON. Any other stored value is reset
        // to OFF.
        viewState.value = viewState.value.copy(
            flashMode = when (viewState.value.flashMode) {
                ImageCapture.FLASH_MODE_ON -> ImageCapture.FLASH_MODE_AUTO
                ImageCapture.FLASH_MODE_AUTO -> ImageCapture.FLASH_MODE_OFF
                ImageCapture.FLASH_MODE_OFF -> ImageCapture.FLASH_MODE_ON
                else -> ImageCapture.FLASH_MODE_OFF
            }
        )
    }

    private fun toggleHiRes() {
        viewState.value = viewState.value.copy(
            captureModeHiRes = !viewState.value.captureModeHiRes
        )
    }

    /**
     * The defaults describe a hidden sheet with empty texts and callbacks that do nothing. The
     * callbacks are only stored in state, and they run later when
     * OnBottomSheetPrimaryButtonClicked or OnBottomSheetSecondaryButtonClicked arrives. Each call
     * replaces the whole BottomSheetInfo, so a second call before the user taps drops the first
     * sheet and its callbacks.
     */
    private fun changeDrawerState(
        drawerState: ModalBottomSheetValue = ModalBottomSheetValue.Hidden,
        bottomSheetTitle: String = "",
        bottomSheetDescription: String = "",
        bottomSheetPrimaryButtonText: String = "",
        bottomSheetSecondaryButtonText: String? = null,
        onPrimaryButtonClick: () -> Unit = {},
        onSecondaryButtonClick: () -> Unit = {}
    ) {
        viewState.value = viewState.value.copy(
            bottomSheetInfo = BottomSheetInfo(
                drawerState = drawerState,
                bottomSheetTitle = bottomSheetTitle,
                bottomSheetDescription = bottomSheetDescription,
                bottomSheetPrimaryButtonText = bottomSheetPrimaryButtonText,
                bottomSheetSecondaryButtonText = bottomSheetSecondaryButtonText,
                onPrimaryButtonClick = onPrimaryButtonClick,
                onSecondaryButtonClick = onSecondaryButtonClick
            )
        )
    }

    /**
     * This reads analyticsFlowName from state, so it has to run after OnCreate has copied the
     * intent extras, which is the order onLifecycleEvent uses.
     */
    private fun initAnalytics() {
        val eventProps = hashMapOf<String, Any?>(
            "Screen Name" to "MultiImageCameraActivity",
            "Flow Name" to composeViewState.value.analyticsFlowName
        )
        analyticsHelper.trackEvent(eventName = "Viewed Screen", props = eventProps)
    }

    /**
     * Each non-null gallery URI is appended to photosTaken as GALLERY. After that, the whole
     * photosTaken list is processed, including any photos already held in state.
     * processFinalImagesAndProceed sets the loading flag again right after this method clears it.
     */
    private fun proceedWithFinalImagesForGalleryOnlyImages(
        context: Context,
        uris: List<Uri>,
        basicBundle: Bundle
    ) {
        startLoading()
        uris.filterNotNull().forEach { uri ->
            addImage(
                UriInfo(
                    uri = uri.toString(),
                    isHd = viewState.value.captureModeHiRes,
                    source = PODSource.GALLERY
                )
            )
        }
        stopLoading()
        processFinalImagesAndProceed(context, viewState.value.photosTaken, basicBundle)
    }

    /**
     * The state is captured before launch, so the limit and the gallery-only flag used below are
     * the values at the time of the call. Each entry is turned into a processed file one by one,
     * in input order. An entry whose decode or write gives null is dropped without notice.
     */
    private fun processFinalImagesAndProceed(
        context: Context,
        finalPhotos: List<UriInfo>,
        basicBundle: Bundle
    ) {
        val photosUsed = mutableListOf<Pair<File, PODSource>>()
        startLoading()
        val currentViewState = viewState.value
        // The body runs on ioDispatcher, so the loading, drawer and other state writes below
        // happen on that thread.
        viewModelScope.launch(ioDispatcher) {
            finalPhotos.forEach {
                val file = if (it.isSourceCamera()) {
                    val uri = it.uri.toUri()
                    processImageFromCamera(
                        context,
                        uri,
                        it.isHd
                    )
                } else {
                    // The single-element list makes processImagesFromUris handle one URI, so
                    // firstOrNull is null exactly when that URI could not be decoded or written.
                    processImagesFromUris(
                        context,
                        listOf(it)
                    ).firstOrNull()
                }
                file?.let { file ->
                    photosUsed.add(
                        file to it.source
                    )
                }
            }

            // Despite its name, this set collects the entries that are deleted for going over the
            // limit. It is used only to exclude them from the result.
            val savedFiles = mutableSetOf<Pair<File, PODSource>>()
            // Re-check the number of photos against the allowed photos; the photos beyond the limit
            // are deleted and not returned
            if (photosUsed.size > currentViewState.numOfPhotosAllowed) {
                // The earliest files are kept and the tail is removed. For example, with a limit
                // of 3 and 5 processed files, subList(3, 5) deletes the files at indices 3 and 4.
                val photosToBeRemoved = photosUsed.subList(
                    currentViewState.numOfPhotosAllowed,
                    photosUsed.size
                )
                photosToBeRemoved.forEach {
                    deleteFile(it.first)
                    savedFiles.add(it)
                }
            }

            // Analytics runs after trimming, so only the photos kept in the result are reported as
            // attached.
            val keptPhotos = photosUsed.filterNot { savedFiles.contains(it) }
            trackSavedFiles(ImmutableList.copyOf(keptPhotos), basicBundle)

            // Each kept file becomes its absolute path paired with its source, in the original
            // order, ready to be carried in the result event.
            val saveFilesPaths = keptPhotos.map { it.first.absolutePath to it.second }

            val fileArrayList = saveFilesPaths.toArrayList()

            // This check uses the count before trimming. In camera mode the result is held back
            // until the user taps OK on the limit sheet. In gallery-only launch mode the trimmed
            // result is posted at once with no dialog.
            if (photosUsed.size > currentViewState.numOfPhotosAllowed && !currentViewState.launchSelectFromGalleryOnInit) {
                stopLoading()
                changeDrawerState(
                    drawerState = ModalBottomSheetValue.Expanded,
                    bottomSheetTitle = app.getString(R.string.dialog_exceeded_max_photos_title),
                    bottomSheetDescription = app.getString(R.string.dialog_exceeded_max_photos_description),
                    bottomSheetPrimaryButtonText = app.getString(R.string.ok_got_it),
                    onPrimaryButtonClick = {
                        _uiEvent.postUiEvent(MultiImageCaptureEvent.Render.ProceedWithResult(fileArrayList))
                    }
                )
            } else {
                stopLoading()
                _uiEvent.postUiEvent(MultiImageCaptureEvent.Render.ProceedWithResult(fileArrayList))
            }
        }
    }

    /**
     * The boolean returned by delete is ignored. An exception thrown by File.delete, such as a
     * SecurityException, is only logged by its message, and the caller carries on.
     */
    private fun deleteFile(file: File) {
        try {
            file.delete()
        } catch (e: Exception) {
            e.message?.let {
                AppLogger.error(it)
            }
        }
    }

    /**
     * Filters out the old photos if any and shows the error drawer for old photos
     * Returns back the final set of values after excluding the old photos and
     * the photos beyond the allowed limit
     */
    private fun trackAndReturnGalleryResults(
        tempFiles: List<Uri>,
        openGallery: () -> Unit,
        basicBundle: Bundle
    ): List<Uri> {
        // This path serves gallery picks made while the camera screen is in use. If photosTaken is
        // already above the limit, nothing is accepted and an empty list is returned. Because of
        // this early return, the subList start index below is never negative.
        startLoading()

        // Check if the total number of photos exceeds the allowed limit
        if (viewState.value.photosTaken.size > viewState.value.numOfPhotosAllowed) {
            // Early return for exceeded limit
            stopLoading()
            changeDrawerState(
                drawerState = ModalBottomSheetValue.Expanded,
                bottomSheetTitle = app.getString(R.string.dialog_exceeded_max_photos_title),
                bottomSheetDescription = app.getString(R.string.dialog_exceeded_max_photos_description),
                bottomSheetPrimaryButtonText = app.getString(R.string.ok_got_it),
                onPrimaryButtonClick = {
                    hideBottomSheet()
                }
            )
            return emptyList()
        }

        // Filter out old photos
        val oldPhotos = filterAndTrackOldPhotosIfAny(tempFiles, basicBundle)
        // Only picks dated earlier than today are removed here. Picks without EXIF or a readable
        // date stay in.
        val finalFiles = tempFiles.filterNot { oldPhotos.contains(it) }

        val oldPhotosExist = oldPhotos.isNotEmpty()

        // Show dialog if old photos exist
        if (oldPhotosExist) {
            // The comparison uses the count of non-null picks. For example, if 3 picks are all
            // old, the button becomes select another and reopens the gallery.
            val allPhotosOld = oldPhotos.size == tempFiles.filterNotNull().size
            changeDrawerState(
                drawerState = ModalBottomSheetValue.Expanded,
                bottomSheetTitle = app.getString(R.string.dialog_old_photos_title_1),
                bottomSheetDescription = app.getString(R.string.dialog_old_photos_description_1),
                bottomSheetPrimaryButtonText = app.getString(
                    if (allPhotosOld) R.string.dialog_old_photos_button_select_another
                    else R.string.text_okay
                ),
                onPrimaryButtonClick = {
                    if (allPhotosOld) openGallery()
                    hideBottomSheet()
                }
            )
        }

        // Handle the case where the total number of photos exceeds the allowed limit
        val tempFilesToBeRemoved = mutableSetOf<Uri>()
        // For example, with a limit of 10, 7 photos taken and 5 new picks, 12 is greater than 10,
        // so subList(3, 5) drops the last 2 picks and keeps the first 3. With 10 already taken,
        // every new pick is dropped.
        val limitExceeded =
            finalFiles.size + viewState.value.photosTaken.size > viewState.value.numOfPhotosAllowed

        if (limitExceeded) {
            val filesToBeRemoved =
                finalFiles.subList(
                    viewState.value.numOfPhotosAllowed - viewState.value.photosTaken.size,
                    finalFiles.size
                )
            tempFilesToBeRemoved.addAll(filesToBeRemoved.filterNotNull())
        }

        // Update final files list
        val processedFiles = finalFiles.filterNot { tempFilesToBeRemoved.contains(it) }
        stopLoading()

        // Show dialog if limit exceeded
        if (limitExceeded) {
            // If this sheet is shown, it replaces the old-photo sheet requested above, because
            // changeDrawerState overwrites BottomSheetInfo. In that case the user sees only the
            // limit message.
            changeDrawerState(
                drawerState = ModalBottomSheetValue.Expanded,
                bottomSheetTitle = app.getString(R.string.dialog_exceeded_max_photos_title),
                bottomSheetDescription = app.getString(R.string.dialog_exceeded_max_photos_description),
                bottomSheetPrimaryButtonText = app.getString(R.string.ok_got_it),
                onPrimaryButtonClick = { hideBottomSheet() }
            )
        }

        // Return final list of files
        return processedFiles
    }

    /**
     * The whole BottomSheetInfo is replaced. The texts and callbacks of the previous sheet take
     * BottomSheetInfo's own defaults and are not kept.
     */
    private fun hideBottomSheet() {
        viewState.value =
            viewState.value.copy(bottomSheetInfo = BottomSheetInfo(drawerState = ModalBottomSheetValue.Hidden))
    }

    /**
     * EXIF is read from each processed output file, not from the picked source, and is tracked
     * before the Attach Photo event is sent. The timestamp falls back from DATETIME to
     * DATETIME_ORIGINAL. Any source other than IN_APP_CAMERA is reported as gallery.
     */
    private fun trackSavedFiles(savedFiles: List<Pair<File, PODSource>>, basicBundle: Bundle) {
        savedFiles.forEach {
            val exif = PhotoTakingUtil.getPhotoExif(app, it.first.toUri())
            exif?.let { exifInner ->
                PhotoTakingUtil.trackPhotoExif(exifInner, basicBundle)
            }
            val timeStamp = exif?.let {
                it.getAttribute(ExifInterface.TAG_DATETIME)
                    ?: it.getAttribute(ExifInterface.TAG_DATETIME_ORIGINAL)
            }
            trackAnalyticsEvent(
                imageSource = if (it.second == PODSource.IN_APP_CAMERA) "photo_attached_from_camera" else "photo_attached_from_gallery",
                exifTimeStamp = timeStamp
            )
        }
    }

    /**
     * Filters out the old photos if any and
     * tracks the event
     */
    private fun filterAndTrackOldPhotosIfAny(
        tempFilesUris: List<Uri>,
        basicBundle: Bundle
    ): MutableSet<Uri> {
        // EXIF is tracked for every non-null URI, old or not, and one Block old photo event is
        // sent for each old one. A set is returned so callers can exclude the old picks with
        // contains.
        val oldPhotos = mutableSetOf<Uri>()
        // Filter out old photos
        tempFilesUris.filterNotNull().forEach { uri ->
            val exif = PhotoTakingUtil.getPhotoExif(app, uri)
            exif?.apply {
                PhotoTakingUtil.trackPhotoExif(this, basicBundle)
            }
            val timeStamp = exif?.let {
                it.getAttribute(ExifInterface.TAG_DATETIME)
                    ?: it.getAttribute(ExifInterface.TAG_DATETIME_ORIGINAL)
            }

            if (isOldPhotos(exif)) {
                oldPhotos.add(uri)
                trackOldPhotoEvent(exifTimestamp = timeStamp)
            }
        }
        return oldPhotos
    }

    /**
     * The result is always two elements, latitude then longitude. It is 0.0, 0.0 when the GPS
     * watermark preference is set, and each missing coordinate decodes to 0.0 because the default
     * is the raw bits of 0.0.
     */
    private fun getLatestLatLong(): DoubleArray {
        val isLocationWatermarkDisabled =
            sharedPref.getPreference("DISABLE_GPS_FOR_WATERMARK", false)
        val locationCoordinates = if (isLocationWatermarkDisabled) {
            doubleArrayOf(0.0, 0.0)
        } else {
            // Coordinates are stored as the raw bits of the double value
            val fromLatitude = Double.fromBits(
                sharedPref.getPreference(
                    "LAST_KNOWN_LOCATION_LAT",
                    0.toDouble().toRawBits()
                )
            )
            val fromLongitude = Double.fromBits(
                sharedPref.getPreference(
                    "LAST_KNOWN_LOCATION_LONG",
                    0.toDouble().toRawBits()
                )
            )
            doubleArrayOf(fromLatitude, fromLongitude)
        }
        return locationCoordinates
    }

    /**
     * The event records both the EXIF time that made the photo count as old and the device time,
     * so the two can be compared.
     */
    private fun trackOldPhotoEvent(exifTimestamp: String?) {
        val eventProps = hashMapOf<String, Any?>(
            "Flow Name" to viewState.value.analyticsFlowName,
            "Extracted Timestamp" to exifTimestamp,
            "Device Timestamp" to currentDateTimeForMessage()
        )
        analyticsHelper.trackEvent(eventName = "Block old photo", props = eventProps)
    }

    /**
     * Each URI is decoded through the content resolver. A URI that fails to decode is skipped, so
     * the result can be shorter than the input. Source EXIF is read and passed on for the
     * watermark and the output EXIF. No rotation is applied on this path, unlike
     * processImageFromCamera.
     */
    private suspend fun processImagesFromUris(
        context: Context,
        finalPhotos: List<UriInfo>
    ): List<File> {
        val mFiles = mutableListOf<File>()
        finalPhotos.forEach { uriInfo ->
            val imgUri = uriInfo.uri.toUri()
            val resolver = app.contentResolver
            PhotoTakingUtil.decodeStream(imgUri, resolver)
                ?.let {
                    val exif = PhotoTakingUtil.getPhotoExif(app, uriInfo.uri.toUri())
                    val file = applyOperationsOnBitmap(
                        context = context,
                        imageBitmap = it,
                        captureModeHiRes = uriInfo.isHd,
                        photoExif = exif,
                        trackingIds = viewState.value.trackingIdsString
                    )
                    file?.let { mFiles.add(it) }
                }
        }
        return mFiles.toList()
    }

    /**
     * The steps are resize, optional watermark, JPEG write, media scan and EXIF copy. A null
     * resize result falls back to the input bitmap. The result is null only when copyBitmapToFile
     * returns null.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    private suspend fun applyOperationsOnBitmap(
        context: Context,
        imageBitmap: Bitmap,
        captureModeHiRes: Boolean,
        photoExif: ExifInterface? = null,
        trackingIds: String? = null
    ): File? {
        var watermarkedBitmap = PhotoTakingUtil.resizeBitmap(imageBitmap, context, captureModeHiRes) ?: imageBitmap

        // Set the quality to 100 for high resolution otherwise use the set quality
        val quality = if (captureModeHiRes) 100 else viewState.value.photoCompressionValue

        // A watermark needs the preference to be on and is skipped for the UPLOAD_DOCUMENT_SCAN
        // action. The address and tracking IDs inside it are each gated by their own feature flag.
        if (viewState.value.shouldAddWatermarkToPhoto && viewState.value.driverAppAction != "UPLOAD_DOCUMENT_SCAN") {
            // After OnCreate, waypointId holds the intent value or 0, so this lookup runs whenever
            // OnCreate has run. runBlocking waits for it on the current ioDispatcher thread.
            val waypoint = viewState.value.waypointId?.let {
                runBlocking {
                    waypointRepository.getWaypointWithoutJobAndParcelsById(it.toLong())
                }
            }
            val addressText = if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.WAYPOINT_ADDRESS_WATERMARK)) {
                waypoint?.let {
                    WaypointListUtilRoom.formatWaypointAddressPostalCode(
                        waypoint = it
                    )
                }
            } else {
                null
            }
            val filteredTrackingIds = if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.TRACKING_IDS_WATERMARK)) {
                trackingIds
            } else {
                null
            }
            watermarkedBitmap = PhotoTakingUtil.addWatermarkToBitmap(
                context = app,
                originalBitmap = watermarkedBitmap,
                exifInterface = photoExif,
                currentLatLong = getLatestLatLong(),
                address = addressText,
                trackingIds = filteredTrackingIds,
                waypointLatLng = waypoint?.location
            )
        }

        return watermarkedBitmap.let {
            // The output always goes to a fresh path from PhotoTakingUtil, so the cached capture
            // and the picked source file are not overwritten.
            val newFile = PhotoTakingUtil.photoPathForNinjaDriverPhoto(app)
            PhotoTakingUtil.copyBitmapToFile(bitmap = it, path = newFile, quality = quality)
                ?.apply {
                    // The scan makes the new JPEG known to the media store. No completion callback
                    // is passed, so the scan is not awaited.
                    MediaScannerConnection.scanFile(
                        app,
                        arrayOf(absolutePath),
                        arrayOf("image/jpeg"),
                        null
                    )
                    // EXIF is written after the file exists, because the bitmap encoding in
                    // copyBitmapToFile starts from pixels only. Camera photos reach this step with
                    // a null photoExif, because processImageFromCamera does not pass one.
                    PhotoTakingUtil.addRequiredDataToExif(
                        file = this,
                        photoExif = photoExif,
                        currentLatLong = getLatestLatLong()
                    )
                }
        }
    }

    /**
     * The method returns null if the cached capture cannot be decoded. Otherwise the pixels are
     * rotated upright from EXIF orientation before resizing, and the optional gallery copy is
     * saved before any watermark is applied.
     */
    private suspend fun processImageFromCamera(
        context: Context,
        uri: Uri,
        captureModeHiRes: Boolean
    ): File? {
        val resolver = app.contentResolver
        var imageBitmap = PhotoTakingUtil.decodeStream(uri, resolver) ?: return null

        val photoExif = PhotoTakingUtil.getPhotoExif(app, uri)
        val orientation = photoExif?.getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_NORMAL
        )

        // Only the three pure rotation tags are handled. Mirrored or transposed orientations, a
        // missing tag or missing EXIF all give 0, so the bitmap is left unrotated.
        val rotationDegree = when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_270 -> 270
            else -> 0
        }

        imageBitmap = PhotoTakingUtil.rotateBitmap(imageBitmap, rotationDegree)
        // The phone gallery copy is the rotated full-size bitmap, saved before resizing and
        // watermarking.
        if (viewState.value.shouldSaveInAppPhotoToGallery) {
            PhotoTakingUtil.saveImageToPhoneGallery(app, imageBitmap)
        }


        return applyOperationsOnBitmap(
            context = context,
            imageBitmap = imageBitmap,
            captureModeHiRes = captureModeHiRes,
            trackingIds = viewState.value.trackingIdsString
        )
    }

    /**
     * This is gallery-only launch mode, and every branch either proceeds to processing, reopens
     * the gallery, or waits on a sheet that does one of these. When the limit is exceeded, the
     * limit sheet wins and no old-photo sheet is shown. Despite its name, emptyFilesSet holds the
     * old photos.
     */
    private fun trackAndProceedWithGalleryResultsOnly(
        context: Context,
        uris: List<Uri>,
        openGallery: () -> Unit,
        basicBundle: Bundle
    ) {
        startLoading()
        val emptyFilesSet = filterAndTrackOldPhotosIfAny(uris, basicBundle)
        var finalFiles = uris.filterNot { emptyFilesSet.contains(it) }
        val tempFilesToBeRemoved = mutableSetOf<Uri>()
        // Handle the case where the total number of photos exceeds the allowed limit
        val limitExceeded =
            finalFiles.size + viewState.value.photosTaken.size > viewState.value.numOfPhotosAllowed
        if (limitExceeded) {
            val filesToBeRemoved =
                finalFiles.subList(
                    viewState.value.numOfPhotosAllowed - viewState.value.photosTaken.size,
                    finalFiles.size
                )
            tempFilesToBeRemoved.addAll(filesToBeRemoved.filterNotNull())
        }

        // The lambdas below read finalFiles when they are clicked. Since the reassignment happens
        // before they are created, they get the trimmed list.
        finalFiles = finalFiles.filterNot { tempFilesToBeRemoved.contains(it) }

        if (limitExceeded) {
            stopLoading()
            // Show the limit dialog, then proceed with the photos within the limit
            changeDrawerState(
                drawerState = ModalBottomSheetValue.Expanded,
                bottomSheetTitle = app.getString(R.string.dialog_exceeded_max_photos_title),
                bottomSheetDescription = app.getString(R.string.dialog_exceeded_max_photos_description),
                bottomSheetPrimaryButtonText = app.getString(R.string.ok_got_it),
                onPrimaryButtonClick = {
                    hideBottomSheet()
                    proceedWithFinalImagesForGalleryOnlyImages(context, finalFiles, basicBundle)
                }
            )
        } else {
            if (emptyFilesSet.isNotEmpty()) {
                // If the number of old photos equals the number of total picked photos then all
                // the images are old and show the dialog only
                val allPhotosOld = emptyFilesSet.size == uris.filterNotNull().size
                stopLoading()
                changeDrawerState(
                    drawerState = ModalBottomSheetValue.Expanded,
                    bottomSheetTitle = app.getString(R.string.dialog_old_photos_title_1),
                    bottomSheetDescription = app.getString(R.string.dialog_old_photos_description_1),
                    bottomSheetPrimaryButtonText = app.getString(
                        if (allPhotosOld) R.string.dialog_old_photos_button_select_another
                        else R.string.text_okay
                    ),
                    onPrimaryButtonClick = {
                        hideBottomSheet()
                        if (allPhotosOld) {
                            // Reopening the gallery here means nothing is processed, so the user
                            // has to pick again.
                            openGallery()
                        } else {
                            proceedWithFinalImagesForGalleryOnlyImages(
                                context,
                                finalFiles,
                                basicBundle
                            )
                        }
                    }
                )
            } else {
                stopLoading()
                // Proceed directly if no old photos found
                proceedWithFinalImagesForGalleryOnlyImages(context, finalFiles, basicBundle)
            }
        }
    }

    /**
     * Latitude and longitude are sent as strings from getLatestLatLong. Route ID is also
     * stringified, so a missing intent extra shows up as 0.
     */
    private fun trackAnalyticsEvent(imageSource: String, exifTimeStamp: String? = null) {
        val locationCoordinates = getLatestLatLong()
        analyticsHelper.trackEvent(
            eventName = "Attach Photo",
            props = hashMapOf(
                "Image Source" to imageSource,
                "Image Latitude" to locationCoordinates[0].toString(),
                "Image Longitude" to locationCoordinates[1].toString(),
                "Tracking ID" to viewState.value.analyticsTrackingIDs,
                "Route ID" to viewState.value.analyticsRouteID.toString(),
                "Flow Name" to viewState.value.analyticsFlowName,
                "Extracted Timestamp" to exifTimeStamp
            )
        )
    }

    /**
     * Two writes are made in a row, and the final state is the given list, or an empty list when
     * the list is null.
     */
    private fun filterPhotos(filteredPhotosUriPaths: List<UriInfo>?) {
        viewState.value = viewState.value.copy(photosTaken = mutableListOf())
        viewState.value =
            viewState.value.copy(photosTaken = filteredPhotosUriPaths?.toMutableList() ?: mutableListOf())
    }

    /**
     * The launchSelectFromGalleryOnInit flag from OnCreate chooses the mode. Gallery-only mode
     * goes straight through to processing, while camera mode only adds the accepted picks to
     * photosTaken.
     */
    private fun processGalleryResults(userAction: MultiImageCaptureEvent.UserAction.OnGalleryResult) {
        if (viewState.value.launchSelectFromGalleryOnInit)
            trackAndProceedWithGalleryResultsOnly(
                context = userAction.context,
                uris = userAction.uris,
                openGallery = userAction.openGallery,
                basicBundle = userAction.basicBundle
            )
        else {
            // Any dialog shown by trackAndReturnGalleryResults only informs the user, because its
            // button just hides the sheet. The returned picks are added right away.
            val finalFiles = trackAndReturnGalleryResults(
                userAction.uris,
                userAction.openGallery,
                userAction.basicBundle
            )
            startLoading()
            finalFiles.filterNotNull().forEach { uri ->
                addImage(
                    UriInfo(
                        uri = uri.toString(),
                        isHd = viewState.value.captureModeHiRes,
                        source = PODSource.GALLERY
                    )
                )
            }
            stopLoading()
        }
    }

    /**
     * Pre-fetches the most recent image and sets the gallery button to use
     * its uri
     */
    private fun fetchMostRecentImage() {
        // The URI, or null, is written from the ioDispatcher coroutine. A null result comes from a
        // null cursor or an empty image collection.
        viewModelScope.launch(ioDispatcher) {
            val imageUri = getMostRecentImageFromGallery()
            viewState.value = viewState.value.copy(recentImageUri = imageUri)
        }
    }

    /**
     * Despite its name, selection is the projection of columns. Sorting by DATE_ADDED descending
     * makes the first row the newest image, and its _ID is appended to the collection URI. use
     * closes the cursor on every path.
     */
    private suspend fun getMostRecentImageFromGallery(): Uri? = withContext(ioDispatcher) {
        val selection = arrayOf(
            MediaStore.Images.ImageColumns._ID,
            MediaStore.Images.ImageColumns.DATE_ADDED
        )
        val contentResolver = app.contentResolver
        val contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val query = contentResolver.query(
            contentUri,
            selection,
            null,
            null,
            "${MediaStore.Images.ImageColumns.DATE_ADDED} DESC" // Sort to ensure the latest image is returned
        )

        query?.use {
            if (it.moveToFirst()) {
                val imageId =
                    it.getLong(it.getColumnIndexOrThrow(MediaStore.Images.ImageColumns._ID))
                val contentUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageId)
                return@withContext contentUri
            }

        }

        null
    }

    /**
     * This is called only from OnCreate when the intent asks for full resolution, and the user can
     * still turn it off with OnHiResToggled.
     */
    private fun enableHiResMode() {
        viewState.value = viewState.value.copy(captureModeHiRes = true)
    }

    /**
     * A photo counts as old only when a DATETIME or DATETIME_ORIGINAL value parses and falls on a
     * day other than today. Missing EXIF, a missing tag or an unparseable value all give false, so
     * such photos are accepted.
     */
    private fun isOldPhotos(exif: ExifInterface?): Boolean {
        exif?.let {
            val timestamp: String? = it.let { currentExif ->
                currentExif.getAttribute(ExifInterface.TAG_DATETIME)
                    ?: currentExif.getAttribute(ExifInterface.TAG_DATETIME_ORIGINAL)
            }
            return timestamp?.let {
                getTimeMillisFromStandardDateTime(timestamp)?.let { createdDate ->
                    !isToday(createdDate)
                }
            } ?: false
        } ?: return false
    }

    /**
     * This is a plain flag, not a counter. Any stopLoading clears it even while another step that
     * called startLoading is still running.
     */
    private fun startLoading() {
        viewState.value = viewState.value.copy(isLoading = true)
    }

    private fun stopLoading() {
        viewState.value = viewState.value.copy(isLoading = false)
    }

    /**
     * OnCreate copies the intent extras, with defaults of a 200 photo limit, route 0 and waypoint
     * 0. trackingId is split on comma plus space, so "A, B" gives ["A", "B"], and a missing extra
     * gives a one-element list holding an empty string. Afterwards it starts the recent-image
     * lookup, applies hi-res, and logs the screen view.
     */
    fun onLifecycleEvent(lifecycle: MultiImageCaptureEvent.Lifecycle) {
        AppLogger.debug("lifecycle : ${lifecycle::class.simpleName}")

        when (lifecycle) {
            is MultiImageCaptureEvent.Lifecycle.OnCreate -> {
                val intent = lifecycle.intent
                viewState.value = viewState.value.copy(
                    argsCameraInstructions = intent.getStringExtra("cameraInstructions"),
                    analyticsFlowName = intent.getStringExtra("Flow Name") ?: "",
                    analyticsTrackingIDs = (intent.getStringExtra("trackingId") ?: "").split(", "),
                    analyticsRouteID = intent.getLongExtra("routeId", 0),
                    waypointId = intent.getLongExtra("waypointId", 0),
                    photoType = intent.getStringExtra("photoType"),
                    numOfPhotosAllowed = intent.getIntExtra("NUMBER_OF_PHOTOS_ALLOWED", 200),
                    hideSelectFromGalleryButton = intent.getBooleanExtra(
                        "hideSelectFromGalleryButton",
                        false
                    ),
                    launchSelectFromGalleryOnInit = intent.getBooleanExtra(
                        "launchSelectFromGalleryOnInit",
                        false
                    ),
                    accurateLocationRequired = intent.getBooleanExtra(
                        "accurateLocationRequired",
                        false
                    ),
                    driverAppAction = intent.getStringExtra("driverAppAction"),
                    trackingIdsString = intent.getStringExtra("trackingIds"),
                    isPhotoFullRes = intent.getBooleanExtra("isPhotoFullRes", false)
                )
                // Pre-fetch the most recently clicked image for setting the "Choose from gallery" button
                fetchMostRecentImage()

                // This reads isPhotoFullRes from the state just written, so it has to stay after
                // the copy above.
                if (viewState.value.isPhotoFullRes) {
                    enableHiResMode()
                }

                initAnalytics()
            }
        }
    }

    /**
     * This is the only public entry for user input. The bottom sheet button actions run whatever
     * callback the last changeDrawerState stored. OnProceedClicked processes the URIs carried by
     * the action, not photosTaken, and OnPhotosClicked sends the current photosTaken.
     */
    fun onUserAction(userAction: MultiImageCaptureEvent.UserAction) {
        AppLogger.debug("userAction : ${userAction::class.simpleName}")

        when (userAction) {
            MultiImageCaptureEvent.UserAction.OnInitiate -> {
                viewState.value = viewState.value.copy(flowInitiated = true)
            }
            is MultiImageCaptureEvent.UserAction.OnCaptureClicked -> {
                onCaptureClicked(
                    imageCapture = userAction.imageCapture,
                    cacheDir = userAction.cacheDir,
                    isCapturing = userAction.isCapturing
                )
            }

            is MultiImageCaptureEvent.UserAction.OnDrawerStateChanged -> changeDrawerState(
                drawerState = userAction.state,
                bottomSheetTitle = userAction.bottomSheetTitle,
                bottomSheetDescription = userAction.bottomSheetDescription,
                bottomSheetPrimaryButtonText = userAction.bottomSheetPrimaryButtonText,
                bottomSheetSecondaryButtonText = userAction.bottomSheetSecondaryButtonText,
                onPrimaryButtonClick = userAction.onPrimaryButtonClick,
                onSecondaryButtonClick = userAction.onSecondaryButtonClick
            )

            is MultiImageCaptureEvent.UserAction.OnGalleryPhotosClicked -> {
                _uiEvent.postUiEvent(value = MultiImageCaptureEvent.Render.OpenGallery)
            }

            is MultiImageCaptureEvent.UserAction.OnBottomSheetPrimaryButtonClicked -> {
                // The callback runs on the caller's thread. Callbacks stored by
                // processFinalImagesAndProceed post the result, and the others hide the sheet or
                // proceed with gallery processing.
                viewState.value.bottomSheetInfo.onPrimaryButtonClick()
            }

            is MultiImageCaptureEvent.UserAction.OnBottomSheetSecondaryButtonClicked -> {
                viewState.value.bottomSheetInfo.onSecondaryButtonClick()
            }

            is MultiImageCaptureEvent.UserAction.OnProceedClicked -> {
                processFinalImagesAndProceed(
                    finalPhotos = userAction.uris,
                    basicBundle = userAction.basicBundle,
                    context = userAction.context
                )
            }

            is MultiImageCaptureEvent.UserAction.OnBackClicked -> _uiEvent.postUiEvent(
                MultiImageCaptureEvent.Render.Navback
            )

            is MultiImageCaptureEvent.UserAction.OnFlashToggled -> toggleFlash()
            is MultiImageCaptureEvent.UserAction.OnHiResToggled -> toggleHiRes()
            is MultiImageCaptureEvent.UserAction.OnGalleryResult -> {
                processGalleryResults(userAction)
            }

            is MultiImageCaptureEvent.UserAction.OnPhotosClicked -> {
                _uiEvent.postUiEvent(
                    MultiImageCaptureEvent.Render.OpenPreviewActivity(
                        currentPosition = userAction.currentPosition,
                        photos = viewState.value.photosTaken,
                        failureReasonId = userAction.failureReasonId,
                        requirementName = userAction.requirementName
                    )
                )
            }

            is MultiImageCaptureEvent.UserAction.OnFilterPhotos -> {
                filterPhotos(userAction.filteredPhotosUriPaths)
            }

        }
    }
}
