/*
 * Scans barcodes with the camera and matches each scan against waypoints loaded from the launching
 * intent. onCreate copies the intent extras into the view model. The lazily created
 * CameraXController reports barcodes to onScanDetected. handleScanResult either returns the scan
 * to the caller at once (edit-sequence mode) or asks the view model to check the waypoint.
 * observeState handles each scanState emission: it returns a result and finishes, shows a toast,
 * or opens waypoint details through the navigator.
 */
package weldadex.swiftninja.mvvm.ui.scan.akira

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.mlkit.vision.barcode.common.Barcode
import app.binding.ScanAndDisplayBinding
import logging.AppLogger
import app.navigation.IntentNavigator
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.enums.WaypointStatus
import weldadex.swiftninja.core.utils.ToastUtil
import weldadex.swiftninja.mvvm.base.BaseActivity
import weldadex.swiftninja.mvvm.provider.ViewModelFactory
import weldadex.swiftninja.mvvm.ui.camerax.CameraXCallback
import weldadex.swiftninja.mvvm.ui.camerax.CameraXController
import weldadex.swiftninja.mvvm.ui.scan.ScanAndDisplayViewModel
import weldadex.swiftninja.mvvm.utils.observe

class ScanAndDisplayActivityV2 : BaseActivity(), CameraXCallback.State, CameraXCallback.Analysis {

    private lateinit var binding: ScanAndDisplayBinding

    /**
     * Created on first access, in onStart at the earliest, with this activity passed as every
     * argument.
     */
    private val cameraXController: CameraXController by lazy {
        CameraXController.getScanInstance(
            this,
            this,
            this,
        )
    }

    private lateinit var viewModel: ScanAndDisplayViewModel

    /**
     * Never assigned in this class, so it must be set before a scan opens waypoint details.
     */
    lateinit var navigator: IntentNavigator

    /**
     * Must be assigned before initializeViewModel runs, or the lateinit access throws.
     */
    lateinit var viewModelFactory: ViewModelFactory

    override fun getContentView(): View {
        return binding.root
    }

    override fun initViewBinding() {
        binding = ScanAndDisplayBinding.inflate(layoutInflater)
        // Finishing here sets no result, so the caller gets the default RESULT_CANCELED.
        binding.appBar.backButton.setOnClickListener { finish() }
        setContentView(binding.root)
    }

    override fun initializeViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory)[ScanAndDisplayViewModel::class.java]
    }

    override fun observeViewModel() {
        observe(viewModel.scanState) { observeState(it) }
    }

    override fun onCameraBound() {
        drawFocusFrame()
    }

    override fun onCameraBoundError(exception: Exception) {
        TODO("Not yet implemented")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // viewModel must already be set when super.onCreate returns, since it is written right
        // after; a missing routeId becomes 0.
        viewModel.routeId = intent.getLongExtra("routeId", 0)
        viewModel.forEditSequence = intent.getBooleanExtra(KEY_FOR_EDIT_SEQUENCE, false)
        viewModel.forSearchSequence = intent.getBooleanExtra(KEY_FOR_SEARCH_SEQUENCE, false)
        viewModel.isNotifyCustomerRequired =
            intent.getBooleanExtra(KEY_IS_NOTIFY_CUSTOMER_REQUIRED, false)
        // The waypoint id list is required: if it is absent, casting null to ArrayList throws.
        val waypointIds = intent.getSerializableExtra(KEY_WAYPOINT_IDS) as ArrayList<Long>
        // A missing status extra becomes an empty string.
        viewModel.waypointStatus = intent.getStringExtra(KEY_WAYPOINT_STATUS).orEmpty()
        viewModel.loadWaypoints(waypointIds)
    }

    override fun onResume() {
        super.onResume()
        // Without permissions, no preview is bound and the focus frame keeps its layout
        // visibility.
        if (hasRuntimePermissions()) {
            binding.cameraFocusFrameView.visibility = View.VISIBLE
            cameraXController.bindPreviewView(
                previewView = binding.cameraPreviewView,
                frameView = binding.cameraFocusFrameView,
            )
        }
    }

    override fun onScanDetected(barcode: Barcode) {
        // Barcodes whose raw value is null are ignored.
        barcode.rawValue?.let {
            handleScanResult(it)
        }
    }

    override fun onScanError(exception: Exception) {
        TODO("Not yet implemented")
    }

    override fun onStart() {
        super.onStart()
        // Handing the controller to the frame view here is its first access, which creates it.
        binding.cameraFocusFrameView.cameraXController = cameraXController
    }

    private fun handleScanResult(scan: String) {
        // Looked up before branching; null means no loaded waypoint matches the scan.
        val waypointId = viewModel.findWaypointId(scan)
        if (viewModel.forEditSequence) {
            // Edit-sequence mode skips the status check and the route-started check in
            // observeState.
            handleScanResultForEditSequence(scan, waypointId)
        } else {
            viewModel.checkWaypointStatus(scan, waypointId)
        }
    }

    private fun handleScanResultForEditSequence(scan: String, waypointId: Long?) {
        // An unknown scan only shows a toast and leaves the screen open for another scan.
        if (waypointId == null) {
            ToastUtil.launchToastWithGravity(
                context = this,
                message = getString(R.string.text_tracking_id_is_not_found),
                length = 0,
                gravity = Gravity.TOP,
                xOffset = 0,
                yOffset = 200,
            )
        } else {
            // The caller receives the raw scan and the search-sequence flag from the launching
            // intent.
            val intent = Intent().apply {
                putExtra("scan", scan)
                putExtra(KEY_FOR_SEARCH_SEQUENCE, viewModel.forSearchSequence)
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Checked in order: route not started gives a toast; a null id gives the not-found toast; -1
     * returns the input; any other id is decided by waypoint status.
     */
    internal fun observeState(scanState: ScanAndDisplayViewModel.State) {
        if (scanState.isRouteStarted) {
            if (scanState.waypointId != null) {
                when (scanState.waypointId) {
                    -1L -> {
                        val intent = Intent().apply {
                            putExtra("scan", scanState.input)
                        }
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                    else -> {
                        // Cancelled and scan-needed waypoints only show a toast; every other
                        // status opens the details screen.
                        when (scanState.waypointStatus) {
                            WaypointStatus.STATUS_CANCELLED -> {
                                ToastUtil.launchToastWithGravity(
                                    context = this,
                                    message = resources.getString(R.string.message_waypoint_cancelled),
                                    length = 0,
                                    gravity = Gravity.TOP,
                                    xOffset = 0,
                                    yOffset = 200,
                                )
                            }
                            WaypointStatus.STATUS_SCAN_NEEDED -> {
                                ToastUtil.launchToastWithGravity(
                                    context = this,
                                    message = resources.getString(R.string.message_waypoint_not_scanned),
                                    length = 0,
                                    gravity = Gravity.TOP,
                                    xOffset = 0,
                                    yOffset = 200,
                                )
                            }
                            else -> {
                                AppLogger.instance.log("do nothing onUserActionPart2")
                                startWaypointDetailsActivity(scanState.waypointId)
                            }
                        }
                    }
                }
            } else {
                ToastUtil.launchToastWithGravity(
                    context = this,
                    message = getString(R.string.text_tracking_id_is_not_found),
                    length = 0,
                    gravity = Gravity.TOP,
                    xOffset = 0,
                    yOffset = 200,
                )
            }
        } else {
            // The same not-started branch shows the notify-customer text instead when the
            // launching intent asked for it.
            val message = if (viewModel.isNotifyCustomerRequired) {
                R.string.text_please_notify_customer
            } else {
                R.string.message_route_not_started
            }
            ToastUtil.launchToastWithGravity(
                context = this,
                message = getString(message),
                length = 0,
                gravity = Gravity.TOP,
                xOffset = 0,
                yOffset = 200,
            )
        }
    }

    /** Use this to start the waypoint details activity */
    private fun startWaypointDetailsActivity(waypointId: Long) {
        // Find the waypoint object from the list
        val waypoint = viewModel.waypoints.find { it.id == waypointId }

        // If the id is not in the loaded waypoints, nothing happens and no message is shown.
        if (waypoint != null) {
            // Open the waypoint details activity and pass the waypoint object
            with(navigator) { openWaypointDetails(waypoint, viewModel.routeId) }
        }
    }

    /**
     * Called from onCameraBound so the frame is redrawn once the camera is bound.
     */
    fun drawFocusFrame() {
        binding.cameraFocusFrameView.refresh()
    }

    companion object {
        /**
         * Extra keys read in onCreate; KEY_FOR_SEARCH_SEQUENCE is also written back into the
         * edit-sequence result.
         */
        const val KEY_WAYPOINT_IDS = "waypointIds"
        const val KEY_IS_NOTIFY_CUSTOMER_REQUIRED = "KEY_IS_NOTIFY_CUSTOMER_REQUIRED"
        const val KEY_WAYPOINT_STATUS = "waypointStatus"
        const val KEY_FOR_EDIT_SEQUENCE = "KEY_FOR_EDIT_SEQUENCE"
        const val KEY_FOR_SEARCH_SEQUENCE = "KEY_FOR_SEARCH_SEQUENCE"
    }
}
