/*
 * Drives the distribution point handover from intent extras and presenter callbacks. onCreate
 * reads the route id and the three parcel lists, shows their counts, and asks the presenter for
 * the waypoint and the DP job. These come back through showJobWaypoint and showJobDetails and are
 * kept for completeLocation. If showJobDetails has not yet run when the driver completes, dpJob is
 * still null and the job is not marked processed. The presenter is resumed and paused together
 * with the activity.
 */
package weldadex.swiftninja.views.activities

import android.os.Bundle
import android.view.View
import app.binding.DistributionPointBinding
import views.DeliveryJobDetailView
import weldadex.swiftninja.core.mvvm.domain.model.DPJob
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.wrappers.LocationLatLng
import weldadex.swiftninja.core.mvvm.repository.RouteRepository
import weldadex.swiftninja.presenters.impl.DistributionPointPresenterImpl

/**
 * Hands a waypoint's scanned parcels over at a distribution point: the driver types the point's
 * verification code, the unscanned parcels fail with the reasons chosen on the failure reason
 * screen, and the proof of delivery is submitted. Opened by the scan screen and by
 * DistributionPointFailureReasonActivity, whose extras it reads.
 */
class DistributionPointActivity : BaseActivity(), DeliveryJobDetailView {

    /**
     * Set from outside through DistributionPointActivityMembersInjector.injectRouteRepository.
     */
    lateinit var routeRepository: RouteRepository

    private lateinit var binding: DistributionPointBinding
    private lateinit var presenter: DistributionPointPresenterImpl

    /**
     * Stays 0 when the caller passes no routeId; the same value then goes to updateJobs and to
     * navigateToWaypointList.
     */
    private var routeId = 0L
    private var dpJob: DPJob? = null
    private var successParcels: List<Parcel> = emptyList()
    private var unscannedParcels: List<Parcel> = emptyList()
    private var exceptionParcels: List<Parcel> = emptyList()

    override fun getContentView(): View = binding.contentLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DistributionPointBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.appBar.toolbar)
        // The presenter reports back through this activity's DeliveryJobDetailView methods.
        presenter = DistributionPointPresenterImpl(this)
        presenter.setLocationManager(locationManager)

        routeId = intent.getLongExtra("routeId", 0L)
        // A missing extra becomes an empty list, so its counter shows 0 instead of failing.
        successParcels = intent.getParcelableArrayListExtra<Parcel>("scannedJobsWithOrder") ?: emptyList()
        unscannedParcels = intent.getParcelableArrayListExtra<Parcel>("unscannedJobs") ?: emptyList()
        exceptionParcels = intent.getParcelableArrayListExtra<Parcel>("exceptionJobs") ?: emptyList()
        // For example, 3 scanned, 1 unscanned and 0 exception parcels show as "3", "1" and "0".
        binding.successCountText.text = successParcels.size.toString()
        binding.failedCountText.text = unscannedParcels.size.toString()
        binding.unknownCountText.text = exceptionParcels.size.toString()
        binding.driverNameText.text = presenter.getUserName()

        // Both loads answer later, through showJobWaypoint and showJobDetails; a missing id is
        // asked for as 0.
        presenter.getWaypointById(intent.getLongExtra("waypointId", 0L))
        presenter.getDistributionPointJobById(intent.getLongExtra("dpJobId", 0L))
        binding.completeLocationButton.setOnClickListener { completeLocation() }
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onPause() {
        presenter.onPause()
        super.onPause()
    }

    /**
     * A wrong code only shows the warning; a right one marks the DP job processed and submits the
     * scanned parcels as delivered and the unscanned ones as failed with their reasons.
     */
    @Suppress("UNCHECKED_CAST")
    private fun completeLocation() {
        // The wrong-code warning stays visible until a later attempt passes.
        if (!presenter.validateVerificationCode(binding.verificationCodeInput.text.toString())) {
            binding.wrongVerificationCodeText.visibility = View.VISIBLE
            return
        }
        binding.wrongVerificationCodeText.visibility = View.GONE
        // The cast yields null when the extra is absent or has another type; the unscanned parcels
        // are then submitted as failed without reasons.
        val reasons = intent.getSerializableExtra("failureReasonMap") as? HashMap<String, HashMap<Long, String>>
        val failedParcels = reasons?.let { presenter.updateFailedJobReasons(unscannedParcels, it) } ?: unscannedParcels
        // Skipped while showJobDetails has not delivered the job.
        dpJob?.let {
            it.isProcessed = true
            presenter.updateDistributionPointJob(it)
        }
        // Null when there is no last known fix; otherwise the fix's latitude, longitude and time.
        val location = lastKnownLocation?.let { LocationLatLng().apply { lat = it.latitude; lng = it.longitude; time = it.time } }
        presenter.updateJobs(successParcels, failedParcels, routeId, location)
        navigateToWaypointList(routeId)
        // Finishing keeps this screen from coming back after the waypoint list opens.
        finish()
    }

    override fun showJobWaypoint(waypoint: Waypoint) {
        // The presenter keeps the waypoint for its own later calls.
        presenter.setWaypoint(waypoint)
        // Falls back to the waypoint name when there is no distribution point name; a missing id
        // shows as empty text.
        binding.headerText.text = waypoint.distributionPointName ?: waypoint.name
        binding.locationIdText.text = waypoint.distributionPointId?.toString() ?: ""
    }

    override fun showJobDetails(job: DPJob) {
        dpJob = job
    }

    override fun onJobCancelled() {
        binding.loadingView.visibility = View.GONE
    }

    override fun onJobCompleted() {
        binding.loadingView.visibility = View.GONE
    }
}
