/*
 * Runs a handover review screen. It reads a handover id and an optional sync status from the
 * launching intent, asks the view model to load the handover and its photos, and renders whatever
 * the observed LiveData emits. Photos returned by the camera screen become HandoverPhoto records
 * that the view model inserts, and the photo strip's listener callbacks route deletes and edits
 * back here. Pressing confirm submits through the view model and swaps to the submitted layout at
 * once. A sync status extra instead turns the screen into a read-only sync report. onCreate uses
 * viewModel right after super.onCreate, so the view model has to exist by then.
 */
package weldadex.swiftninja.mvvm.ui.poh.confirmation

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.app.NavUtils
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.binding.ActivityConfirmationForHandoverBinding
import app.config.ProofType
import app.dialog.PhotoEditDialog
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.domain.model.Handover
import weldadex.swiftninja.core.mvvm.domain.model.HandoverPhoto
import weldadex.swiftninja.core.mvvm.enums.PohUploadStatus
import weldadex.swiftninja.core.utils.ViewUtil
import weldadex.swiftninja.core.utils.getCurrentTimeMillis
import weldadex.swiftninja.core.utils.getPohDateTimeFormat
import weldadex.swiftninja.design.view.HorizontalRecyclerPhotoView
import weldadex.swiftninja.mvvm.base.BaseActivity
import weldadex.swiftninja.mvvm.provider.ViewModelFactory
import weldadex.swiftninja.mvvm.ui.camerax.CameraActivity
import weldadex.swiftninja.mvvm.ui.poh.handoversummary.HandoverSummaryActivity
import weldadex.swiftninja.mvvm.ui.poh.scanqrcode.ScanQrCodeActivity
import weldadex.swiftninja.mvvm.utils.observe

/**
 * Serves as the photo strip's action listener and as the photo edit dialog's listener, so camera,
 * delete and edit events from both arrive in this activity.
 */
class ConfirmationForHandoverActivity : BaseActivity(),
    HorizontalRecyclerPhotoView.OnPhotoActionListener, PhotoEditDialog.PhotoDialogListener {

    private lateinit var binding: ActivityConfirmationForHandoverBinding
    /**
     * Not private and lateinit, so it must be assigned before initializeViewModel runs; otherwise
     * the access throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var viewModel: ConfirmationForHandoverViewModel
    /**
     * Null means the handover is still editable; any non-null value makes renderUi show the
     * sync-status layout.
     */
    private var syncStatus: String? = null

    companion object {
        /**
         * Only the camera code has its own branch in onActivityResult; a successful summary or
         * declaration result falls into the reload branch.
         */
        const val REQUEST_CODE_CAMERA = 12
        const val REQUEST_CODE_SUMMARY_ACTIVITY = 11
        const val REQUEST_CODE_DECLARATION_ACTIVITY = 13
    }

    override fun getContentView() = binding.rootLayout

    override fun initViewBinding() {
        binding = ActivityConfirmationForHandoverBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initializeViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory).get(ConfirmationForHandoverViewModel::class.java)
    }

    override fun observeViewModel() {
        // Null emissions are skipped, so the previously rendered values stay on screen.
        observe(viewModel.handover) {
            if (it != null) {
                loadHandoverDetails(it)
            }
        }

        observe(viewModel.photos) {
            if (it != null) {
                loadPhotos(it)
            }
        }

        // The emitted value only triggers the render; renderSubmittedTime reads the LiveData value
        // again itself.
        observe(viewModel.handoverSubmissionTime) {
            if(it != null) {
                renderSubmittedTime()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra yields id 0, which is then used for every load, insert and child screen.
        viewModel.handoverId = intent.getLongExtra("handoverId",0)
        syncStatus = intent.getStringExtra("pohSyncStatus")
        // The loads are only requested here; the views fill in later through the observers, while
        // renderUi sets the title straight away.
        viewModel.retrieveHandoverInfo()
        viewModel.retrievePhotos()
        renderUi()
        attachListeners()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are dropped for every request code, including the camera.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        when (requestCode) {
            REQUEST_CODE_CAMERA -> {
                handleCameraResult(data)
            }
            else -> {
                // The summary and declaration screens are opened in edit mode, so both the
                // handover and its photos are fetched again after they finish.
                viewModel.retrieveHandoverInfo()
                viewModel.retrievePhotos()
            }
        }
    }

    // Back navigation is only allowed while the handover is not yet submitted
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // super.onBackPressed is never called, so back does nothing when there is no parent
        // intent. It also does nothing when isHandoverSubmitted is true or has no value yet,
        // because null == false is false.
        val upIntent = NavUtils.getParentActivityIntent(this)
        if (upIntent != null) {
            if(viewModel.isHandoverSubmitted.value == false) {
                upIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                NavUtils.navigateUpTo(this, upIntent)
            }
        }
    }

    private fun attachListeners() {
        binding.appBar.backButton.setOnClickListener {
            onBackPressed()
        }

        binding.confirmButton.setOnClickListener {
            // Guards against a second submit from a quick double tap.
            ViewUtil.preventDoubleClicking(it)
            mFirebaseAnalytics.logEvent("click_submit_handover", basicBundle)
            // The submitted layout is shown right after the call, without waiting for the
            // submission to finish.
            viewModel.submitHandover()
            renderHandoverSubmittedUi()
        }

        binding.goBackButton.setOnClickListener {
            // Returns to the home screen with a flag telling it a handover was just submitted;
            // CLEAR_TOP and finish drop this screen from the back stack.
            val activity = Intent(this, navigator.getHomeActivityClass())
            activity.putExtra("submitPohBackToHome", true)
            activity.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(activity)
            finish()
        }

        binding.handoverSummaryIcon.setOnClickListener {
            val intent = Intent (this, HandoverSummaryActivity::class.java)
            intent.putExtra("handoverId", viewModel.handoverId)
            intent.putExtra("isEditing",true)
            startActivityForResult(intent, REQUEST_CODE_SUMMARY_ACTIVITY)
        }

        binding.declarationIcon.setOnClickListener {
            val intent = Intent(this, ScanQrCodeActivity::class.java)
            intent.putExtra("handoverId", viewModel.handoverId)
            intent.putExtra("isEditing",true)
            startActivityForResult(intent, REQUEST_CODE_DECLARATION_ACTIVITY)
        }
    }

    private fun handleCameraResult(data: Intent?) {
        // Only decides the analytics event; a missing "isCamera" extra reads as false and is
        // logged as a file-system photo.
        data?.extras?.let { bundle ->
            bundle.getBoolean("isCamera")
                .let { isCamera ->
                    if (isCamera) {
                        mFirebaseAnalytics.logEvent("photo_from_camera", basicBundle)
                    } else {
                        mFirebaseAnalytics.logEvent("photo_from_file_system", basicBundle)
                    }
                }
        }

        // Null data or a missing list gives an empty list, and empty paths are dropped. Each photo
        // gets the current time and this handover's id. For example, ["a.jpg", ""] produces one
        // HandoverPhoto for "a.jpg".
        val photoPaths = data
            ?.getStringArrayListExtra("keyPhotoUrls")
            ?.map {
                if (it.isNotEmpty())
                    HandoverPhoto(
                        takenAt = getCurrentTimeMillis(),
                        path = it,
                        handoverId = viewModel.handoverId
                    )
                else null
            }
            ?.filterNotNull()
            ?: listOf()
        insertNewPhotos(photoPaths)
    }

    private fun insertNewPhotos(photoPaths: List<HandoverPhoto>) {
        // Avoids a view model insert when the camera returned no usable paths.
        if (photoPaths.isNotEmpty()) {
            viewModel.insertPhotos(photoPaths)
        }
    }

    private fun loadHandoverDetails(handover: Handover) {

        // Drops duplicate route ids but keeps the first occurrence and its order. Each id goes on
        // its own line, so ["5","3","5"] renders as "5\n3\n".
        val routeIds = StringBuilder()
        val routeIdSet = mutableSetOf<Long>()
        handover.routeIds.forEach {
            val id = it.toLong()
            if (!routeIdSet.contains(id)) {
                routeIds.append("$id\n")
                routeIdSet.add(id)
            }
        }

        binding.routeIdsText.text = routeIds
        // -1 means the count is unknown and is shown as a dash instead of the number.
        if (handover.estimatedCount == -1) {
            binding.estimatedCountText.text = "-"
        } else {
            binding.estimatedCountText.text = handover.estimatedCount.toString()
        }

        if (handover.actualCount == -1) {
            binding.actualCountText.text = "-"
        } else {
            binding.actualCountText.text = handover.actualCount.toString()
        }

        binding.warehouseText.text = handover.hubName
        binding.warehouseStaffNameText.text = handover.hubStaffUsername
        binding.declarationModeText.text = handover.declarationMode

    }

    /**
     * Replaces the strip's content on every photos emission and registers this activity as its
     * listener each time.
     */
    private fun loadPhotos(photos: List<HandoverPhoto>) {
        binding.photosView.setHandoverPhotos(photos)
        binding.photosView.smoothScrollToPosition(photos.size)
        binding.photosView.setListener(this)
        // Submission requires at least one photo.
        binding.confirmButton.isEnabled = photos.isNotEmpty()
    }

    /**
     * Switches to the post-submit state: confirm and the edit icons are hidden, only the go-back
     * button remains, and the photo strip is emptied.
     */
    private fun renderHandoverSubmittedUi() {
        binding.appBar.textTitle.text = resources.getString(R.string.handover_submitted)
        binding.handoverSubmittedLayout.visibility = View.VISIBLE
        binding.confirmButton.visibility = View.GONE
        binding.goBackButton.visibility = View.VISIBLE
        binding.handoverSummaryIcon.visibility = View.GONE
        binding.declarationIcon.visibility = View.GONE
        binding.photosView.clearPhotos()
    }

    private fun renderSubmittedTime() {
        // With no submission time, the divider and both time views are hidden.
        viewModel.handoverSubmissionTime.value?.let {
            binding.submittedTimeDivider.visibility = View.VISIBLE
            binding.timeTitleText.visibility = View.VISIBLE
            binding.timeSubmittedText.text = getPohDateTimeFormat(it)
            binding.timeSubmittedText.visibility = View.VISIBLE
        }?:run {
            binding.timeTitleText.visibility = View.GONE
            binding.submittedTimeDivider.visibility = View.GONE
            binding.timeSubmittedText.visibility = View.GONE
        }
    }

    /**
     * Read-only layout for a handover that already has a sync status. Every action button and edit
     * icon is hidden. A status that matches none of the three branches leaves the icon and text as
     * the layout defines them.
     */
    private fun renderSubmittedUiWithSyncStatus() {
        binding.appBar.textTitle.text = resources.getString(R.string.title_proof_of_handover)
        binding.confirmButton.visibility = View.GONE
        binding.goBackButton.visibility = View.GONE
        binding.actionButtonsLayout.visibility = View.GONE
        binding.handoverSummaryIcon.visibility = View.GONE
        binding.declarationIcon.visibility = View.GONE
        binding.handoverSubmittedLayout.visibility = View.GONE
        binding.syncStatusLayout.visibility = View.VISIBLE
        binding.photosView.clearPhotos()
        // The extra string is compared with each enum's status value, so it must match one of them
        // exactly to get styled.
        if (syncStatus == PohUploadStatus.OFFLINE.status) {
            val color = ContextCompat.getColor(this, R.color.text_color_offline)
            binding.syncStatusIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.baseline_sync_problem_black_18))
            ImageViewCompat.setImageTintList(binding.syncStatusIcon, ColorStateList.valueOf(color))
            binding.syncStatusText.text = resources.getString(R.string.unable_to_sync)
            binding.syncStatusText.setTextColor(color)
        } else if (syncStatus == PohUploadStatus.PENDING.status) {
            val color = ContextCompat.getColor(this, R.color.text_color_blue)
            binding.syncStatusIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.baseline_sync_black_18))
            ImageViewCompat.setImageTintList(binding.syncStatusIcon, ColorStateList.valueOf(color))
            binding.syncStatusText.text = resources.getString(R.string.text_syncing)
            binding.syncStatusText.setTextColor(color)
        } else if (syncStatus == PohUploadStatus.FAILED.status) {
            val color = ContextCompat.getColor(this, R.color.text_color_red)
            binding.syncStatusIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.baseline_sync_problem_black_18))
            ImageViewCompat.setImageTintList(binding.syncStatusIcon, ColorStateList.valueOf(color))
            binding.syncStatusText.text = resources.getString(R.string.text_failed_sync)
            binding.syncStatusText.setTextColor(color)
        }
    }

    private fun renderUi() {
        binding.appBar.textTitle.text = resources.getString(R.string.review_handover)
        // Any non-null status, even one that matches no branch below, switches to the sync-status
        // layout.
        syncStatus?.let {
            renderSubmittedUiWithSyncStatus()
        }
    }

    /**
     * photoType is not used; every camera launch sends the same cargo-bed instructions and flow
     * name.
     */
    override fun onClickCameraIcon(photoType: ProofType) {
        val intent = Intent(this, CameraActivity::class.java)
        intent.putExtra("cameraInstructions", getString(R.string.cargo_bed_overlay_instructions))
        intent.putExtra("Flow Name", "Hand Over")
        startActivityForResult(intent, REQUEST_CODE_CAMERA)
    }

    override fun onDeletePhoto(photoPath: String) {
        // Deletion is keyed by file path; this activity does not change the strip itself here.
        viewModel.deletePhotoInDb(photoPath)
    }

    override fun showPhotoDialog(photoPath: String) {
        val dialog: DialogFragment = PhotoEditDialog.newInstance(photoPath)
        dialog.show(supportFragmentManager, "EditPhotoCustomDialog")
    }

    override fun onDismissDialog(photoPath: String?) {
        // After the edit dialog closes, only the entry for that path is refreshed in the strip;
        // the path may be null.
        binding.photosView.notifyPhotoChanged(photoPath)
    }
}
