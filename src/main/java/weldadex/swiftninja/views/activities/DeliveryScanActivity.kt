/*
 * Intent extras set up the lazily created ScanPresenterImpl with the scan type, route, waypoint
 * and waypoint count. Each tracking id typed into the input goes to its validateScan, and the
 * presenter answers through the JobView callbacks, which play beeps, show toasts and dialogs,
 * switch the input and end-scan button on or off and refresh the list. The parcel lists are read
 * from the presenter on each access, so the activity holds no copy of them. scanState records
 * which app-bar step is showing, and the back handler reads it. The scan leaves this screen
 * through openScanConfirmation, openDelivery or the drop-off helpers endDropOffScan and
 * openDropOffProofPhotos.
 */
package weldadex.swiftninja.views.activities

import adapters.ParcelScanAdapter
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.audio.BeepPlayer
import app.binding.ActivityDeliveryScanBinding
import app.binding.DpJobQrBinding
import app.config.ProofType
import app.config.ScanOutcome
import app.config.ScanResult
import logging.AppLogger
import views.JobView
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.data.repository.JobRepository
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto
import weldadex.swiftninja.mvvm.provider.ViewModelFactory
import weldadex.swiftninja.presenters.impl.ScanPresenterImpl
import weldadex.swiftninja.utils.ToastUtil
import weldadex.swiftninja.views.dialogs.IncompleteScanDpCustomDialog
import weldadex.swiftninja.views.dialogs.SetAsideCustomDialog
import weldadex.swiftninja.views.dialogs.UnknownParcelCustomDialog

/**
 * Legacy parcel scan screen that [ScanPresenterImpl] drives: typed-in scans, the scanned list,
 * then the vehicle number and route password steps in the app bar before the scans are submitted.
 */
class DeliveryScanActivity : BaseActivity(), JobView, IncompleteScanDpCustomDialog.IncompleteScanDpCustomDialogListener,
    SetAsideCustomDialog.SetAsideListener {

    /**
     * Which step the app bar shows: onEndScanRequested moves to VEHICLE_NUMBER or ROUTE_PASSWORD,
     * and onBackPressedStatic goes back to SCANNING or, from SCANNING, closes the screen.
     */
    enum class ScanState { SCANNING, VEHICLE_NUMBER, ROUTE_PASSWORD }

    /**
     * Written through setters such as those in DeliveryScanActivityMembersInjector; as lateinit
     * fields, reading one before it is set throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var database: NVRoomDatabase
    lateinit var waypointRepository: WaypointRepository
    lateinit var jobRepository: JobRepository

    lateinit var binding: ActivityDeliveryScanBinding
    /**
     * Created on first access with this activity as its view; onCreate touches it first, and every
     * later call shares that one instance.
     */
    val scanPresenter: ScanPresenterImpl by lazy { ScanPresenterImpl(this) }
    private lateinit var beepManager: BeepPlayer
    /**
     * Null until the first updateView builds the adapter; later updates reuse it.
     */
    private var parcelAdapter: ParcelScanAdapter? = null

    /**
     * The JVM setter is renamed because the setScanState function below would otherwise have the
     * same JVM signature as the property's own setter.
     */
    @set:JvmName("assignScanState")
    var scanState = ScanState.SCANNING
    /**
     * Copied from the presenter's parcelsTotal when the scans are restored in onJobRetry, then
     * passed to the confirmation screen.
     */
    var totalJobs = 0
    private var routeId = 0L
    private var waypointId = 0L
    private var scanType: String? = null
    /**
     * True only when onJobRetry finds no parcel left to scan and none scanned; handed on to the
     * confirmation screen.
     */
    private var isEmptyScan = false
    /**
     * Proof photos of the waypoint: replaced by showJobItems and by the proof photo result, then
     * passed to openDropOffProofPhotos.
     */
    private var waypointPhotos: MutableList<WaypointPhoto> = mutableListOf()

    /** Parcels of the route still waiting for a scan. */
    val confimToScanParcels: MutableList<Parcel>
        get() = scanPresenter.toScanParcels
    /**
     * Read through the presenter on each access, so it reflects the presenter's current list.
     */
    val scannedParcels: MutableList<Parcel>
        get() = scanPresenter.scannedParcels

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the injected fields are set before
        // BaseActivity's onCreate runs.
        NVDriverApplication.getAppComponent(this).inject(this)
        super.onCreate(savedInstanceState)
        AppLogger.info("onCreate")
        binding = ActivityDeliveryScanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The display stays on while this window is visible.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // A missing routeId or waypointId extra becomes 0, and a missing scanType falls back to
        // the van inbound scan.
        routeId = intent.getLongExtra("routeId", 0L)
        waypointId = intent.getLongExtra("waypointId", 0L)
        scanType = intent.getStringExtra("scanType") ?: ScanResult.VAN_INBOUND_SCAN.toString()
        // The elvis above makes scanType non-null here, so this assertion cannot fail.
        scanPresenter.setScanType(scanType!!)
        scanPresenter.setRouteIdAndWaypointId(routeId, waypointId)
        // A missing count becomes 0.
        scanPresenter.numberOfWaypointsInRoute = intent.getIntExtra("numberOfWaypointsInRoute", 0)
        beepManager = BeepPlayer(this)

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Returning true consumes every editor action, but only Done submits the text and then
        // clears the field for the next scan.
        binding.scanInput.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onTrackingIdSubmitted(view.text.toString())
                view.text = ""
            }
            true
        }
        binding.buttonActionEndScan.setOnClickListener { onEndScanRequested() }
    }

    override fun onResume() {
        super.onResume()
        // Each resume reloads the presenter, the beep preferences, the route password and the
        // waypoint's normal proof photos, so they are fetched again whenever the screen comes
        // back.
        scanPresenter.onResume()
        beepManager.reloadPreferences()
        scanPresenter.setRoutePassword(routeId)
        scanPresenter.getPhotosFromWaypoint(waypointId, ProofType.NORMAL)
    }

    override fun onPause() {
        // The presenter and the beeper are stopped before super.onPause, the reverse of the order
        // onResume starts them in.
        scanPresenter.onPause()
        beepManager.close()
        super.onPause()
    }

    override fun onDestroy() {
        scanPresenter.onDestroy()
        super.onDestroy()
    }

    override fun getContentView(): View = binding.root

    fun onTrackingIdSubmitted(trackingId: String?): Boolean {
        // Null or blank input is refused, as is any scan while allowScanning is false, which
        // setJobsVisible sets while its dialog is shown; a null answer from validateScan also
        // counts as false.
        if (trackingId.isNullOrBlank() || !scanPresenter.allowScanning) return false
        return scanPresenter.validateScan(trackingId) ?: false
    }

    /**
     * A drop-off scan ends as ScanActivity ends one, a scan before delivery on the delivery. Else the vehicle number
     * step comes first when the route needs it, else the password step.
     */
    private fun onEndScanRequested() {
        // The tap is recorded first, even when no route is loaded and nothing else happens.
        scanPresenter.trackClickEndScan()
        if (scanType == ScanResult.DROP_OFF_SCAN.toString()) {
            // Both drop-off branches return here, so a drop-off scan never reaches the vehicle
            // number or password step.
            return if (scanPresenter.isRequireProofForPudoDelivery() && scanPresenter.waypoint?.distributionPointId != null) {
                confirmIncompleteScanWithPhotos(confimToScanParcels, scanPresenter.scannedParcelsWithOrder)
            } else {
                confirmIncompleteScanDp(confimToScanParcels, scanPresenter.scannedParcelsWithOrder)
            }
        }
        if (scanType == ScanResult.SCAN_PARCELS_BEFORE_DELIVERY.toString()) return openDelivery()
        // Without a loaded route there is no step to show, so the tap ends here.
        val route = scanPresenter.route ?: return
        if (scanPresenter.shouldGoToVehicleRoute()) {
            setScanState(ScanState.VEHICLE_NUMBER)
            // The step replaces the app bar's Compose content; onBackPressedStatic clears it
            // again.
            binding.appBarContent.setContent {
                DeliveryScanVehicleNumberContent(route, true, this).composeVehicleNumber()
            }
        } else if (confimToScanParcels.isNotEmpty() || scanPresenter.getUnknownParcels(scannedParcels).isNotEmpty()) {
            setScanState(ScanState.ROUTE_PASSWORD)
            binding.appBarContent.setContent {
                DeliveryScanRoutePasswordContent(route, true, this, scanPresenter.getUnknownParcels(scannedParcels)).composeRoutePassword()
            }
        } else {
            onScanDialogFinished()
        }
    }

    fun setScanState(state: ScanState) {
        scanState = state
    }

    /** Ends the scan flow as ScanActivity.onPasswordVerified does: an empty scan is not submitted, its confirmation opens. */
    fun onScanDialogFinished() {
        if (scannedParcels.isNotEmpty()) {
            scanPresenter.submitScan(routeId)
        } else {
            ToastUtil.launchToast(this, getString(R.string.message_nothing_scan), Toast.LENGTH_SHORT)
            openScanConfirmation()
        }
    }

    /** Opens the scan's confirmation, which starts the route, as ScanActivity.openScanConfirmation opens its own. */
    private fun openScanConfirmation() {
        // The unknown parcels travel twice: as a parcel list and inside the tracking id to name
        // map, which is built with the text_unknown_name string.
        val unknownParcels = scanPresenter.getUnknownParcels(scannedParcels)
        // Parcels go as parcelId arrays, the scanned ones in the presenter's scan order; scans of
        // parcels 5 then 9 send [5, 9].
        startActivity(Intent(this, DeliveryScanConfirmationActivity::class.java).putExtra("routeId", routeId).putExtra("totalJobs", totalJobs)
            .putExtra("scannedJobsWithOrder", scanPresenter.scannedParcelsWithOrder.map { it.parcelId }.toLongArray())
            .putExtra("unscannedJobs", confimToScanParcels.map { it.parcelId }.toLongArray())
            .putParcelableArrayListExtra("unknownParcels", ArrayList(unknownParcels)).putExtra("isEmptyScan", isEmptyScan)
            .putExtra("trackingIdsNamesMap", scanPresenter.constructTrackingIdsNamesMap(unknownParcels, getString(R.string.text_unknown_name))))
        // Finishing removes this screen, so back from the confirmation does not return to the
        // scan.
        finish()
    }

    /**
     * Opens the waypoint's delivery with the extras the waypoint handed the scan and the recipient's name, as the waypoint
     * hands it to a delivery it opens; the jobs of unscanned parcels stay disabled there.
     */
    private fun openDelivery() {
        // Every extra this screen got, such as routeId, waypointId and scanType, is copied onto
        // the delivery intent; for unscanned parcels with job ids 4, 4, null and 7 the disabled
        // list is [4, 7], as null ids are dropped and repeats merged.
        startActivity(Intent(this, DeliverySettingsActivity::class.java).putExtras(intent).putExtra("recipientName", scanPresenter.waypoint?.name)
            .putExtra("disabled_parcels_settings_list", ArrayList(confimToScanParcels.mapNotNull { it.jobId }.distinct())))
        finish()
    }

    /** Steps back from the vehicle number or password step to scanning, else leaves the screen. */
    fun onBackPressedStatic() {
        if (scanState == ScanState.SCANNING) {
            finish()
            return
        }
        setScanState(ScanState.SCANNING)
        // Empty content clears the vehicle number or password step from the app bar.
        binding.appBarContent.setContent {}
    }

    fun removeScannedParcelWithError2(parcel: Parcel) {
        scanPresenter.removeScannedParcelWithError(parcel)
    }

    override fun showJobCount(totalItem: Int) {
        beepManager.playNumber(totalItem)
    }

    override fun showJobItem(outcome: ScanOutcome, elapsedTime: Long) {
        beepManager.playSoundAndVibrate(outcome, elapsedTime, true)
    }

    /** An unknown parcel was scanned or tapped. */
    override fun showJobEmpty() {
        // A drop-off scan gets its own message and a continue label; every other scan type shares
        // the generic pair.
        val message = if (scanType == ScanResult.DROP_OFF_SCAN.toString()) R.string.unknown_dp_parcel_message else R.string.unknown_parcel_message
        val confirmLabel = if (scanType == ScanResult.DROP_OFF_SCAN.toString()) R.string.continue_text else R.string.positive_text
        UnknownParcelCustomDialog.newInstance(getString(message), getString(confirmLabel))
            .show(supportFragmentManager, "Unknown_parcel_dialog")
    }

    /** Scanning is done at the waypoint: its delivery opens. */
    override fun onJobRefresh() {
        openDelivery()
    }

    override fun showJobs(jobsList: List<*>) {
        beepManager.playSequence(jobsList)
    }

    /** The scans were submitted. */
    override fun hideJobs() {
        ToastUtil.launchToast(this, getString(R.string.submit_scan_success), Toast.LENGTH_SHORT)
        openScanConfirmation()
    }

    override fun showJobRange(startIndex: Int, endIndex: Int) {
        // endIndex is read as a string resource id and startIndex fills its format placeholder;
        // the toast uses text size 26.
        ToastUtil.launchToastWithTextSizeChange(this, String.format(getString(endIndex), startIndex), Toast.LENGTH_SHORT, 26)
    }

    override fun onJobStarted() {
        // The end-scan button stays disabled from onJobStarted until onJobStopped, as the input
        // does from showJobProgress until hideJobProgress.
        binding.buttonActionEndScan.isEnabled = false
    }

    override fun onJobStopped() {
        binding.buttonActionEndScan.isEnabled = true
    }

    override fun showJobProgress() {
        binding.scanInput.isEnabled = false
    }

    override fun hideJobProgress() {
        binding.scanInput.isEnabled = true
    }

    /** Shows or hides the dialog of parcels that are not in the waypoint; scanning goes on once it is closed. */
    override fun setJobsVisible(show: Boolean, list: List<*>?) {
        // Scanning is blocked while the dialog shows and allowed again once it is hidden.
        scanPresenter.allowScanning = !show
        // Each element becomes a parcel holding only its text as tracking id: [A1, B2] gives two
        // parcels, and a null list gives an empty dialog.
        val parcels = list.orEmpty().map { trackingId -> Parcel().apply { this.trackingId = trackingId.toString() } }
        binding.appBarContent.setContent {
            DeliveryScanParcelDialogContent(parcels, show, this).composeParcelDialog()
        }
    }

    override fun showJobItems(items: List<*>) {
        // Elements that are not WaypointPhoto are dropped, and the result replaces the whole photo
        // list.
        waypointPhotos = items.filterIsInstance<WaypointPhoto>().toMutableList()
    }

    override fun showJobStep(bundleOrder: Int) {
        // bundleOrder is used as a string resource id.
        ToastUtil.launchToast(this, getString(bundleOrder), Toast.LENGTH_SHORT)
    }

    /** The scans could not be submitted. */
    override fun onJobFinished() {
        ToastUtil.launchToast(this, getString(R.string.submit_scan_fail), Toast.LENGTH_SHORT)
    }

    override fun hidePriorToast() {}

    /** The parcel cannot be van inbounded; the reason is the given string. */
    override fun showJobBadge(remainingCount: Int) {
        // An AlertDialog needs a live activity window, so nothing is shown once the activity is
        // finishing or destroyed.
        if (isFinishing || isDestroyed) return
        // remainingCount goes to setMessage as a string resource id.
        AlertDialog.Builder(this)
            .setTitle(R.string.dialog_unable_to_van_inbound_title)
            .setMessage(remainingCount)
            .setPositiveButton(R.string.positive_text, null)
            .show()
    }

    /** The scans were restored: the screen shows them, and a drop-off its DP job. */
    override fun onJobRetry() {
        totalJobs = scanPresenter.parcelsTotal
        // For example 0 parcels left and 0 scanned gives true; 3 left and 0 scanned gives false.
        isEmptyScan = confimToScanParcels.size + scannedParcels.size == 0
        if (scanType == ScanResult.DROP_OFF_SCAN.toString()) {
            // The DP job view is bound to the qr_container already in the layout, and a null job
            // list from the presenter becomes empty.
            showDropOffJob(DpJobQrBinding.bind(findViewById(R.id.qr_container)), scanPresenter.getDpJobsByWaypointId(waypointId).orEmpty(),
                confimToScanParcels, scannedParcels)
        }
        updateView()
    }

    /**
     * Hands endDropOffScan the waypoint's DP jobs, empty when the presenter returns none, together
     * with the parcel lists and totals.
     */
    override fun onScanEnd() = endDropOffScan(scanPresenter, routeId, waypointId, totalJobs, scanPresenter.getDpJobsByWaypointId(waypointId).orEmpty(),
        scannedParcels, scanPresenter.scannedParcelsWithOrder, confimToScanParcels)

    override fun onDpScanEnd() = openDropOffProofPhotos(routeId, waypointId, waypointPhotos)

    /** The drop-off's proof photos were taken: they are stored, and the scan ends. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request code 3 is handled; a cancel or any other request
        // changes nothing.
        if (requestCode == 3 && resultCode == RESULT_OK) {
            // A result without a photos extra still passes an empty list on as the replacement for
            // the stored normal photos.
            waypointPhotos = data?.getParcelableArrayListExtra<WaypointPhoto>("photos") ?: mutableListOf()
            scanPresenter.replacePhotosForWaypointWithPhotoType(waypointId, ProofType.NORMAL, waypointPhotos)
            // The scan ends only after the new photos have gone to the presenter.
            onScanEnd()
        }
    }

    override fun showJobMessage(message: String, bundleId: Int) {
        // The resource text comes first, then a space and the message.
        ToastUtil.launchToast(this, getString(bundleId) + " " + message, Toast.LENGTH_SHORT)
    }

    override fun clearJobs() {
        binding.scanInput.text.clear()
    }

    override fun showJobDetail(outcome: ScanOutcome) {
        beepManager.playSound(outcome)
    }

    /** A parcel with an error was removed. */
    override fun onJobSelected() {
        updateView()
    }

    override fun showPriorToast() {
        ToastUtil.launchToast(this, getString(R.string.text_priority_tag), Toast.LENGTH_SHORT)
    }

    override fun updateView() {
        // Runs on the UI thread, so presenter callbacks may call it from any thread.
        runOnUiThread {
            val adapter = parcelAdapter
            if (adapter == null) {
                // The first call builds the adapter from the presenter's lists; later calls pass
                // the current lists to updateParcels instead of replacing the adapter.
                parcelAdapter = ParcelScanAdapter(
                    this, scanPresenter.scannedParcelsAndMps, scanPresenter.scannedParcelsWithOrder,
                    scanPresenter.scannedParcelsWithError, scanPresenter.toScanParcelsAndMps, false, scanType,
                    scanPresenter.compulsoryParcelSweep(), false, scanPresenter.shouldShowParcelWeight(),
                    jobRepository, waypointRepository, null, scanPresenter.bucketPostcodes
                )
                binding.recyclerView.adapter = parcelAdapter
            } else {
                adapter.updateParcels(
                    scanPresenter.scannedParcelsAndMps, scanPresenter.scannedParcelsWithOrder,
                    scanPresenter.scannedParcelsWithError, scanPresenter.toScanParcelsAndMps, false, scanType,
                    scanPresenter.compulsoryParcelSweep()
                )
            }
        }
    }

    /** A tracking id that belongs to no parcel of the route was scanned: the driver sets the parcel aside. */
    override fun showJobTitle(returnText: String) {
        if (!isFinishing && !isDestroyed) {
            // commitAllowingStateLoss lets the dialog be added even after the activity state is
            // saved, where a plain commit would throw.
            supportFragmentManager.beginTransaction().add(SetAsideCustomDialog.newInstance(returnText), "setAsideCustomDialog").commitAllowingStateLoss()
        }
    }

    /** Confirming the set-aside lets scanning go on. */
    override fun confirmSetAside() {
        // Scanning is enabled again here whatever turned it off, so the next typed scan is
        // accepted.
        scanPresenter.allowScanning = true
    }
}
