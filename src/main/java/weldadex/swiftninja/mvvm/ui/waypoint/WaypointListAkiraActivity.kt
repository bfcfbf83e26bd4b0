/*
 * Shows one route's waypoint list in Compose and drives it through an Orbit view model. Lifecycle
 * callbacks, taps and drawer choices all go to viewModel.action. State comes back through
 * collectAsState, and Render turns one-shot side effects into navigation, SMS sending or a
 * snackbar. Render picks one screen at a time: the preparing-route illustration first, then a
 * two-second scan-complete illustration if the launching intent asked for it, and otherwise the
 * list with its three bottom drawers. onCreate must call AndroidInjection.inject before its first
 * viewModel call.
 */
package weldadex.swiftninja.mvvm.ui.waypoint

import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect
import kotlinx.coroutines.delay
import dagger.android.AndroidInjection
import app.navigation.IntentNavigator
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.utils.WaypointListUtilRoom
import weldadex.swiftninja.mvvm.base.ComposeActivity
import weldadex.swiftninja.mvvm.provider.ViewModelFactory
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.WaypointCardUiState
import weldadex.swiftninja.mvvm.ui.scan.ScanAndDisplayActivity
import weldadex.swiftninja.mvvm.ui.waypoint.WaypointListEvent.SideEffect.BulkSendingOvfdSms
import weldadex.swiftninja.mvvm.ui.waypoint.WaypointListEvent.SideEffect.NavigateToChat
import weldadex.swiftninja.mvvm.ui.waypoint.WaypointListEvent.SideEffect.NavigateToScanAndDisplay
import weldadex.swiftninja.mvvm.ui.waypoint.WaypointListEvent.SideEffect.NavigateToScanParcels
import weldadex.swiftninja.mvvm.ui.waypoint.WaypointListEvent.SideEffect.NavigateToWaypointDetails
import weldadex.swiftninja.mvvm.ui.waypoint.WaypointListEvent.SideEffect.ShowToastByResId
import weldadex.swiftninja.mvvm.ui.waypoint.views.WaypointCard
import weldadex.swiftninja.mvvm.ui.waypoint.views.WaypointCardSkeletonLoading
import weldadex.swiftninja.mvvm.ui.waypoint.views.WaypointListAppBar
import weldadex.swiftninja.mvvm.ui.waypoint.views.WaypointListCtaButton
import weldadex.swiftninja.mvvm.ui.waypoint.views.WaypointListFloatingButtons
import weldadex.swiftninja.mvvm.ui.waypoint.views.WaypointListNotifyCustomerButton
import weldadex.swiftninja.mvvm.ui.waypoint.views.WaypointsActionBottomDrawer
import weldadex.swiftninja.mvvm.ui.waypoint.views.WaypointsAlertBanner
import weldadex.swiftninja.mvvm.ui.waypoint.views.WaypointsFilterBottomDrawer
import weldadex.swiftninja.mvvm.ui.waypoint.views.WaypointsSortBottomDrawer
import weldadex.swiftninja.views.activities.ChatPaginationActivity
import app.theme.AppTheme
import app.theme.ProvideAppTheme
import ui.toast.SnackbarHelper

/**
 * Compose activity whose visible content comes from Render, not from a layout; it reads its
 * starting route id and flags from intent extras.
 */
class WaypointListAkiraActivity : ComposeActivity() {

    /**
     * Receives every Action sent by this screen, and is the single source of both UI state and
     * side effects.
     */
    lateinit var viewModel: WaypointListViewModel
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Used only as a receiver inside with(...) to open the inbound scan, open waypoint details and
     * send bulk SMS.
     */
    lateinit var navigator: IntentNavigator

    /**
     * Request codes passed to startActivityForResult so results from the scan-and-display screen
     * and the chat screen can be told apart.
     */
    companion object {
        private const val REQUEST_CODE_SCAN_AND_DISPLAY = 1
        private const val REQUEST_CODE_CHAT = 2
    }

    /**
     * Builds the list screen from uiState alone. While isLoading is true, the notify and CTA
     * buttons, the floating buttons and the alert banner are hidden, and the list shows skeleton
     * cards instead of waypoints.
     */
    @Composable
    fun Content() {

        // Observe UI state
        val uiState by viewModel.collectAsState()

        Box {

            Scaffold(
                topBar = {
                    WaypointListAppBar(viewModel)
                },

                bottomBar = {
                    Column {
                        // A started route's customers are notified before its waypoints open.
                        if (!uiState.isLoading && uiState.shouldShowNotifyCustomerButtons()) {
                            // Tapping the notify button only sends NotifyCustomerTap; any dialog
                            // or navigation that follows comes back from the view model.
                            WaypointListNotifyCustomerButton {
                                viewModel.action(WaypointListEvent.Action.NotifyCustomerTap)
                            }
                        }
                        if (!uiState.isLoading && uiState.shouldShowCTAButtons) {
                            // One CTA button serves two purposes. When shouldStartRoute is true, a
                            // tap sends StartRoute; otherwise the same tap sends ScanParcelsTap.
                            WaypointListCtaButton(ctaList = listOf(uiState.getCTAButton)) {
                                if (uiState.shouldStartRoute) {
                                    viewModel.action(WaypointListEvent.Action.StartRoute)
                                } else {
                                    viewModel.action(WaypointListEvent.Action.ScanParcelsTap)
                                }
                            }
                        }
                    }
                },

                // hide floating buttons when loading
                floatingActionButton = {
                    if (!uiState.isLoading) {
                        WaypointListFloatingButtons(viewModel)
                    }
                },
                content = { padding ->
                    Column(
                        modifier = Modifier.padding(padding),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        //hide banner when loading
                        if (!uiState.isLoading) {
                            WaypointsAlertBanner(uiState) {

                            }
                        }

                        LazyColumn {
                            // A fixed count of four placeholder rows, whatever the real number of
                            // waypoints.
                            if (uiState.isLoading) {
                                items(4) {
                                    WaypointCardSkeletonLoading()
                                }
                            } else {
                                // The filtered and sorted list from uiState, not the raw
                                // waypointsWithStatus. The scan-and-display intent in Render uses
                                // the same call, so both see the same ids.
                                val waypointsToDisplay = uiState.getWaypointsToDisplay()
                                // Keying by waypoint id lets animateItem move a card when sorting
                                // or filtering reorders the list. Compose lazy lists require
                                // unique keys, so two entries with the same id would fail at
                                // runtime.
                                items(
                                    waypointsToDisplay,
                                    key = { it.waypoint.id },
                                ) { status ->
                                    val waypoint = status.waypoint
                                    Box(
                                        modifier = Modifier.animateItem(),
                                    ) {
                                        // isAttemptable and isCardEnabled both come from the same
                                        // isWaypointEnabled check. jobTags is computed by passing
                                        // this single waypoint wrapped in a one-item list.
                                        WaypointCard(
                                            status.status,
                                            WaypointCardUiState(
                                                address = WaypointListUtilRoom.formatWaypointAddress(
                                                    waypoint
                                                ),
                                                name = waypoint.name,
                                                mapTIDByJobType = status.mapTIDByJobType(),
                                                jobTags = uiState.waypointsJobs(
                                                    listOf(waypoint),
                                                ),
                                                isAttemptable = uiState.isWaypointEnabled(
                                                    status
                                                ),
                                                isCardEnabled = uiState.isWaypointEnabled(status),
                                                waypoint = waypoint,
                                            ),
                                        ) {
                                            // Sends only the waypoint id. If the view model
                                            // answers with NavigateToWaypointDetails, Render looks
                                            // the waypoint up again by that id.
                                            viewModel.action(
                                                WaypointListEvent.Action.WaypointTap(
                                                    waypoint.id
                                                )
                                            )
                                        }
                                    }
                                }
                            }

                            // Placed outside the loading if/else, so the 100 dp trailing space is
                            // added both to the skeleton list and to the real list.
                            item {
                                // Trailing space at the end of the list
                                Spacer(
                                    Modifier.height(100.dp)
                                )
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * Centered illustration with a title and description below it. Render uses it both for the
     * preparing-route state and for the scan-complete state.
     */
    @Composable
    fun ShowAnimation(imageResId: Int, titleResId: Int, descResId: Int) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(imageResId),
                contentDescription = "Scan completed",
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .semantics(mergeDescendants = false) {

                    },
            )
            // The gap under the image is medium, and the gap between title and description is
            // large.
            Spacer(modifier = Modifier.height(AppTheme.spacing.medium))
            Text(
                text = stringResource(titleResId),
                modifier = Modifier.semantics(mergeDescendants = false) {

                },
                style = AppTheme.typography.title,
            )
            Spacer(modifier = Modifier.height(AppTheme.spacing.large))
            Text(
                text = stringResource(descResId),
                modifier = Modifier.semantics(mergeDescendants = false) {

                },
                style = AppTheme.typography.body,
            )
        }
    }

    /**
     * Calls Content directly, so it needs the activity's viewModel to be set.
     */
    @Preview
    @Composable
    fun Preview() {
        Content()
    }

    /**
     * Collects side effects before building the UI, then chooses which screen to show, in this
     * order: preparing animation, scan-complete animation, or list plus drawers.
     */
    @Composable
    override fun Render() {
        // Observe UI state
        val uiState by viewModel.collectAsState()
        // Each side effect is handled once, when it is emitted. uiState values read inside these
        // branches are read at that moment.
        viewModel.collectSideEffect { sideEffect ->
            when (sideEffect) {
                NavigateToScanAndDisplay -> {
                    val intent = Intent(
                        this@WaypointListAkiraActivity,
                        ScanAndDisplayActivity::class.java
                    ).apply {
                        // routeId and route?.isStarted() come from state and may be null when no
                        // route is loaded.
                        putExtra("routeId", uiState.routeId)
                        putExtra("isRouteStarted", uiState.route?.isStarted())
                        // Wrapped in an ArrayList so the id list can be stored as a Serializable
                        // extra. It holds only the waypoints currently displayed after filtering.
                        putExtra(
                            "waypointIds",
                            ArrayList(uiState.getWaypointsToDisplay().map { it.waypoint.id })
                        )
                        // Sends the status filter's label after resolving it through resources, so
                        // the extra holds the localized text rather than the resource id.
                        putExtra(
                            "waypointStatus",
                            resources.getString(uiState.currentWaypointByStatusFilter.resString)
                        )
                        // This path always sends false for the notify-customer flag.
                        putExtra(
                            "KEY_IS_NOTIFY_CUSTOMER_REQUIRED",
                            false
                        )
                    }
                    startActivityForResult(
                        intent,
                        REQUEST_CODE_SCAN_AND_DISPLAY
                    )
                }

                NavigateToChat -> {
                    val intent = Intent(
                        this@WaypointListAkiraActivity,
                        ChatPaginationActivity::class.java
                    )
                    startActivityForResult(intent, REQUEST_CODE_CHAT)
                }

                NavigateToScanParcels -> {
                    // A null routeId becomes 0L. The count is the size of the full
                    // waypointsWithStatus list, not the filtered list shown on screen.
                    with(navigator) { this@WaypointListAkiraActivity.openVanInboundScan(
                        uiState.routeId ?: 0L,
                        uiState.waypointsWithStatus.size
                    ) }
                }

                is NavigateToWaypointDetails -> {
                    val waypointId = sideEffect.waypointId
                    // An id of 0 ends handling of this effect only; the collector keeps running
                    // for later effects.
                    if (waypointId == 0L) return@collectSideEffect
                    // Example: id 42 opens details only if a waypoint with id 42 is in
                    // waypointsWithStatus; if none matches, nothing happens.
                    val waypoint =
                        uiState.waypointsWithStatus
                            .firstOrNull { it.waypoint.id == waypointId }
                            ?.waypoint
                    if (waypoint != null) {
                        with(navigator) { this@WaypointListAkiraActivity.openWaypointDetails(
                            waypoint = waypoint,
                            routeId = uiState.routeId,
                        ) }
                    }
                }
                is BulkSendingOvfdSms -> {
                    // Hands the contact numbers and the message template to the navigator
                    // unchanged.
                    with(navigator) { sendSmsMessage(sideEffect.contactNumbers, sideEffect.template) }
                }
                is ShowToastByResId -> {
                    // The message is resolved from the resource id here, then shown for 2000 ms at
                    // the top center through the global snackbar host. The show call runs in
                    // lifecycleScope, so it is cancelled when the activity is destroyed.
                    val message = getString(sideEffect.stringId)
                    with(SnackbarHelper) { lifecycleScope.show(
                        globalSnackbarHostState,
                        2000L,
                        sideEffect.toastType,
                        message,
                        alignment = Alignment.TopCenter
                    ) }
                }
            }
        }
        // Starts from the shouldShowScanningComplete extra, false when absent. It uses remember,
        // not rememberSaveable, so a recreated activity reads the extra again.
        var shouldShowScanningComplete :Boolean by remember{
            mutableStateOf<Boolean>(intent.getBooleanExtra("shouldShowScanningComplete",false))
        }
        ProvideAppTheme {
            Surface(modifier = Modifier.fillMaxSize()) {
                // The preparing illustration takes priority. While it shows, the scan-complete
                // timer below is not composed and has not started.
                if (uiState.showPreparingRouteAnimation) {
                    ShowAnimation(
                        R.drawable.loading_route_illustration,
                        R.string.preparing_your_route_title,
                        R.string.preparing_your_route_desc
                    )
                } else {
                    // Keyed on the flag. If it starts true, the scan-complete screen shows for
                    // 2000 ms, then the flag turns false and the list appears. The effect then
                    // restarts with false and only sets false again. If it starts false, the delay
                    // changes nothing.
                    LaunchedEffect(shouldShowScanningComplete) {
                        delay(2000)
                        shouldShowScanningComplete = false
                    }
                    if (shouldShowScanningComplete) {
                        ShowAnimation(
                            R.drawable.scan_complete_illustration,
                            R.string.scanning_completed,
                            R.string.redirect_to_route
                        )
                    } else {
                        // The list is drawn first and the three drawers after it. Every drawer
                        // passes its chosen action straight to viewModel.action.
                        Content()
                        //Renders bottom drawer
                        WaypointsActionBottomDrawer(
                            uiState,
                        ) { action ->
                            viewModel.action(action)
                        }

                        //Renders bottom sheet Filter
                        WaypointsFilterBottomDrawer(
                            uiState,
                        ) { action ->
                            viewModel.action(action)
                        }

                        //Renders bottom sheet for sorting
                        WaypointsSortBottomDrawer(
                            uiState,
                        ) { Action ->
                            viewModel.action(Action)
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before the first viewModel call below.
        AndroidInjection.inject(this)
        // Missing extras fall back to routeId 0 and false. The shouldStartAfterRoutePassword extra
        // is passed as the second OnCreate argument.
        val id = intent.getLongExtra("routeId", 0L)
        val isFromCompletePickUpPackage =
            intent.getBooleanExtra("shouldStartAfterRoutePassword", false)
        viewModel.action(
            WaypointListEvent.Action.OnCreate(id, isFromCompletePickUpPackage)
        )
    }

    override fun onPause() {
        super.onPause()
        // Sent after super.onPause, so the view model hears of the pause once the framework has
        // handled it.
        viewModel.action(WaypointListEvent.Action.OnPause)
    }

    override fun onResume() {
        super.onResume()
        // Passes getBasicBundle() with OnResume on every resume, not only the first, so the view
        // model is told each time the screen returns to the foreground.
        this@WaypointListAkiraActivity.apply {
            viewModel.action(
                WaypointListEvent.Action.OnResume(getBasicBundle()),
            )
        }
    }
}
