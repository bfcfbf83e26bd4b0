/*
 * Hosts a barcode scanner and three drawers; scans and drawer changes go to
 * PudoScanHandoverCodeViewModel as UserActions, and its Render events decide how the screen ends.
 * The handover code and dpJobId extras are handed to the view model in onCreate. Failing the
 * pickup walks from the invalid-code drawer to the fail-pickup drawer; from there the view model's
 * Render picks a failure reason screen, the requirements screen or the failed parcel list, while a
 * reason picked in the drawer here is returned directly.
 */
package weldadex.swiftninja.mvvm.ui.pickup.pudo.scanhandover

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.compose.setContent
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelProvider
import app.config.AttemptScenarioType
import app.navigation.IntentNavigator
import app.scanner.BarcodeScanner
import app.scanner.FocusFrameShape
import app.scanner.ScanMode
import app.theme.ProvideAppTheme
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.domain.model.FailureReason
import weldadex.swiftninja.core.mvvm.domain.model.getJobIds
import weldadex.swiftninja.core.mvvm.utils.WaypointListUtilRoom
import weldadex.swiftninja.mvvm.base.BaseActivity
import weldadex.swiftninja.mvvm.provider.ViewModelFactory
import weldadex.swiftninja.mvvm.ui.pickup.pudo.scanhandover.PudoScanHandoverCodeEvent.Lifecycle
import weldadex.swiftninja.mvvm.ui.pickup.pudo.scanhandover.PudoScanHandoverCodeEvent.Render
import weldadex.swiftninja.mvvm.ui.pickup.pudo.scanhandover.PudoScanHandoverCodeEvent.UserAction
import weldadex.swiftninja.mvvm.ui.pickup.pudo.views.PudoPickupCommonViews
import weldadex.swiftninja.mvvm.ui.pickupdelivery.failurereason.SelectFailureReasonEvent
import weldadex.swiftninja.mvvm.ui.pickupdelivery.failurereason.views.SelectFailureReasonDrawer
import weldadex.swiftninja.mvvm.utils.observe

/**
 * Scans the handover code that the PUDO store shows. A code of the expected DP job returns RESULT_OK
 * to the POP screen; failing the pickup returns RESULT_OK with the chosen "failureReason".
 */
class PudoScanHandoverCodeActivity : BaseActivity() {

    /**
     * Lateinit and never assigned in this class; it must be set before initializeViewModel runs.
     */
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Also lateinit; it must be set before any Render that navigates or the failure reason flow is
     * handled.
     */
    lateinit var navigator: IntentNavigator

    internal lateinit var viewModel: PudoScanHandoverCodeViewModel

    /**
     * No view layout; the UI comes only from setContent in initViewBinding.
     */
    override fun getContentView(): View? = null

    override fun initViewBinding() {
        setContent {
            PudoScanHandoverCodeContent(viewModel.composeViewState.value)
        }
    }

    override fun initializeViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory)[PudoScanHandoverCodeViewModel::class.java]
    }

    override fun observeViewModel() {
        // Every event is cast to Render, so anything else arriving here throws ClassCastException.
        observe(viewModel.uiEvent) { event ->
            when (val render = event as Render) {
                Render.ReturnSuccessResult -> {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                is Render.GoToFailureReasonActivity ->
                    startFailureReasonActivity(render.contactNumber, render.analyticsFlowName)
                Render.GoToFailureReasonRequirementActivity -> with(navigator) { openPudoPopFailureReasonRequirements() }
                is Render.GoToFailedParcelsList -> with(navigator) { openFailedParcelsList(render.waypointId) }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing dpJobId extra arrives as 0 and a missing handover code as null.
        viewModel.onLifecycleEvent(
            Lifecycle.OnCreate(
                intent.getStringExtra("pudoHandoverCode"),
                intent.getLongExtra("dpJobId", 0L)
            )
        )
    }

    override fun onDestroy() {
        viewModel.onLifecycleEvent(Lifecycle.OnDestroy)
        super.onDestroy()
    }

    /**
     * The caller reads the reason from the "failureReason" extra; finish() delivers it with
     * RESULT_OK.
     */
    private fun returnFailureReason(failureReason: FailureReason) {
        setResult(Activity.RESULT_OK, Intent().putExtra("failureReason", failureReason))
        finish()
    }

    private fun startFailureReasonActivity(contactNumber: String?, analyticsFlowName: String) {
        // Nothing opens while no waypoint is loaded. The flow is opened for the whole waypoint: no
        // tracking id and an empty delivery settings map.
        val waypoint = viewModel.viewState.value.waypoint ?: return
        with(navigator) {
            openFailureReason(
                isReservation = false,
                routeId = waypoint.routeId,
                waypointId = waypoint.id,
                recipientName = waypoint.name,
                isPickWaypoint = false,
                contactNumber = contactNumber,
                deliverySettingsMap = HashMap<Long, Boolean>(),
                jobIds = waypoint.jobs.getJobIds(),
                trackingId = null,
                isMergedReservation = WaypointListUtilRoom.isMergedReservation(waypoint),
                flowName = analyticsFlowName
            )
        }
    }

    @Composable
    fun PudoScanHandoverCodeContent(viewState: PudoScanHandoverCodeViewState) {
        ProvideAppTheme {
            // ScanMode follows viewState.scanningEnabled(), so the scanner pauses whenever that is
            // false. Back finishes without setting a result, which the caller sees as
            // RESULT_CANCELED.
            BarcodeScanner(
                onCodeScanned = { viewModel.onUserAction(UserAction.OnScanResult(it)) },
                focusFrameShape = FocusFrameShape.SQUARE,
                topBarTitle = stringResource(R.string.verification),
                onBackClick = { finish() },
                scanMode = if (viewState.scanningEnabled()) ScanMode.SENSING else ScanMode.PAUSE,
            )

            // Invalid-code drawer: confirm (re-enter the code) only hides it, while cancel (fail
            // this pickup) hides it and opens the fail-pickup drawer.
            PudoPickupCommonViews.DrawerInvalidVerificationCode(viewState.drawerInvalidHandoverCodeState,
                getString(R.string.invalid_verification_code),
                getString(R.string.invalid_verification_code_message),
                getString(R.string.reenter_verification_code),
                getString(R.string.fail_this_pickup),
                { viewModel.onUserAction(UserAction.OnDrawerInvalidHandoverCodeStateChanged(it)) },
                { viewModel.onUserAction(UserAction.OnDrawerInvalidHandoverCodeStateChanged(ModalBottomSheetValue.Hidden)) },
                {
                    // Hiding comes before expanding, so the two drawers never show at the same
                    // time.
                    viewModel.onUserAction(UserAction.OnDrawerInvalidHandoverCodeStateChanged(ModalBottomSheetValue.Hidden))
                    viewModel.onUserAction(UserAction.OnDrawerFailPickupStateChanged(ModalBottomSheetValue.Expanded))
                })

            // Fail-pickup drawer: confirm sends OnFailThisPickup, whose outcome comes back as a
            // Render event; cancel returns to the invalid-code drawer, again hiding before
            // expanding.
            PudoPickupCommonViews.DrawerInvalidVerificationCode(viewState.drawerFailPickupState,
                getString(R.string.fail_this_pickup) + "?",
                getString(R.string.fail_this_pickup_message),
                getString(R.string.fail_this_pickup_confirmation),
                getString(R.string.cancel),
                { viewModel.onUserAction(UserAction.OnDrawerFailPickupStateChanged(it)) },
                { viewModel.onUserAction(UserAction.OnFailThisPickup) },
                {
                    viewModel.onUserAction(UserAction.OnDrawerFailPickupStateChanged(ModalBottomSheetValue.Hidden))
                    viewModel.onUserAction(UserAction.OnDrawerInvalidHandoverCodeStateChanged(ModalBottomSheetValue.Expanded))
                })

            // Picker for a whole-waypoint failure (FailType.WAYPOINT, no tracking id); its result
            // skips the view model and goes straight back to the caller through
            // returnFailureReason.
            SelectFailureReasonDrawer(
                { viewModel.onUserAction(UserAction.OnDrawerFailureReasonStateChanged(it)) },
                baseState = viewState.drawerFailureReasonState,
                attemptScenarioType = AttemptScenarioType.PUDO_PICKUP,
                waypointId = viewState.waypointId,
                trackingId = null,
                failType = SelectFailureReasonEvent.FailType.WAYPOINT,
                onResult = { failureReason: FailureReason -> returnFailureReason(failureReason) },
            )
        }
    }
}
