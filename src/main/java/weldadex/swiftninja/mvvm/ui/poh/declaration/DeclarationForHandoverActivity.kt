/*
 * Shows one handover's estimated and actual counts and its photos. From here the user can add
 * photos through the camera screen, delete them, open the summary for editing, or go on to QR
 * scanning. The handover id comes from the launching intent and is stored on the view model, and
 * every query and outgoing intent reads it from there. Each resume reloads the handover and its
 * photos, and the two LiveData observers push the results into the views. Camera and summary
 * results come back through onActivityResult; new photo paths become HandoverPhoto rows that the
 * view model inserts before reloading the list.
 */
package weldadex.swiftninja.mvvm.ui.poh.declaration

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.app.NavUtils
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.binding.ActivityDeclarationForHandoverBinding
import app.dialog.PhotoEditDialog
import javax.inject.Inject
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.domain.model.Handover
import weldadex.swiftninja.core.mvvm.domain.model.HandoverPhoto
import weldadex.swiftninja.core.utils.getCurrentTimeMillis
import weldadex.swiftninja.design.view.HorizontalRecyclerPhotoView
import weldadex.swiftninja.mvvm.base.BaseActivity
import weldadex.swiftninja.mvvm.provider.ViewModelFactory
import weldadex.swiftninja.mvvm.ui.camerax.CameraActivity
import weldadex.swiftninja.mvvm.ui.poh.handoversummary.HandoverSummaryActivity
import weldadex.swiftninja.mvvm.ui.poh.scanqrcode.ScanQrCodeActivity
import weldadex.swiftninja.mvvm.utils.observe
import app.config.ProofType

/**
 * Listens both to the photo strip (camera icon, delete, tap to edit) and to the edit dialog's
 * dismissal.
 */
class DeclarationForHandoverActivity : BaseActivity(), HorizontalRecyclerPhotoView.OnPhotoActionListener,
    PhotoEditDialog.PhotoDialogListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    companion object {
        /**
         * These codes let onActivityResult tell a camera result from a summary result; any other
         * request code that returns RESULT_OK is handled like the summary.
         */
        const val REQUEST_CODE_SUMMARY_ACTIVITY = 11
        const val REQUEST_CODE_CAMERA = 12
    }

    private lateinit var binding: ActivityDeclarationForHandoverBinding
    private lateinit var viewModel: DeclarationForHandoverViewModel

    override fun initViewBinding() {
        binding = ActivityDeclarationForHandoverBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun getContentView() = binding.rootLayout

    override fun initializeViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory)[DeclarationForHandoverViewModel::class.java]
    }

    override fun observeViewModel() {
        observe(viewModel.handover) { handover ->
            handover?.let { loadHandoverDetails(it) }
        }
        observe(viewModel.photos) { photos ->
            photos?.let { loadPhotos(it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads viewModel right after super.onCreate, so the view model must already exist by then
        // or the lateinit access throws. A missing extra gives id 0.
        viewModel.handoverId = intent.getLongExtra("handoverId", 0)
    }

    private fun attachListeners() {
        binding.appBar.toolbarBackButton.setOnClickListener {
            // If no parent activity is declared, the intent is null and the tap does nothing.
            // CLEAR_TOP returns to an existing parent instance instead of stacking a new one.
            NavUtils.getParentActivityIntent(this@DeclarationForHandoverActivity)?.apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                NavUtils.navigateUpTo(this@DeclarationForHandoverActivity, this)
            }
        }

        binding.buttonScanQrCode.setOnClickListener {
            val intent = Intent(this, ScanQrCodeActivity::class.java).apply {
                putExtra("handoverId", viewModel.handoverId)
            }
            startActivity(intent)
        }

        binding.iconHandoverSummary.setOnClickListener {
            val intent = Intent(this, HandoverSummaryActivity::class.java).apply {
                putExtra("handoverId", viewModel.handoverId)
                putExtra("isEditing", true)
            }
            startActivityForResult(intent, REQUEST_CODE_SUMMARY_ACTIVITY)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so data reloads after coming back from scanning, the
        // camera or the summary. The listeners are set again each time, replacing the previous
        // ones.
        viewModel.retrieveHandoverInfo()
        viewModel.retrievePhotos()
        renderUi()
        attachListeners()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results change nothing, including camera captures.
        if (resultCode != Activity.RESULT_OK)
            return

        if (requestCode == REQUEST_CODE_CAMERA) {
            handleCameraResult(data)
        } else {
            viewModel.retrieveHandoverInfo()
            viewModel.retrievePhotos()
        }
    }

    private fun handleCameraResult(data: Intent?) {
        // With extras present but no isCamera key, getBoolean yields false and the event is
        // photo_from_file_system. With no data or no extras, no event is logged, and the insert
        // below receives null and adds nothing.
        val isFromCamera = data?.extras?.getBoolean("isCamera")?.let {
            if (it) "photo_from_camera" else "photo_from_file_system"
        }
        isFromCamera?.let { mFirebaseAnalytics.logEvent(it, basicBundle) }
        insertNewPhotos(data?.getStringArrayListExtra("keyPhotoUrls"))
    }

    private fun insertNewPhotos(photoUrls: ArrayList<String>?) {
        // Blank paths are dropped and a null list becomes empty. For example, [a.jpg, empty,
        // b.jpg] yields two photos, each stamped with the current time and this screen's handover
        // id.
        val handoverPhotos = photoUrls?.mapNotNull {
            if (it.isNotEmpty())
                HandoverPhoto(
                    path = it,
                    takenAt = getCurrentTimeMillis(),
                    handoverId = viewModel.handoverId
                )
            else null
        } ?: emptyList()
        // Skips the database call when no usable path remains.
        if (handoverPhotos.isNotEmpty()) {
            viewModel.insertPhotos(handoverPhotos)
        }
    }

    override fun showPhotoDialog(photoPath: String) {
        PhotoEditDialog.newInstance(photoPath)
            .show(
                supportFragmentManager,
                "EditPhotoCustomDialog"
            )
    }

    override fun onClickCameraIcon(photoType: ProofType) {
        val intent = Intent(this, CameraActivity::class.java).apply {
            putExtra("cameraInstructions", getString(R.string.cargo_bed_overlay_instructions))
            putExtra("Flow Name", "Hand Over")
        }
        startActivityForResult(intent, REQUEST_CODE_CAMERA)
    }

    /**
     * The view model matches the photo by path, then reloads the list, and the photos observer
     * redraws the strip.
     */
    override fun onDeletePhoto(photoPath: String) {
        viewModel.deletePhotoInDb(photoPath)
    }

    override fun onDismissDialog(photoPath: String?) {
        // Redraws the photo that the dialog may have edited.
        binding.recyclerViewPhotos.notifyPhotoChanged(photoPath)
    }

    // A count of -1 means the value is not available and is shown as "-"
    private fun loadHandoverDetails(handover: Handover) {
        binding.textEstimatedCount.text =
            if (handover.estimatedCount == -1) "-" else
                handover.estimatedCount.toString()
        binding.textActualCount.text =
            if (handover.actualCount == -1) "-" else
                handover.actualCount.toString()
    }

    private fun loadPhotos(photos: List<HandoverPhoto>) {
        binding.recyclerViewPhotos.setHandoverPhotos(photos)
        // Scrolls toward the end so the newest photos come into view.
        binding.recyclerViewPhotos.smoothScrollToPosition(photos.size)
        binding.recyclerViewPhotos.setListener(this)
        // The scan button stays disabled until the handover has at least one photo.
        binding.buttonScanQrCode.isEnabled = photos.isNotEmpty()
    }

    private fun renderUi() {
        // Sets fixed title, button text and icon; this is repeated on every resume.
        binding.appBar.toolbarTitle.text = resources.getString(R.string.title_proof_of_handover)
        binding.buttonScanQrCode.setText(resources.getString(R.string.text_scan_qr_code))
        binding.buttonScanQrCode.setIcon(ContextCompat.getDrawable(this, R.drawable.icons_filter_copy))
    }
}
