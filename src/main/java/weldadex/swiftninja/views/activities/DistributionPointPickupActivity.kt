/*
 * Confirms a driver's pickup at a distribution point, either by typing a verification code or by
 * scanning a QR code. onCreate reads the route, waypoint and job ids and the scanned and pending
 * tracking-id lists from the intent, then builds the tabbed parcel list and asks the presenter for
 * the job, which comes back through showJob. Both ways of verifying end the same way: if
 * dpJobCompleted is set, the device location is refreshed and completePickup runs; otherwise the
 * job is marked processed and the pickup scan screen opens. completePickup checks the phone clock
 * against the route start time and then asks the presenter for the unscanned parcels. When the
 * presenter calls onJobStarted, jobs are updated and the waypoint list opens two seconds later.
 */
package weldadex.swiftninja.views.activities

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.core.app.NavUtils
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import adapters.PickupParcelAdapter
import app.binding.DistributionPointPickupBinding
import app.config.ScanResult
import app.dialog.FindVerificationCodeDialog
import app.navigation.IntentNavigator
import logging.AppLogger
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.domain.model.DPJob
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.repository.RouteRepository
import weldadex.swiftninja.core.utils.GpsLocationUtil
import weldadex.swiftninja.core.utils.ToastUtil
import weldadex.swiftninja.core.utils.ViewUtil
import weldadex.swiftninja.core.utils.getCurrentTimeMillis
import weldadex.swiftninja.core.wrappers.LocationLatLng
import weldadex.swiftninja.design.view.postGone
import weldadex.swiftninja.design.view.postVisible
import weldadex.swiftninja.mvvm.ui.camerax.CameraXCallback
import weldadex.swiftninja.mvvm.ui.camerax.CameraXController
import weldadex.swiftninja.presenters.impl.DistributionPointPickupPresenterImpl
import weldadex.swiftninja.utils.RouteUtil
import com.google.mlkit.vision.barcode.common.Barcode
import org.json.JSONException
import org.json.JSONObject
import views.DeliveryJobView
import dagger.android.AndroidInjection

class DistributionPointPickupActivity: BaseActivity(), DeliveryJobView, CameraXCallback.State, CameraXCallback.Analysis {
    /**
     * The stored waypoint is used by the presenter's code check and by navigateToPickupScan, which
     * does nothing while it is null.
     */
    override fun showWaypointDetail(waypoint: Waypoint?) {
        this.waypoint = waypoint
    }

    private var waypoint: Waypoint? = null
    private var currentLocation: LocationLatLng? = null
    private var routeId: Long = 0
    private var waypointId: Long = 0
    /**
     * Both lists default to empty when the extra is missing; their sizes fill the two tab headers,
     * and each list backs one tab's adapter.
     */
    private var scannedTrackingIds: List<String> = listOf()
    private var toScanTrackingIds: List<String> = listOf()
    /**
     * When true, a valid code or scan goes straight to completing the pickup and skips the pickup
     * scan screen.
     */
    private var dpJobCompleted: Boolean = false
    /**
     * Defaults to 0 when absent; handleDecode compares the scanned job id against this value.
     */
    private var dpJobId: Long = 0
    /**
     * Stays null until showJob delivers it; while null, only the waypoint check can accept a code
     * and no job is marked processed.
     */
    private var dpJob: DPJob? = null
    /**
     * A null application pending list becomes empty; onJobStarted passes this list to updateJobs.
     */
    private var allParcels: List<Parcel> = listOf()

    private lateinit var binding: DistributionPointPickupBinding
    private lateinit var mPresenter: DistributionPointPickupPresenterImpl

    // whether the pending parcels tab is the one showing
    private var showingPendingTab: Boolean = false
    private var parcelAdapter: PickupParcelAdapter? = null

    @Inject
    lateinit var navigator: IntentNavigator;

    @Inject
    lateinit var routeRepository: RouteRepository;

    /**
     * Injection at construction sets navigator and routeRepository before any lifecycle callback
     * runs.
     */
    init {
        NVDriverApplication.getAppComponent(NVDriverApplication.getInstance())
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        binding = DistributionPointPickupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.appBar.toolbar)
        binding.appBar.toolbarTitle.text = resources.getString(R.string.activity_title_distribution_point)

        mPresenter = DistributionPointPickupPresenterImpl(this)

        // Missing extras fall back to 0, false or an empty list, so later code never has to handle
        // a null id or list.
        routeId = intent.getLongExtra("routeId", 0)
        waypointId = intent.getLongExtra("waypointId", 0)
        scannedTrackingIds = intent.getStringArrayListExtra("scannedTrackingIds") ?: ArrayList()
        toScanTrackingIds = intent.getStringArrayListExtra("toScanTrackingIds") ?: ArrayList()
        dpJobCompleted = intent.getBooleanExtra("dpJobCompleted", false)
        dpJobId = intent.getLongExtra("dpJobId", 0)

        allParcels = NVDriverApplication.getPendingList() ?: listOf()

        // initViews must run after the lists above are read, because it formats their sizes into
        // the tab headers.
        initViews()
        initCamera()
        attachListeners()
    }

    companion object

    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
        // Enables the button only for input that is non-empty after trimming; for example "   "
        // leaves it disabled at alpha 0.5.
        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            if (binding.verificationCodeInput.text.toString().trim().isNotEmpty()) {
                binding.completePickupButton.alpha = 1f
                binding.completePickupButton.isEnabled = true
            } else {
                binding.completePickupButton.alpha = 0.5f
                binding.completePickupButton.isEnabled = false
            }
        }

        override fun afterTextChanged(editable: Editable) {}
    }

    /**
     * Lazy, so the controller is created on first access in initCamera, after binding exists; this
     * activity is passed as both the state callback and the analysis callback.
     */
    private val cameraXController: CameraXController by lazy {
        CameraXController.getScanInstance(this, this, this)
    }

    /**
     * A trimmed input is checked first against the job's unlockCodeOut and then against the
     * waypoint through the presenter; for example " 1234 " is compared as "1234", and a match on
     * either one is enough.
     */
    private fun onConfirmVerification(view: View) {
        ViewUtil.preventDoubleClicking(view)
        var valid = false
        // check if same as job
        if (dpJob != null) {
            valid = binding.verificationCodeInput.text.toString().trim() == dpJob!!.unlockCodeOut
        }
        // then check if same as waypoint
        if (!valid) {
            valid = mPresenter.validateVerificationCode(binding.verificationCodeInput.text.toString()
                .trim(), waypoint)
        }
        if (valid) {
            if (dpJobCompleted) {
                // No need scan again if all jobs are completed
                fetchLocationThenProceed()
            } else {
                // Mark the DP job as processed
                if (dpJob != null) {
                    dpJob!!.isProcessed = true
                    mPresenter.updateDistributionPointJob(dpJob!!)
                }

                navigateToPickupScan(waypoint)
            }
        } else {
            // Padding is saved before the red stroke background is applied and restored
            // afterwards, because setting a background drawable can replace the view's padding.
            val left = binding.verificationCodeInput.paddingLeft
            val top = binding.verificationCodeInput.paddingTop
            val right = binding.verificationCodeInput.paddingRight
            val bottom = binding.verificationCodeInput.paddingBottom
            binding.verificationCodeInput.background = ContextCompat.getDrawable(
                this,
                R.drawable.rounded_corner_background_white_stroke_red
            )
            binding.verificationCodeInput.setPadding(left, top, right, bottom)
            binding.wrongVerificationCodeText.visibility = View.VISIBLE
        }
    }

    private fun showFindCodeDialog() {
        mFirebaseAnalytics.apply {
            logEvent("click_find_verification_code", basicBundle)
        }

        FindVerificationCodeDialog.create(true)
            .show(supportFragmentManager, "FindCode")
    }

    private fun startQrScan() {
        mFirebaseAnalytics.apply {
            logEvent("click_scan_qr_code", basicBundle)
        }

        // Swaps the form for the scanner; onClickBack reverses this swap before it leaves the
        // screen.
        binding.qrScannerContainer.visibility = View.VISIBLE
        binding.contentLayout.visibility = View.GONE
        startCameraPreview()
    }

    private fun showPendingTab() {
        // The flag check keeps repeated taps on the active tab from rebuilding the adapter and
        // recolouring the headers.
        if (!showingPendingTab) {
            showingPendingTab = true
            parcelAdapter = PickupParcelAdapter(toScanTrackingIds)
            binding.parcelListView.adapter = parcelAdapter

            binding.pendingCountText.setTextColor(resources.getColor(R.color.font_red))
            binding.pendingCountHighlight.setBackgroundColor(resources.getColor(R.color.font_red))
            binding.scannedCountText.setTextColor(resources.getColor(R.color.text_color_primary_grey))
            binding.scannedCountHighlight.setBackgroundColor(resources.getColor(R.color.background_light_grey))
        }
    }

    private fun showScannedTab() {
        if (showingPendingTab) {
            showingPendingTab = false
            parcelAdapter = PickupParcelAdapter(scannedTrackingIds)
            binding.parcelListView.adapter = parcelAdapter

            binding.scannedCountText.setTextColor(resources.getColor(R.color.positive_green))
            binding.scannedCountHighlight.setBackgroundColor(resources.getColor(R.color.positive_green))
            binding.pendingCountText.setTextColor(resources.getColor(R.color.text_color_primary_grey))
            binding.pendingCountHighlight.setBackgroundColor(resources.getColor(R.color.background_light_grey))
        }
    }

    /**
     * A null waypoint means no navigation happens; the last two arguments are passed as null.
     */
    private fun navigateToPickupScan(waypoint: Waypoint?) {
        if (waypoint != null) {
            val scanType = ScanResult.PICKUP_DP_SCAN.toString()
            with(navigator) { openScanForWaypoint(
                scanType,
                ViewUtil.getDistributionPointDisplayName(waypoint),
                waypoint,
                routeId,
                null,
                null
            ) }
        }
    }

    private fun attachListeners() {
        binding.appBar.toolbarBackButton.setOnClickListener { onClickBack() }
        binding.linkFindVerificationCode.setOnClickListener { showFindCodeDialog() }
        binding.scanQrButton.setOnClickListener { startQrScan() }

        binding.scannedTabLayout.setOnClickListener { showScannedTab() }
        binding.pendingTabLayout.setOnClickListener { showPendingTab() }

        binding.completePickupButton.setOnClickListener { onConfirmVerification(it) }

        binding.verificationCodeInput.addTextChangedListener(textWatcher)
    }

    private fun initCamera() {
        binding.cameraFocusFrameView.cameraXController = cameraXController
    }

    private fun startCameraPreview() {
        // Without permission it only asks for it here; the preview is bound only on a call made
        // after permission is held.
        if (hasRuntimePermissions()) {
            cameraXController.bindPreviewView(binding.cameraPreview, binding.cameraFocusFrameView)
        } else {
            requestRuntimePermissions()
        }
    }

    /**
     * Checks run in order (permission, then enforced GPS, then location freshness), and the pickup
     * completes only when the first two pass.
     */
    private fun fetchLocationThenProceed() {
        if (!hasRuntimePermissions()) {
            requestRuntimePermissions()

        } else if (shouldEnforceGpsTurnedOn() && !isGPSTurnedOn) {
            dialogExtension.showTurnOnGpsDialog(this)

        } else {
            if (isLocationStale) {
                // Show loading indicator
                binding.loadingView.postVisible()

                // A stale fix first triggers an accurate update; the callback ignores its location
                // argument, because completePickup reads the location from the presenter.
                GpsLocationUtil.requestAccurateLocationUpdate(
                    locationManager,
                    mPresenter.getNvSharedPref()
                ) { location ->
                    binding.loadingView.postGone()
                    completePickup()
                }
            } else {
                completePickup()
            }
        }
    }

    private fun completePickup() {
        // Saved here so onJobStarted can pass the same location to updateJobs.
        currentLocation = mPresenter.getMyLocation()
        val route = waypoint?.routeId?.let {
            // runBlocking makes this repository read block the calling main thread until the route
            // is returned.
            runBlocking { routeRepository.getRouteById(it) }
        }
        // If the current time is not after the route's start time, the user is asked to fix the
        // phone clock and the pickup is not completed.
        if (!RouteUtil.isTimeGreaterThanRouteStartedTime(
                route,
                getCurrentTimeMillis()
            )
        ) {
            mFirebaseAnalytics.apply {
                logEvent("prompt_update_phone_time", basicBundle)
            }

            dialogExtension.promptToUpdatePhoneTime(this)
        } else {
            mFirebaseAnalytics.apply {
                logEvent("update_job_dp_pickup_success", basicBundle)
            }

            binding.viewLocationDoneRedirectLayout.visibility = View.VISIBLE
            // Sends the tracking ids that were still to scan, the ones not picked up, to the
            // presenter.
            mPresenter.getParcelsFailed(toScanTrackingIds)
        }
    }

    private fun initViews() {
        // initialize the recycler views
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.parcelListView.layoutManager = linearLayoutManager
        binding.parcelListView.setHasFixedSize(true)

        val scannedParcelFormat = resources.getString(R.string.count_scanned_parcel)
        binding.scannedCountText.text = java.lang.String.format(scannedParcelFormat, scannedTrackingIds.size)
        val pendingParcelFormat = resources.getString(R.string.count_pending_parcel)
        binding.pendingCountText.text = java.lang.String.format(pendingParcelFormat, toScanTrackingIds.size)

        // force the switch so the scanned tab is applied
        showingPendingTab = true
        showScannedTab()

        // The result arrives asynchronously through showJob and fills dpJob.
        mPresenter.getDistributionPointJobById(dpJobId)
    }

    private fun onClickBack() {
        // Back first closes an open scanner and returns to the form; only then does it navigate
        // up.
        if (binding.qrScannerContainer.visibility == View.VISIBLE) {
            binding.qrScannerContainer.visibility = View.GONE
            binding.contentLayout.visibility = View.VISIBLE
        } else {
            NavUtils.navigateUpFromSameTask(this)
        }
    }

    private fun navigateToWaypointListDelayed() {
        // Performs no delay itself; the two-second delay comes from the Handler in onJobStarted.
        navigateToWaypointList(routeId)
    }

    public override fun onBackPressed() {
        onClickBack()
    }

    override fun onPause() {
        super.onPause()
        mPresenter.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The waypoint is requested again on each resume, so showWaypointDetail can refresh the
        // stored copy after returning from other screens.
        mPresenter.onResume()

        // Make an attempt to update the presenter with the updated waypoint
        mPresenter.getWaypointById(waypointId)
    }

    override fun onJobStarted() {
        // Update all jobs associated with the same waypoint
        mPresenter.updateJobs(waypoint, currentLocation, allParcels, routeId)

        // Navigate to the waypoint list after a 2s delay
        Handler(Looper.getMainLooper()).postDelayed({ navigateToWaypointListDelayed() }, 2000)
    }

    override fun getContentView(): View {
        return binding.contentLayout
    }

    /**
     * Reads the job id from key "J" and then from "job_id", so "job_id" wins when both are
     * present; each failed lookup is logged even when the other key succeeds. For example
     * {"J":"42"} with dpJobId 42 proceeds, {"job_id":"4.2"} passes the numeric check but has no
     * Long value and shows the error toast, and a non-JSON string leaves jobId empty and does
     * nothing besides logging.
     */
    fun handleDecode(barcodeStr: String) {
        var jobId: String = ""

        try {
            jobId = JSONObject(barcodeStr).getString("J")
        } catch (e: JSONException) {
            AppLogger.logError("DistributionPointPickupV2Activity", "failed to decode barcode", e)
        }

        try {
            jobId = JSONObject(barcodeStr).getString("job_id")
        } catch (e: JSONException) {
            AppLogger.logError("DistributionPointPickupV2Activity", "failed to get job_id from barcode", e)
        }

        // The double check only filters out non-numeric text; the match itself below compares Long
        // values.
        if (jobId != "" && (jobId.toDoubleOrNull() != null)) {

            if (jobId.toLongOrNull() == dpJobId) {
                // The same branching as a valid typed code in onConfirmVerification.
                if (dpJobCompleted) {
                    // No need scan again if all jobs are completed
                    fetchLocationThenProceed()
                } else {
                    // Mark the DP job as processed
                    if (dpJob != null) {
                        dpJob?.isProcessed = true
                        mPresenter.updateDistributionPointJob(dpJob!!)
                    }

                    navigateToPickupScan(waypoint)
                }
            } else {
                ToastUtil.launchToast(
                    this,
                    resources.getString(R.string.text_incorrect_verification_code_scan_again),
                    Toast.LENGTH_LONG
                )
            }
        }
    }

    override fun showJob(job: DPJob?) {
        dpJob = job
    }

    /**
     * No action is taken when the camera binds, when binding fails or when a scan errors.
     */
    override fun onCameraBound() {

    }

    override fun onCameraBoundError(exception: Exception) {

    }

    override fun onScanError(exception: Exception) {

    }

    override fun onScanDetected(barcode: Barcode) {
        // Decoding runs on the UI thread because handleDecode updates views, shows toasts and
        // navigates; a null rawValue becomes the string "null", which fails both JSON lookups.
        this.runOnUiThread {
            handleDecode(barcode.rawValue.toString())
        }
    }
}
