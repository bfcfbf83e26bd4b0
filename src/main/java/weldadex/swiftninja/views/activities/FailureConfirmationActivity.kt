/*
 * Confirms the failure of a waypoint's jobs. onCreate reads the extras and asks the presenter for
 * the waypoint, its failure-reason photos and the failed jobs. These arrive through
 * showWaypointSummary, showRoutes and showRouteStops, which fill waypoint, photos and failedJobs.
 * Proceed submits those through the presenter, which answers with hideWaypointSummary. Photos
 * taken through the gallery replace the stored ones in onActivityResult. Because proceed, the
 * gallery and navigation fall back to route id 0 while waypoint is null, the waypoint load should
 * finish before the driver acts.
 */
package weldadex.swiftninja.views.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import app.binding.FailureConfirmationBinding
import app.config.ProofType
import app.navigation.DeliveryAttemptNavigator
import views.WaypointListView
import weldadex.swiftninja.core.mvvm.domain.model.FailureReason
import weldadex.swiftninja.core.mvvm.domain.model.Job
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto
import weldadex.swiftninja.core.mvvm.repository.RouteRepository
import weldadex.swiftninja.presenters.impl.FailureConfirmationPresenterImpl

/**
 * Confirms the failure of a waypoint's jobs with the reasons chosen on FailureReasonActivity, whose
 * extras it reads (waypointId, jobs, failureReasonMap, isReservation): it lists the failed jobs and
 * the waypoint's failure photos, and on proceed submits the failed POD and returns to the waypoint
 * list. A reason that needs a photo hands on its cameraInstructions: they show, and add photo takes
 * the photo through the gallery.
 */
class FailureConfirmationActivity : BaseActivity(), WaypointListView {

    /**
     * Set from outside through FailureConfirmationActivityMembersInjector.
     */
    lateinit var routeRepository: RouteRepository
    lateinit var dependency: DeliveryAttemptNavigator

    private lateinit var binding: FailureConfirmationBinding
    private lateinit var presenter: FailureConfirmationPresenterImpl

    private var waypoint: Waypoint? = null
    private var failedJobs: List<Job> = emptyList()
    private var photos: List<WaypointPhoto> = emptyList()
    /**
     * Recomputed from the intent on each read. It keeps only FailureReason values, and is empty
     * when the extra is missing.
     */
    private val failureReasons get() = (intent.getSerializableExtra("failureReasonMap") as? Map<*, *>)?.values.orEmpty().filterIsInstance<FailureReason>()

    override fun getContentView(): View = binding.contentLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FailureConfirmationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        presenter = FailureConfirmationPresenterImpl(this)
        // With the default separator, two reasons show as, for example, "Not home, Refused".
        binding.failureReasonText.text = failureReasons.joinToString { it.description }
        binding.proceedButton.setOnClickListener { proceed() }
        // Without camera instructions, the instruction text and add-photo button keep their layout
        // visibility and get no click handler.
        intent.getStringExtra("cameraInstructions")?.let { instructions ->
            binding.attachImageText.text = instructions
            binding.attachImageText.visibility = View.VISIBLE
            binding.addPhotoButton.visibility = View.VISIBLE
            binding.addPhotoButton.setOnClickListener { openPhotoGallery(instructions) }
        }

        val waypointId = intent.getLongExtra("waypointId", 0L)
        presenter.retrieveWaypointById(waypointId)
        presenter.retrievePhotosFromWaypointByPhotoType(waypointId, ProofType.FAILURE_REASON)
        // A missing jobs array asks for an empty list of failed jobs.
        presenter.retrieveFailedJobs(intent.getLongArrayExtra("jobs")?.toList() ?: emptyList())
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onPause() {
        presenter.onPause()
        super.onPause()
    }

    private fun openPhotoGallery(cameraInstructions: String) {
        // The gallery receives the current photos and the tracking ids to watermark; routeId is 0
        // until the waypoint has loaded.
        val gallery = Intent(this, PhotoGalleryActivity::class.java)
            .putExtra("waypointId", intent.getLongExtra("waypointId", 0L))
            .putExtra("routeId", waypoint?.routeId ?: 0L)
            .putParcelableArrayListExtra("photos", ArrayList(photos))
            .putExtra("cameraInstructions", cameraInstructions)
            .putExtra("trackingIds", presenter.getTrackingIdStringForWatermark(failedJobs))
        // The result returns to onActivityResult under REQUEST_PHOTO_GALLERY.
        startActivityForResult(gallery, REQUEST_PHOTO_GALLERY)
    }

    /** The gallery's Save: its photos become the waypoint's failure photos, each counted for the reason that asked for it. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or unrelated result leaves photos and the stored photos unchanged.
        if (requestCode != REQUEST_PHOTO_GALLERY || resultCode != RESULT_OK) return
        // Finds the reason whose photo instruction equals the instruction this screen was opened
        // with; the id is null when none matches.
        val reasonId = failureReasons.firstOrNull { it.photoTakingInstruction == intent.getStringExtra("cameraInstructions") }?.id
        // onEach changes each photo in place and returns the same list, which becomes photos.
        photos = data?.getParcelableArrayListExtra<WaypointPhoto>("photos").orEmpty()
            .onEach { photo ->
                photo.photoType = ProofType.FAILURE_REASON.name
                photo.failureReasonId = reasonId
            }
        // Replaces, rather than adds to, the waypoint's stored failure-reason photos.
        presenter.replacePhotosForWaypointWithPhotoType(intent.getLongExtra("waypointId", 0L), ProofType.FAILURE_REASON, photos)
        binding.photoCountText.text = photos.size.toString()
    }

    private fun proceed() {
        binding.loadingView.visibility = View.VISIBLE
        val routeId = waypoint?.routeId ?: 0L
        // Reservations go through failReservation; all other jobs fail through
        // failedJobsUpdateService with an empty extra map.
        if (intent.getBooleanExtra("isReservation", false)) {
            presenter.failReservation(routeId, waypoint, failedJobs)
        } else {
            presenter.failedJobsUpdateService(routeId, waypoint, failedJobs, emptyMap())
        }
    }

    override fun showWaypointSummary(waypoint: Waypoint) {
        this.waypoint = waypoint
        binding.waypointNameText.text = presenter.getDisplayNameByWaypoint(waypoint)
        binding.waypointAddressText.text = presenter.getWaypointAddress(waypoint)
        binding.waypointIdText.text = waypoint.id.toString()
    }

    override fun showRoutes(routes: List<*>) {
        // Only WaypointPhoto items are kept, but the counter shows the size of the full list
        // passed in.
        photos = routes.filterIsInstance<WaypointPhoto>()
        binding.photoCountText.text = routes.size.toString()
    }

    override fun showRouteStops(stops: List<*>) {
        failedJobs = stops.filterIsInstance<Job>()
        // Each row shows one job's parcel tracking ids joined, for example "A1, A2".
        binding.failedCounterText.text = failedJobs.size.toString()
        binding.failedListView.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1,
            failedJobs.map { job -> job.parcels.joinToString { it.trackingId } })
    }

    /** The POD is stored: back to the waypoint list of its route. */
    override fun hideWaypointSummary() {
        binding.loadingView.visibility = View.GONE
        // Route id 0 is used if the waypoint never loaded.
        navigateToWaypointList(waypoint?.routeId ?: 0L)
        finish()
    }

    companion object {
        /**
         * Tells the gallery's result apart from other results in onActivityResult.
         */
        private const val REQUEST_PHOTO_GALLERY = 1
    }
}
