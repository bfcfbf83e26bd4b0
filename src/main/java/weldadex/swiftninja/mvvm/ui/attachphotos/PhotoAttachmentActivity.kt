/*
 * Lets the user attach proof photos to a waypoint before completing a delivery or pickup, then
 * opens the next screen. onCreate reads the waypoint id, target activity class and flags from the
 * launching intent, and renderUi asks the view model to load the stored photos. The observer
 * copies them into mPhotos, and updateNoOfPhotosView sets the count text and the soft-enabled flag
 * that gates the complete button. Photos are edited in PhotoGalleryActivity, whose result either
 * replaces the stored set (OK) or prunes entries in memory (cancel). The complete button checks
 * photos, GPS and location freshness before starting targetClass with the original extras.
 */
package weldadex.swiftninja.mvvm.ui.attachphotos

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.core.app.NavUtils
import app.config.ProofType
import app.binding.PhotoAttachmentBinding
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.utils.GpsLocationUtil
import weldadex.swiftninja.core.utils.ViewUtil
import weldadex.swiftninja.design.view.postGone
import weldadex.swiftninja.design.view.postVisible
import weldadex.swiftninja.mvvm.base.BaseActivity
import weldadex.swiftninja.mvvm.provider.ViewModelFactory
import weldadex.swiftninja.mvvm.utils.observe
import weldadex.swiftninja.views.activities.PhotoGalleryActivity

class PhotoAttachmentActivity : BaseActivity() {
    private val LOG_TAG = "PHOTO_ATTACHMENT"
    private val REQUEST_PHOTO_GALLERY = 11

    private var mTitle = ""

    private var mPhotos: MutableList<WaypointPhoto> = arrayListOf()

    private var waypointId = 0L
    private var targetClass: Class<*>? = null
    private var skipSignature = false
    /**
     * The button stays clickable either way; while false, a click shows the compulsory-photo
     * dialog instead of proceeding. Only updateNoOfPhotosView changes it.
     */
    private var completeDeliveryButtonSoftEnabled = false
    private var isPickup = false


    lateinit var viewModel: PhotoAttachmentViewModel
    private lateinit var binding: PhotoAttachmentBinding

    lateinit var nvSharedPreferencesRepository: NVSharedPreferencesRepository

    lateinit var viewModelFactory: ViewModelFactory


    private fun attachListeners() {
        binding.addPhotoButton.setOnClickListener {
            goToPhotoGallery()
        }

        binding.completeDeliveryButton.setOnClickListener { v ->
            ViewUtil.preventDoubleClicking(v)

            // With no counted photos, the dialog offers to open the gallery, and Cancel just
            // dismisses it, so the user cannot move on without a photo.
            if (!completeDeliveryButtonSoftEnabled) {
                val alertDialog = AlertDialog.Builder(this)

                alertDialog.setMessage(this.resources.getString(R.string.dialog_title_cumpolsory_photo))

                alertDialog.setPositiveButton(this.resources.getString(R.string.button_add_photo).uppercase()) { _, _ ->
                    goToPhotoGallery()
                }

                alertDialog.setNegativeButton(this.resources.getString(R.string.button_cancel).uppercase(), null)
                alertDialog.create().show()

                return@setOnClickListener
            }

            // The GPS check applies only when shouldEnforceGpsTurnedOn() is true; otherwise a
            // disabled GPS falls through to the staleness check.
            if (shouldEnforceGpsTurnedOn() && !isGPSTurnedOn()) {
                dialogExtension.showTurnOnGpsDialog(this)
                return@setOnClickListener
            }

            // A stale location shows the loading view and defers navigation to the update
            // callback. continueAfterLocationCheck hides the loading view again on both paths.
            if (isLocationStale()) {
                binding.loadingView.postVisible()
                GpsLocationUtil.requestAccurateLocationUpdate(locationManager, nvSharedPreferencesRepository) {
                    continueAfterLocationCheck()
                }
            } else {
                continueAfterLocationCheck()
            }
        }

        binding.appBar.toolbarBackButton.setOnClickListener {
            NavUtils.navigateUpFromSameTask(this)
        }
    }

    private fun continueAfterLocationCheck() {
        binding.loadingView.postGone()

        // Passes the launching intent's extras on to the next screen, adding the skipSignature
        // flag; extras!! throws if this screen was started without extras.
        val extras = intent.extras
        extras!!.putBoolean("skipSignature", skipSignature)

        val intent = Intent(this, targetClass)
        intent.putExtras(extras)
        startActivity(intent)
    }

    /**
     * The gallery gets the current mPhotos, the waypoint id, NORMAL proof type and routeId (0 when
     * absent), plus the optional extras only if present. Its result returns to onActivityResult
     * under REQUEST_PHOTO_GALLERY.
     */
    private fun goToPhotoGallery() {
        val intent = Intent(this, PhotoGalleryActivity::class.java)
        intent.putExtra("waypointId", waypointId)
        intent.putParcelableArrayListExtra("photos", ArrayList(mPhotos))

        intent.putExtra("photoType", ProofType.NORMAL)
        if (this.intent.hasExtra("cameraInstructions")) {
            intent.putExtra("cameraInstructions", this.intent.getStringExtra("cameraInstructions"))
        }

        if (this.intent.hasExtra("Flow Name")) {
            intent.putExtra("Flow Name", this.intent.getStringExtra("Flow Name"))
        }

        intent.putExtra("routeId", this.intent.getLongExtra("routeId", 0L))
        if (this.intent.hasExtra("trackingId")) intent.putExtra("trackingId", this.intent.getStringExtra("trackingId"))

        startActivityForResult(intent, REQUEST_PHOTO_GALLERY)
    }

    /**
     * Keeps only records whose path matches some gallery photo; for example, paths a, b, c against
     * a returned a, c remove b and show a count of 2. A missing "photos" extra counts as empty, so
     * every record is removed. Only the in-memory list changes, not stored photos.
     */
    private fun removeDeletedPhotosFromImageUrlList(data: Intent) {
        // Photos received from photo gallery activity
        val photosToUpdateFromGallery = data.getParcelableArrayListExtra<WaypointPhoto>("photos") ?: ArrayList<WaypointPhoto>()
        // Records to remove from image list as corresponding photo for such records may have deleted.
        val recordsToRemove = ArrayList<WaypointPhoto>()
        for (record in mPhotos) {
            var isPhotoAbsentInGallery = true
            for (photo in photosToUpdateFromGallery) {
                // If local file path for photo from gallery and photo from image list is equal,
                // then its photo is not removed from gallery.
                if (photo.path == record.path) {
                    isPhotoAbsentInGallery = false
                    break
                }
            }
            if (isPhotoAbsentInGallery) {
                // Records to remove from image list as their photos are not found in photos list of gallery.
                // Which means, those photos are removed from gallery.
                recordsToRemove.add(record)
            }
        }
        // Remove deleted photos from image url list.
        mPhotos.removeAll(recordsToRemove)
        updateNoOfPhotosView(mPhotos.size)
    }

    override fun getContentView(): View = binding.contentLayout

    override fun initViewBinding() {
        binding = PhotoAttachmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initializeViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory).get(PhotoAttachmentViewModel::class.java)
    }

    /**
     * Each emission replaces mPhotos with a mutable copy and recomputes the count from its size;
     * it!! throws on a null value.
     */
    override fun observeViewModel() {
        observe(viewModel.photos) {
            mPhotos = it!!.toMutableList()
            updateNoOfPhotosView(mPhotos.size)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // On OK, stored photos are deleted and then re-saved from the gallery list. Both calls
        // block, so the delete finishes before the save starts. The count first shows
        // photosAddedOfThisType (0 if absent), but renderUi then reloads from storage, and the
        // observer resets the count to the loaded list size.
        if (requestCode == REQUEST_PHOTO_GALLERY) {
            if (resultCode == RESULT_OK) {
                viewModel.clearPhotosForWaypoint(waypointId)
                if (data != null) {
                    // Save the photos that arrive from the gallery.
                    mPhotos = data.getParcelableArrayListExtra("photos") ?: ArrayList<WaypointPhoto>()
                    val photosAddedOfThisType = data.getIntExtra("photosAddedOfThisType", 0)
                    viewModel.addPhotosToWaypoint(mPhotos, waypointId)
                    updateNoOfPhotosView(photosAddedOfThisType)
                    renderUi()
                }
            } else if (resultCode == RESULT_CANCELED) {
                // Delete photos whose image link is deleted from gallery.
                if (data != null) removeDeletedPhotosFromImageUrlList(data)
            }
        }
    }

    /**
     * Fields are read only when the intent has extras; otherwise waypointId stays 0, targetClass
     * null and both flags false.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent.extras
        extras?.let {
            mTitle = intent.getStringExtra("toolbarTitle") ?: ""
            waypointId = intent.getLongExtra("waypointId", 0L)
            // The safe cast yields null when "activityTarget" is absent or is not a Class.
            targetClass = intent.getSerializableExtra("activityTarget") as? Class<*>
            skipSignature = intent.getBooleanExtra("skipSignature", false)
            isPickup = intent.getBooleanExtra("isPickup", false)
        }
        setSupportActionBar(binding.appBar.root)
        binding.appBar.toolbarTitle.text = mTitle
        super.setDrawerLayout(binding.drawerLayout, binding.appBar.root)
        setNavigationDrawer(findViewById(R.id.recycler_view_drawer))
        renderUi()
        attachListeners()
    }

    /**
     * The pickup branch only relabels the button and the prompt; the default texts are never
     * restored. It is also run after each gallery result, so the photo reload happens again.
     */
    private fun renderUi() {
        if (isPickup) {
            binding.completeDeliveryButton.text = resources.getString(R.string.button_complete_pickup)
            binding.attachPhotoText.text = resources.getString(R.string.rpu_attach_photo_label)
        }
        viewModel.getPhotosFromWaypoint(waypointId)
    }

    /**
     * A count of zero or less hides the count text, turns the button grey and blocks completion. A
     * positive count, such as 3, shows the plural string for 3, turns the button green and allows
     * completion.
     */
    private fun updateNoOfPhotosView(noOfPhotos: Int) {
        if (noOfPhotos <= 0) {
            binding.photoCountText.visibility = View.GONE
            binding.completeDeliveryButton.background =
                resources.getDrawable(
                    R.drawable.rounded_corner_background_grey,
                    null
                )
            completeDeliveryButtonSoftEnabled = false
        } else {
            binding.photoCountText.visibility = View.VISIBLE
            binding.photoCountText.text = resources.getQuantityString(
                R.plurals.no_of_photos_added,
                noOfPhotos, noOfPhotos
            )
            binding.completeDeliveryButton.background =
                resources.getDrawable(
                    R.drawable.rounded_corner_background_green,
                    null
                )
            completeDeliveryButtonSoftEnabled = true
        }
    }
}
