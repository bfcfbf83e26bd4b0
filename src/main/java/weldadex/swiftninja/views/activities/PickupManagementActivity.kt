/*
 * Handles the step after a pickup scan. State is shared through NVDriverApplication: scanned
 * parcels are read from it, and failed parcels and the route list are written to it. On each
 * resume the waypoint is read again, and showRouteWaypoint works out the expected but unscanned
 * parcels and their processed count. Continue works only once every unscanned parcel has been
 * processed. The presenter then calls showRouteStops, which opens the summary.
 */
package weldadex.swiftninja.views.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.PickupManagementBinding
import app.navigation.IntentNavigator
import views.RouteView
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.core.mvvm.data.repository.JobRepository
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.repository.RouteRepository
import weldadex.swiftninja.core.utils.AnalyticsHelper
import weldadex.swiftninja.presenters.impl.PickupManagementPresenterImpl
import adapters.ExpectedParcelAdapter

/**
 * After a pickup scan: lists the expected parcels that were not scanned, each to be given a failure
 * reason, then goes on to the proof-of-pickup summary with the scanned parcels as successful.
 */
class PickupManagementActivity : BaseActivity(), RouteView, ExpectedParcelAdapter.ParcelClickListener {

    /**
     * This and the four fields below are filled by the inject call in onCreate.
     */
    lateinit var navigator: IntentNavigator

    lateinit var routeRepository: RouteRepository

    lateinit var database: NVRoomDatabase

    lateinit var analyticsHelper: AnalyticsHelper

    lateinit var jobRepository: JobRepository

    private lateinit var binding: PickupManagementBinding
    private lateinit var presenter: PickupManagementPresenterImpl

    private var waypoint: Waypoint? = null
    private var scannedParcels: MutableList<Parcel> = mutableListOf()
    private var unscannedParcels: MutableList<Parcel> = mutableListOf()

    override fun getContentView(): View {
        return binding.layoutRoot
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the presenter is built from database.
        NVDriverApplication.getAppComponent(this).inject(this)
        binding = PickupManagementBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.appBarExtendingActivity.toolbarTitle.text = intent.getStringExtra("recipientName")
        // Back and "scan more" both finish, returning to the screen that opened this one.
        binding.appBarExtendingActivity.toolbarButtonBack.setOnClickListener { finish() }
        binding.listParcelsExpectedParcel.layoutManager = LinearLayoutManager(this)
        binding.layoutButtonScanMoreParcel.setOnClickListener { finish() }
        binding.layoutBottomButtons.setOnClickListener { onContinue() }

        presenter = PickupManagementPresenterImpl(database, this)
        // A copy taken once; later changes to the shared list do not reach this screen.
        scannedParcels = NVDriverApplication.getScannedParcels()?.toMutableList() ?: mutableListOf()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
        // Failure reasons are given on another screen, so the waypoint is read again on return.
        // The pickup scan forwards a Long waypointId, NVNavigator's toPickupManagement an Int.
        presenter.getWaypointById((intent.extras?.get("waypointId") as? Number)?.toLong() ?: 0L)
    }

    override fun onPause() {
        presenter.onPause()
        super.onPause()
    }

    /** One unscanned parcel's failure reason, stored on that parcel; the list is read again on return. */
    override fun onParcelClick(parcel: Parcel) {
        with(navigator) { openFailureReasonPickup(REQUEST_CODE_ORDER_FAILURE, parcel) }
    }

    /**
     * A POP_V2 job's parcels are built from its parcel groups on each read, taking their reasons from
     * the failed parcels; so the failed order handed back joins those of this pickup.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result without data or without a failedOrder changes nothing.
        val failedOrder = data?.getParcelableExtra<Parcel>("failedOrder") ?: return
        if (requestCode == REQUEST_CODE_ORDER_FAILURE && resultCode == RESULT_OK && waypoint?.let { presenter.isPOPV2(it) } == true) {
            // For example, with unscanned A and C that have reasons, B without one, and a
            // failedOrder for C, the list becomes A followed by the returned C.
            NVDriverApplication.setFailedParcels(unscannedParcels.filter { it.failureReason != null && it.trackingId != failedOrder.trackingId } + failedOrder)
        }
    }

    private fun onContinue() {
        // For example, with 3 unscanned parcels of which 2 are processed, the reminder shows and
        // nothing is submitted.
        if (presenter.getProcessedExpectedParcelCount(unscannedParcels) < unscannedParcels.size) {
            binding.textReminderProcessOrdersToContinue.visibility = View.VISIBLE
            return
        }
        // Whatever the presenter decides is reported through showRouteStops.
        presenter.checkShouldNavigateToPopSummaryActivity(waypoint, scannedParcels, unscannedParcels)
    }

    override fun showRouteWaypoint(waypoint: Waypoint) {
        this.waypoint = waypoint
        // Expected parcels are all parcels of the waypoint's jobs, less those that
        // removeNormalParcels drops.
        val expectedParcels = presenter.removeNormalParcels(
            waypoint.jobs.flatMap { it.parcels }.toMutableList()
        ).toMutableList()
        unscannedParcels = presenter.getUnscannedParcels(expectedParcels, scannedParcels)
        binding.listParcelsExpectedParcel.adapter = ExpectedParcelAdapter(this, unscannedParcels, this, false, false)
        binding.textParcelScannedCount.text = scannedParcels.size.toString()
        binding.textParcelExpectedParcel.text = unscannedParcels.size.toString()
        binding.textParcelProcessedCount.text = presenter.getProcessedExpectedParcelCount(unscannedParcels).toString()
        val nothingToProcess = unscannedParcels.isEmpty()
        binding.textHeaderNoParcelsToProcess.visibility = if (nothingToProcess) View.VISIBLE else View.GONE
        binding.textBodyNoParcelsToProcess.visibility = if (nothingToProcess) View.VISIBLE else View.GONE
        // Each reload hides the reminder again.
        binding.textReminderProcessOrdersToContinue.visibility = View.GONE
    }

    @Suppress("UNCHECKED_CAST")
    override fun showRouteStops(stops: List<*>, waypoints: List<*>, showRoute: Boolean) {
        // The presenter passes successful parcels as stops and failed ones as waypoints; the casts
        // are unchecked.
        val successParcels = stops as List<Parcel>
        val failedParcels = waypoints as List<Parcel>
        // No summary opens before the waypoint has loaded.
        val waypoint = waypoint ?: return
        // The POP summary v2 reads the failed parcels where the scan left the scanned ones.
        NVDriverApplication.setRouteList(failedParcels)
        with(navigator) {
            openSummaryForWaypoint(
                waypoint,
                showRoute,
                presenter.getTotalCop(waypoint, successParcels),
                successParcels.size,
                failedParcels.size
            )
        }
    }

    override fun showRouteEmpty() {
        finish()
    }

    override fun setRouteLoading(loading: Boolean) {
        binding.loadingView.visibility = if (loading) View.VISIBLE else View.GONE
    }

    override fun showRouteProgress() {
        binding.loadingView.visibility = View.VISIBLE
    }

    override fun hideRouteProgress() {
        binding.loadingView.visibility = View.GONE
    }

    override fun showRouteItems(items: List<*>) {
    }

    companion object {
        private const val REQUEST_CODE_ORDER_FAILURE = 2
    }
}
