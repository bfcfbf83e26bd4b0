/*
 * Lets the user build a list of photos, up to the view model's maximum, in a three-column grid.
 * The list is filled from storage at start and from camera results afterwards, and it is written
 * back through the view model on continue. A non-zero handoverId extra selects the handover path;
 * otherwise the parcel path runs. The grid adapter calls back here for capture, delete and
 * preview, and every change to viewModel.photos is followed by renderPhotos so the grid and the
 * limit banner match the list. The view model must hold the ids before any of this runs, which is
 * why onCreate copies them first.
 */
package weldadex.swiftninja.mvvm.ui.attachphotos.gallerystyle

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.GalleryStylePhotoAttachmentBinding
import weldadex.swiftninja.core.mvvm.domain.model.ParcelPhoto
import weldadex.swiftninja.core.mvvm.domain.model.Photo
import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto
import weldadex.swiftninja.design.view.postGone
import weldadex.swiftninja.design.view.postVisible
import weldadex.swiftninja.mvvm.base.BaseActivity
import weldadex.swiftninja.mvvm.provider.ViewModelFactory
import weldadex.swiftninja.mvvm.ui.poh.declaration.DeclarationForHandoverActivity
import weldadex.swiftninja.mvvm.utils.observe
import weldadex.swiftninja.views.adapters.PhotoGalleryListAdapterV2

/**
 * Takes photos in a grid, for a handover (handoverId, the van photo) or for failed parcels
 * (parcelId and parcelIds). The continue button stores them; a handover goes on to its declaration, for parcels the launch extras go
 * back as the result, which FLAG_ACTIVITY_FORWARD_RESULT hands to the screen that asked for the
 * failure reason.
 */
class GalleryStylePhotoAttachmentActivity : BaseActivity(), PhotoGalleryListAdapterV2.PhotoGalleryListener {
    /**
     * Request code that onActivityResult checks to pick out results from the camera opened by
     * onClickCapturePhoto.
     */
    private val REQUEST_CAMERA = 21

    lateinit var viewModelFactory: ViewModelFactory

    lateinit var viewModel: GalleryStylePhotoAttachmentViewModel

    private lateinit var binding: GalleryStylePhotoAttachmentBinding
    private lateinit var adapter: PhotoGalleryListAdapterV2

    /**
     * Worked out on each read from the id that onCreate copies in. A missing extra reads as 0,
     * which selects the parcel path.
     */
    private val isHandover: Boolean
        get() = viewModel.handoverId != 0L

    override fun getContentView(): View = binding.rootLayout

    override fun initViewBinding() {
        binding = GalleryStylePhotoAttachmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun observeViewModel() {
        // onCreate does not render the handover grid itself. The grid is drawn when this signal
        // fires after getPhotosForPOH.
        observe(viewModel.handoverPhotosRetrieved) { renderPhotos() }
        observe(viewModel.isLoading) { if (it == true) binding.loadingView.postVisible() else binding.loadingView.postGone() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.handoverId = intent.getLongExtra("handoverId", 0L)
        viewModel.parcelId = intent.getLongExtra("parcelId", 0L)
        // A missing array becomes an empty list, which onContinue reads as the single-parcel case.
        viewModel.parcelIds = intent.getLongArrayExtra("parcelIds")?.toList() ?: listOf()
        viewModel.waypointId = intent.getLongExtra("waypointId", 0L)

        setSupportActionBar(binding.appBar.root)
        binding.appBar.toolbarTitle.text = intent.getStringExtra("title") ?: ""
        val header = intent.getStringExtra("header")
        binding.tvGalleryStyleTitle.text = header
        // A null or empty header hides the whole header block, not just the text.
        binding.titleHandoverPhoto.visibility = if (header.isNullOrEmpty()) View.GONE else View.VISIBLE
        intent.getStringExtra("proceedButtonText")?.let { binding.buttonContinue.text = it }
        binding.appBar.toolbarBackButton.setOnClickListener { finish() }

        // The adapter gets the photos list the view model owns, and renderPhotos resubmits that
        // same list after every change.
        adapter = PhotoGalleryListAdapterV2(viewModel.photos, this, viewModel.maxNumOfPhotos)
        binding.recyclerViewPhotos.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerViewPhotos.adapter = adapter

        // With neither a handover id nor a parcel id, the grid starts empty and nothing is loaded.
        if (isHandover) {
            viewModel.getPhotosForPOH(viewModel.handoverId)
        } else if (viewModel.parcelId != 0L) {
            viewModel.parcelPhotos = viewModel.getPhotosFromParcel(viewModel.parcelId)
            // Only the paths are shown. The full ParcelPhoto records stay in parcelPhotos, so
            // their takenAt and parcelId are kept alongside.
            viewModel.photos.addAll(viewModel.parcelPhotos.map { Photo(it.path) })
            renderPhotos()
        }

        binding.buttonContinue.setOnClickListener { onContinue() }
    }

    private fun onContinue() {
        if (isHandover) {
            viewModel.savePhotosForPOH(viewModel.handoverId)
            startActivity(Intent(this, DeclarationForHandoverActivity::class.java).putExtra("handoverId", viewModel.handoverId))
        } else {
            // When several parcel ids were passed, their photos are replaced as a batch; otherwise
            // they are saved for parcelId alone.
            if (viewModel.parcelIds.isNotEmpty()) viewModel.replacePhotosForParcels()
            else viewModel.savePhotosForParcel(viewModel.parcelId)
            // The result carries back the extras this screen was launched with, so the receiver
            // can tell which parcels it was for.
            setResult(RESULT_OK, Intent().apply { intent.extras?.let { putExtras(it) } })
        }
        // Finishes in both modes. For a handover, the declaration screen has already been started.
        finish()
    }

    private fun renderPhotos() {
        adapter.submitList(viewModel.photos)
        // The limit banner shows once the list reaches maxNumOfPhotos, e.g. 3 of 3, and hides
        // below it, e.g. 2 of 3.
        binding.layoutMaxLimitReached.visibility =
            if (viewModel.photos.size >= viewModel.maxNumOfPhotos) View.VISIBLE else View.GONE
    }

    override fun onClickCapturePhoto() {
        with(navigator) {
            // The camera is told only the room that is left: with a maximum of 5 and 2 photos
            // held, it may return 3.
            openCamera(
                accurateLocationRequired = false,
                waypointId = viewModel.waypointId,
                flowName = intent.getStringExtra("Flow Name"),
                launchSelectFromGalleryOnInit = false,
                numberOfPhotosAllowed = viewModel.maxNumOfPhotos - viewModel.photos.size,
                requestCode = REQUEST_CAMERA
            )
        }
    }

    override fun onClickDeletePhoto(photo: Photo) {
        // The stored copy is deleted first, through the handover or parcel store depending on the
        // mode, and then the shown list drops it.
        if (isHandover) viewModel.deletePhotoForPOH(photo.path) else viewModel.deleteParcelPhoto(photo)
        viewModel.photos.remove(photo)
        renderPhotos()
    }

    override fun showPhotoDialog(photo: Photo) {
        with(navigator) {
            // The viewer opens at the tapped photo's position in the current list.
            openGalleryViewPager(viewModel.photos.map { it.path }, viewModel.photos.indexOf(photo), viewModel.waypointId)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Ignores other request codes, cancelled captures and results with no data.
        if (requestCode != REQUEST_CAMERA || resultCode != RESULT_OK || data == null) return
        // One timestamp for the whole batch, so all photos from a single camera return share the
        // same takenAt.
        val takenAt = System.currentTimeMillis()
        data.getStringArrayListExtra("keyPhotoUrls")?.forEach { path ->
            viewModel.photos.add(Photo(path))
            // Each new path goes into the shown list and also into the mode's record list:
            // waypointPhotos, or parcelPhotos tagged with parcelId.
            if (isHandover) viewModel.waypointPhotos.add(WaypointPhoto(path = path, takenAt = takenAt))
            else viewModel.parcelPhotos.add(ParcelPhoto(path = path, takenAt = takenAt, parcelId = viewModel.parcelId))
        }
        renderPhotos()
    }
}
