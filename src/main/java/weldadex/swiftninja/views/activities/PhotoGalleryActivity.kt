/*
 * Edits a list of waypoint photos and hands it back to the caller. photos holds the WaypointPhoto
 * objects that are returned. galleryPhotos mirrors them by path as Photo items for the adapter, so
 * every add or delete updates both lists. maxPhotos, from the presenter, sets the limit banner and
 * how many shots the camera may take.
 */
package weldadex.swiftninja.views.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import adapters.PhotoGalleryAdapter
import app.binding.PhotoGalleryBinding
import app.dialog.PhotoEditDialog
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.domain.model.Photo
import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto
import weldadex.swiftninja.core.utils.AnalyticsHelper
import weldadex.swiftninja.presenters.impl.PhotoGalleryPresenterImpl

/**
 * Shows the waypoint photos that its caller passes in "photos" and lets the driver delete them or take
 * more on the camera screen, whose paths join the list. Save returns RESULT_OK with the remaining photos and photosAddedOfThisType; cancel returns
 * RESULT_CANCELED with the remaining photos, so the caller drops the deleted ones.
 */
class PhotoGalleryActivity : BaseActivity(), PhotoGalleryAdapter.PhotoActionListener, PhotoEditDialog.PhotoDialogListener {

    /**
     * Set from outside through PhotoGalleryActivityMembersInjector.
     */
    lateinit var analyticsHelper: AnalyticsHelper

    private lateinit var binding: PhotoGalleryBinding
    private val presenter by lazy { PhotoGalleryPresenterImpl() }
    /**
     * Paired with galleryPhotos by path; deletion matches the two lists by path.
     */
    private var photos: ArrayList<WaypointPhoto> = ArrayList()
    private var galleryPhotos: MutableList<Photo> = mutableListOf()
    private lateinit var adapter: PhotoGalleryAdapter
    private var maxPhotos = 0
    /**
     * Matches the camera result in onActivityResult.
     */
    private val REQUEST_CAMERA = 21

    override fun getContentView(): View = binding.recyclerViewPhotos

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PhotoGalleryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        photos = intent.getParcelableArrayListExtra("photos") ?: ArrayList()
        galleryPhotos = photos.map { Photo(it.path) }.toMutableList()
        // A waypoint id missing from the intent is asked for as 0.
        maxPhotos = presenter.getMaxNumOfPhotos(intent.getLongExtra("waypointId", 0L))
        adapter = PhotoGalleryAdapter(galleryPhotos, this, maxPhotos)
        binding.recyclerViewPhotos.layoutManager = GridLayoutManager(this, 2)
        binding.recyclerViewPhotos.adapter = adapter
        // For example, with a limit of 3 and 3 photos passed in, the banner shows at once.
        binding.layoutMaxLimitReached.visibility = if (photos.size >= maxPhotos) View.VISIBLE else View.GONE
        binding.appBarActivityForResult.cancelButton.setOnClickListener { onBackPressed() }
        binding.buttonSave.setText(getString(R.string.save))
        binding.buttonSave.setOnClickListener { returnPhotos(RESULT_OK) }
    }

    /**
     * Back and the cancel button both return RESULT_CANCELED, still carrying the current list.
     */
    override fun onBackPressed() {
        returnPhotos(RESULT_CANCELED)
    }

    private fun returnPhotos(resultCode: Int) {
        setResult(resultCode, Intent().apply {
            putParcelableArrayListExtra("photos", photos)
            // This is the size of the whole list, including photos passed in, not only those added
            // here.
            putExtra("photosAddedOfThisType", photos.size)
        })
        finish()
    }

    override fun onClickCapturePhoto() {
        with(navigator) {
            openCamera(
                cameraInstructions = intent.getStringExtra("cameraInstructions"),
                accurateLocationRequired = false,
                routeId = intent.getLongExtra("routeId", 0L),
                waypointId = intent.getLongExtra("waypointId", 0L),
                flowName = intent.getStringExtra("Flow Name"),
                launchSelectFromGalleryOnInit = false,
                numberOfPhotosAllowed = maxPhotos - photos.size,
                requestCode = REQUEST_CAMERA,
                trackingIds = intent.getStringExtra("trackingIds")
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_CAMERA || resultCode != RESULT_OK || data == null) return
        // All photos from one camera result share this timestamp.
        val takenAt = System.currentTimeMillis()
        data.getStringArrayListExtra("keyPhotoUrls")?.forEach { path ->
            // The caller's photoType (a ProofType) is the type its photos are read and replaced by.
            photos.add(WaypointPhoto(path = path, takenAt = takenAt, photoType = (intent.getSerializableExtra("photoType") as? Enum<*>)?.name ?: "NORMAL",
                routeId = intent.getLongExtra("routeId", 0L), waypointId = intent.getLongExtra("waypointId", 0L)))
            galleryPhotos.add(Photo(path))
        }
        // The same mutable list goes back to the adapter after every change.
        adapter.submitList(galleryPhotos)
        binding.layoutMaxLimitReached.visibility = if (photos.size >= maxPhotos) View.VISIBLE else View.GONE
    }

    override fun showPhotoDialog(photo: Photo) {
        PhotoEditDialog.newInstance(photo.path).show(supportFragmentManager, "PhotoEditDialog")
    }

    override fun onDismissDialog(photoAbsolutePath: String?) {
        // Redraws the photo the dialog may have rotated.
        adapter.notifyPhotoChanged(photoAbsolutePath)
    }

    override fun onClickDeletePhoto(photo: Photo) {
        // Every WaypointPhoto with the same path is removed, but only the first equal Photo is
        // removed from galleryPhotos.
        presenter.deletePhoto(photo)
        photos.removeAll { it.path == photo.path }
        galleryPhotos.remove(photo)
        adapter.submitList(galleryPhotos)
        binding.layoutMaxLimitReached.visibility = if (photos.size >= maxPhotos) View.VISIBLE else View.GONE
    }
}
