/*
 * Shows a route's waypoints grouped by postcode in Compose and turns view-model output into screen
 * navigation. onCreate wires the back handler, builds the view model, applies the screenshot flag
 * and starts collecting one-off UI events. Each event or button tap either goes back to the view
 * model as a user action or opens another screen through navigator. Lifecycle callbacks forward
 * OnCreate, OnResume and OnDispose events, with route id and scanned-parcel count read from intent
 * extras. Results from the screens it opens come back as further view-model actions.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.views.routewaypointspostalcode

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjection
import kotlinx.coroutines.delay
import app.navigation.IntentNavigator
import weldadex.swiftninja.R
import weldadex.swiftninja.mvvm.provider.ViewModelFactory
import weldadex.swiftninja.mvvm.ui.groupbypostcode.event.RouteWaypointsPostalcodeEvent
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.CTAButton
import weldadex.swiftninja.mvvm.ui.groupbypostcode.viewmodels.RouteWaypointsPostalcodeViewModel
import weldadex.swiftninja.mvvm.ui.waypointv2.toArrayList
import ui.toast.ToastState

/**
 * Holds no UI state of its own; every decision reads viewModel.uiState.value at the moment it
 * runs.
 */
class RouteWaypointsPostalCodeActivity : ComponentActivity() {
    companion object {
        private const val LOG_TAG = "WaypointV2Activity"
        /**
         * Intent extra key that NavigateToScanForSearch reads from the scan screen's result to get
         * the scanned tid.
         */
        const val EXTRA_SCAN_RESULT = "scan"
        const val ANALYTICS_SCREEN_NAME = "Waypoint v2 Activity"
        private const val REQUEST_CODE_SCAN_AND_DISPLAY = 1
        private const val REQUEST_CODE_CHAT = 2
        const val REQUEST_CODE_EDIT_SEQUENCE = 3
        /**
         * Request code handed to openChatPagination when a NavigateToChat event arrives.
         */
        private const val ACTIVITY_CODE_CHAT = 7
        private const val MAP_SEARCH_THROTTLE = 300L
    }

    /**
     * These fields are read only after onCreate has called AndroidInjection.inject, so any new
     * code that touches them must run after that point.
     */
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: RouteWaypointsPostalcodeViewModel
    lateinit var navigator: IntentNavigator

    /**
     * Checked only once, from onCreate, so it uses the flag as it stands then. Setting FLAG_SECURE
     * in both the flags and mask arguments turns it on without changing other window flags.
     */
    private fun handleScreenshotBlocking() {
        if (viewModel.uiState.value.isBlockScreenshot)
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE,
            )
    }

    /**
     * The callback is enabled from the start and tied to this activity's lifecycle. Back first
     * leaves an active search page through ClearSearch, and only finishes the activity when no
     * search is open.
     */
    private fun setupBackPressedHandler() {
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    when {
                        viewModel.uiState.value.search.isSearchPageActive -> {
                            viewModel.onUserAction(RouteWaypointsPostalcodeEvent.UserAction.ClearSearch)
                        }

                        else -> finish()
                    }
                }
            },
        )
    }

    /**
     * Builds the view model through the provider scoped to this activity, so it survives
     * configuration changes. It then sends OnCreate tagged with this class's simple name.
     */
    private fun initializeViewModel() {
        viewModel =
            ViewModelProvider(
                this,
                viewModelFactory,
            ).get(viewModel.javaClass)
        viewModel.onLifecycleEvent(
            RouteWaypointsPostalcodeEvent.LifecycleEvent.OnCreate(
                RouteWaypointsPostalCodeActivity::class.java.simpleName,
            ),
        )
    }

    /**
     * Order matters: injection first, then the view model, and the screenshot check only after the
     * view model exists because it reads uiState.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidInjection.inject(this)

        setupBackPressedHandler()
        initializeViewModel()
        handleScreenshotBlocking()

        setContent {
            val context = LocalContext.current

            // Handle UI Events
            LaunchedEffect(Unit) {
                // LaunchedEffect(Unit) starts this collector once per composition and keeps it for
                // the activity's life. Events with no branch are ignored, and both NavigateToScan
                // and ToVanInboundScan lead to the same van-inbound screen.
                viewModel.uiEvent.collect { event ->
                    when {
                        event == RouteWaypointsPostalcodeEvent.UIEvent.NavigateToScan -> {
                            NavigateToVanInbound()
                        }

                        event == RouteWaypointsPostalcodeEvent.UIEvent.StartAutoSequencing -> {
                            StartAutoSequencing()
                        }

                        // The !! throws if the event carries a null waypoint.
                        event is RouteWaypointsPostalcodeEvent.UIEvent.NavigateToWaypointDetail -> {
                            with(navigator) { this@RouteWaypointsPostalCodeActivity.openWaypointDetails(
                                event.waypoint!!,
                                viewModel.uiState.value.routeId,
                            ) }
                        }

                        event == RouteWaypointsPostalcodeEvent.UIEvent.NavigateToScanForSearch -> {
                            NavigateToScanForSearch()
                        }

                        event == RouteWaypointsPostalcodeEvent.UIEvent.NavigateToChat -> {
                            with(navigator) { this@RouteWaypointsPostalCodeActivity.openChatPagination(
                                ACTIVITY_CODE_CHAT,
                            ) }
                        }

                        event == RouteWaypointsPostalcodeEvent.UIEvent.ToPostcodeSequencing -> {
                            NavigateToPostcodeSequencing()
                        }

                        event == RouteWaypointsPostalcodeEvent.UIEvent.ToVanInboundScan -> {
                            NavigateToVanInbound()
                        }
                    }
                }
            }
            // Handle New Postcode Added toast visibility
            LaunchedEffect(
                viewModel.uiState.collectAsState().value.isNewPostcodeAddedToastVisible,
            ) {
                // The effect is keyed on the toast flag, so it restarts whenever the flag changes.
                // When the flag turns true it waits 3000 ms and then hides the toast. If the flag
                // flips during the wait, the pending hide is cancelled with the old effect.
                if (viewModel.uiState.value.isNewPostcodeAddedToastVisible) {
                    delay(3000)
                    viewModel.onUserAction(
                        RouteWaypointsPostalcodeEvent.UserAction.SetNewPostcodeAddedToastVisible(
                            false,
                        ),
                    )
                }
            }
            // isRouteInProgress is read through collectAsState, so Content recomposes when it
            // changes. The sequencing-info tap needs a non-null waypoint on the tapped state, or
            // the !! throws.
            Content(
                viewModel = viewModel,
                onTapSequencingInfoIcon = { state ->
                    viewModel.onUserAction(
                        RouteWaypointsPostalcodeEvent.UserAction.OnWaypointTap(
                            state.waypoint!!.id
                        )
                    )
                },
                performCta = { ctaButton ->
                    when (ctaButton) {
                        // All four sequencing buttons expand the same bottom sheet. They pass the
                        // tapped button along so the view model knows which action opened it.
                        CTAButton.CONTINUE_SEQUENCING,
                        CTAButton.UPDATE_SEQUENCE,
                        CTAButton.START_SEQUENCING,
                        CTAButton.CHANGE_SEQUENCE,
                        -> viewModel.onUserAction(
                            RouteWaypointsPostalcodeEvent.UserAction.SetCompleteYourSequenceVisibility(
                                ModalBottomSheetValue.Expanded,
                                ctaButton,
                            ),
                        )

                        // Scan buttons do not navigate directly. The view model gets
                        // AttemptToVanInboundScan and decides whether to emit a navigation event.
                        CTAButton.START_SCANNING,
                        CTAButton.SCAN_UNSCANNED_PARCELS,
                        CTAButton.SCAN_PARCELS,
                        -> viewModel.onUserAction(
                            RouteWaypointsPostalcodeEvent.UserAction.AttemptToVanInboundScan,
                        )

                        // Starting the route is also left to the view model rather than handled
                        // here.
                        CTAButton.START_ROUTE ->
                            viewModel.onUserAction(
                                RouteWaypointsPostalcodeEvent.UserAction.AttemptToStartRoute,
                            )
                    }
                },
                navigateToScan = {
                    with(navigator) { this@RouteWaypointsPostalCodeActivity.openVanInboundScan(
                        viewModel.uiState.value.routeId,
                        viewModel.uiState.value.waypointsWithStatus?.size ?: 0,
                    ) }
                },
                isRouteInProgress = viewModel.uiState.collectAsState().value.isRouteInProgress,
            )
        }
    }

    /**
     * Reads extras from the incoming intent, defaulting to 0 when missing. It does not replace the
     * activity's intent, so the next onResume still reads the original extras.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        viewModel.onLifecycleEvent(
            RouteWaypointsPostalcodeEvent.LifecycleEvent.OnResume(
                intent.getLongExtra("routeId", 0),
                intent.getIntExtra("total_scanned_parcels", 0),
            ),
        )
    }

    /**
     * OnDispose is sent here and again in onDestroy. A finishing activity therefore sends it
     * twice, once after each callback.
     */
    override fun onPause() {
        super.onPause()
        viewModel.onLifecycleEvent(
            RouteWaypointsPostalcodeEvent.LifecycleEvent.OnDispose,
        )
    }

    /**
     * Runs on every resume, including after returning from screens this activity opened. A missing
     * routeId or total_scanned_parcels extra is sent as 0.
     */
    override fun onResume() {
        super.onResume()

        viewModel.onLifecycleEvent(
            RouteWaypointsPostalcodeEvent.LifecycleEvent.OnResume(
                intent.getLongExtra("routeId", 0),
                intent.getIntExtra("total_scanned_parcels", 0),
            ),
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.onLifecycleEvent(
            RouteWaypointsPostalcodeEvent.LifecycleEvent.OnDispose,
        )
    }

    /**
     * Takes a snapshot of the route id, sequencing time, scanned count and map-view flag before
     * opening the sequencing screen. A null or non-OK result changes nothing. On RESULT_OK the
     * sequence_saved toast shows only if HAS_SAVE_LOCAL_SEQUENCE is true, while SequenceUpdated is
     * sent either way.
     */
    internal fun NavigateToPostcodeSequencing() {
        val routeId = viewModel.uiState.value.routeId
        val sequenceTimestamp = viewModel.uiState.value.route?.sequencedAt
        val totalScannedParcels = viewModel.uiState.value.totalScannedParcels
        val mapViewEnable = viewModel.uiState.value.mapUiState.isMapViewEnable

        with(navigator) { openPostalCodeSequencingForResult(
            routeId = routeId,
            routeSequencedAt = sequenceTimestamp,
            isStartRouteAfterMergePostcode = false,
            totalScannedParcels = totalScannedParcels,
            isNavigateBackToWaypointListAfterSlotNewWp = false,
            onResult = { result ->
                if (result != null && result.resultCode == RESULT_OK) {
                    val data = result.data

                    if (data?.extras != null &&
                        data.extras!!.getBoolean(
                            "HAS_SAVE_LOCAL_SEQUENCE",
                        )
                    ) {
                        viewModel.onUserAction(
                            RouteWaypointsPostalcodeEvent.UserAction.SetToastMessageState(
                                toastState = ToastState.SHOW,
                                messageId = R.string.sequence_saved,
                            ),
                        )
                    }

                    viewModel.onUserAction(
                        RouteWaypointsPostalcodeEvent.UserAction.SequenceUpdated,
                    )
                }
            },
            openScreenWithMapView = mapViewEnable,
        ) }
    }

    /**
     * Opens the scan screen in edit-sequence mode, limited to the van-inbounded waypoint ids.
     * isRouteStarted is false when the route is null. On RESULT_OK the scanned tid is looked up in
     * the current state. A known waypoint opens its details, and an unknown or missing tid does
     * nothing.
     */
    internal fun NavigateToScanForSearch() {
        val routeId = viewModel.uiState.value.routeId
        val isRouteStarted = viewModel.uiState.value.route?.isStarted() ?: false
        with(navigator) { this@RouteWaypointsPostalCodeActivity.openScanAndDisplay(
            routeId = routeId,
            isRouteStarted = isRouteStarted,
            editSequence = true,
            isSearchSequence = false,
            finishOnBack = true,
            waypointIds =
                viewModel.uiState.value.allVanInboundedWpIds
                    .toArrayList(),
            onResult = { result ->
                if (result != null && result.resultCode == RESULT_OK) {
                    val scanResultTid = result.data?.getStringExtra(EXTRA_SCAN_RESULT)
                    val waypoint = scanResultTid?.let { viewModel.uiState.value.getWaypointByTid(it) }
                    if (waypoint != null) {
                        // Open details activity passing the waypoint
                        with(navigator) { openWaypointDetails(
                            waypoint,
                            viewModel.uiState.value.routeId,
                        ) }
                    }
                }
            },
        ) }
    }

    /**
     * The waypoint count is the size of waypointsWithStatus, or 0 when that list is null.
     */
    internal fun NavigateToVanInbound() {
        val routeId = viewModel.uiState.value.routeId
        with(navigator) { this@RouteWaypointsPostalCodeActivity.openVanInboundScan(
            routeId = routeId,
            numberOfWaypointsInRoute =
                viewModel.uiState.value.waypointsWithStatus
                    ?.size ?: 0,
        ) }
    }

    /**
     * Opens postcode sequencing in auto mode: start the route after merging, return to the
     * waypoint list after slotting a new waypoint, no map view, and no scanned count. On RESULT_OK
     * it sends SequenceUpdated first and then AutoSequenceChecked.
     */
    internal fun StartAutoSequencing() {
        val routeId = viewModel.uiState.value.routeId
        val sequenceTimestamp = viewModel.uiState.value.route?.sequencedAt

        with(navigator) { openPostalCodeSequencingForResult(
            routeId = routeId,
            routeSequencedAt = sequenceTimestamp,
            isStartRouteAfterMergePostcode = true,
            totalScannedParcels = null,
            isNavigateBackToWaypointListAfterSlotNewWp = true,
            onResult = { result ->
                if ((result != null) &&
                    (result.resultCode == RESULT_OK)
                ) {
                    viewModel.onUserAction(
                        RouteWaypointsPostalcodeEvent.UserAction.SequenceUpdated,
                    )
                    viewModel.onUserAction(
                        RouteWaypointsPostalcodeEvent.UserAction.AutoSequenceChecked,
                    )
                }
            },
            openScreenWithMapView = false,
        ) }
    }
}
