/*
 * Runs the parcel scanning screen as an Orbit MVI view model, for both the pickup flow and the van
 * inbound flow, which is chosen by the scan type set on create. Each UI action enters through
 * action(), which logs analytics and then dispatches. A scan passes from onInputScan through
 * proceedWithScan and validateScanAsync, which checks the local parcel maps, the delivery use case
 * or the order status API, and then reaches onScanValidationResult. That method picks a state
 * builder, stores the scan and emits sounds and toasts. The shared state lists pending scans to
 * block duplicates and moves parcels between the to-scan and scanned lists. Between OnStart and
 * OnStop, an event bus subscription feeds waypoint sync and data download events back into the
 * state.
 */
package weldadex.swiftninja.mvvm.ui.pickupdelivery.scan

import app.config.AttemptScenarioType
import app.config.ScanResult
import kotlinx.coroutines.Job
import weldadex.swiftninja.mvvm.bus.RxBus
import org.orbitmvi.orbit.syntax.Syntax
import weldadex.swiftninja.R
import weldadex.swiftninja.core.events.FcmWaypointSyncEvent
import weldadex.swiftninja.core.mvvm.base.MviViewModel
import weldadex.swiftninja.core.mvvm.data.repository.ExtraDetailRepository
import weldadex.swiftninja.core.mvvm.data.repository.JobRepository
import weldadex.swiftninja.core.mvvm.data.repository.ParcelRepository
import weldadex.swiftninja.core.mvvm.data.repository.ParcelVanInboundRepository
import weldadex.swiftninja.core.mvvm.data.repository.ScanRepository
import weldadex.swiftninja.core.mvvm.domain.usecase.PudoPickupUseCase
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.rest.DSApi
import weldadex.swiftninja.core.utils.AnalyticsHelper
import weldadex.swiftninja.core.utils.getCurrentTimeMillis
import weldadex.swiftninja.mvvm.dataDownload.DataDownloadEvent
import weldadex.swiftninja.services.managers.IServiceManager
import ui.toast.ToastType
import androidx.compose.material.ModalBottomSheetValue
import app.config.ScanOutcome
import java.util.Locale
import org.orbitmvi.orbit.syntax.IntentContext
import weldadex.swiftninja.core.mvvm.domain.model.ExtraDetail
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.mvvm.dataDownload.DataDownloadService
import weldadex.swiftninja.mvvm.ui.pickupdelivery.scan.ParcelScanAkiraEvent.Action
import weldadex.swiftninja.mvvm.ui.pickupdelivery.scan.ParcelScanAkiraEvent.SideEffect
import app.config.OrderTag
import weldadex.swiftninja.core.mvvm.enums.ScanValidationResult
import weldadex.swiftninja.core.mvvm.utils.ParcelUtilRoom
import weldadex.swiftninja.core.mvvm.domain.model.Scan
import weldadex.swiftninja.interactors.impl.ScanInteractorExt
import androidx.compose.material.ExperimentalMaterialApi
import app.config.FeatureFlag
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.core.utils.ConfigExt

/**
 * Starts from a state holding only the compulsory parcel sweep preference, read once here. The
 * OnCreate action fills in the scan type, the route and waypoint ids, the feature flags and the
 * other preferences.
 */
class ParcelScanAkiraViewModel(
    private val scanRepository: ScanRepository,
    private val parcelRepository: ParcelRepository,
    private val parcelVanInboundRepository: ParcelVanInboundRepository,
    private val jobRepository: JobRepository,
    private val extraDetailRepository: ExtraDetailRepository,
    private val sharedPref: NVSharedPreferencesRepository,
    private val dsApi: DSApi,
    private val analyticsHelper: AnalyticsHelper,
    private val deliveryScanUseCase: DeliveryScanUseCase,
    private val pickupScanUseCase: PickupScanUseCase,
    private val pudoPickupUseCase: PudoPickupUseCase,
    private val bus: RxBus,
    private val mServiceManager: IServiceManager
) : MviViewModel<ParcelScanAkiraViewState, ParcelScanAkiraEvent.Action, ParcelScanAkiraEvent.SideEffect>(
    ParcelScanAkiraViewState(
        compulsoryParcelSweep = sharedPref.getPreference(
            "COMPULSORY_PARCEL_SWEEP",
            false
        )
    )
) {

    /**
     * Holds the shared preference key used to record when the first parcel of a pickup was
     * scanned.
     */
    private companion object {
        const val FIRST_PICKUP_TIME = "FIRST_PICKUP_TIME"
    }

    /**
     * Holds the bus subscription made on OnStart; it is cancelled on OnStop so bus events are only
     * handled while the screen is started.
     */
    private var eventSubscription: Job? = null
    /**
     * Holds the raw text of the last scan accepted by isLegitInputScan, compared before
     * upper-casing, so "abc" and "ABC" count as different scans.
     */
    private var lastScan: String? = null
    /**
     * Holds the time in milliseconds of the last accepted scan; 0 means no scan has been accepted
     * yet, and that case lets the first scan through.
     */
    private var lastScanAt: Long = 0

    /**
     * Stops bus events from reaching the state; it does nothing if OnStart never ran.
     */
    private fun endEventBusSubscription() {
        eventSubscription?.cancel(null)
    }

    /**
     * Picks the summary screen to open once scanning is finished, from the attempt scenario; any
     * scenario other than PUDO pickup opens the plain POP summary.
     */
    private suspend fun goToNextPage(container: Syntax<ParcelScanAkiraViewState, ParcelScanAkiraEvent.SideEffect>) {
        when (container.state.attemptScenarioType) {
            AttemptScenarioType.DELIVERY_ATTEMPT_SIGNATURE -> container.sideEffect(ParcelScanAkiraEvent.SideEffect.GoToPopSummary
            )
            AttemptScenarioType.PUDO_PICKUP -> {
                // For a PUDO pickup the attempt is started before navigating: scanned parcels go
                // in as successes and parcels still to scan as failures. A missing waypoint id is
                // sent as 0.
                pudoPickupUseCase.startPudoPickupAttempt(
                    container.state.waypointId ?: 0,
                    container.state.scannedParcels,
                    container.state.toScanParcels,
                    null,
                    container.state.routeId
                )
                // Passes the count of scanned parcels so the PUDO summary can show it.
                container.sideEffect(ParcelScanAkiraEvent.SideEffect.GoToPudoPopSummary(container.state.scannedParcels.size)
                )
            }
            else -> container.sideEffect(ParcelScanAkiraEvent.SideEffect.GoToPopSummary)
        }
    }

    /**
     * Drops scans that repeat the previous one too quickly, such as a scanner firing twice.
     * Example: "TID1" accepted at t=1000, then "TID1" again at t=1005 gives 5 < 10, so it is
     * dropped and lastScanAt stays 1000. A third "TID1" at t=1012 gives 12 ≥ 10 and is accepted. A
     * different string is always accepted.
     */
    private fun isLegitInputScan(inputScan: String?): Boolean {
        // Null or empty input never counts as a scan and does not touch lastScan.
        if (inputScan.isNullOrEmpty()) {
            return false
        }
        val diffInTime = 10 // milliseconds
        val nowScanAt = getCurrentTimeMillis()
        // Null lastScan, before any accepted scan, is treated as not the same.
        val isSameAsLast = lastScan?.let { it == inputScan } ?: false
        if (isSameAsLast && lastScanAt > 0 && nowScanAt - lastScanAt < diffInTime) {
            return false
        }
        // Only accepted scans update the last scan, so a run of rejected repeats is timed against
        // the first accepted one.
        lastScan = inputScan
        lastScanAt = nowScanAt
        return true
    }

    /**
     * Must run before the scan is added to scannedParcels, because an empty list is what marks
     * this scan as the first.
     */
    private fun logFirstPickupTime(container: Syntax<ParcelScanAkiraViewState, ParcelScanAkiraEvent.SideEffect>) {
        if (container.state.scannedParcels.isEmpty()) {
            // If no scanned parcel, update the pickup time
            sharedPref.setPreference(FIRST_PICKUP_TIME, getCurrentTimeMillis())
        }
    }

    /**
     * Back first closes an open validation step. The route password check wins over the vehicle
     * number check if both flags are set, and only with neither open does the activity finish.
     */
    private suspend fun onClickBack(container: Syntax<ParcelScanAkiraViewState, ParcelScanAkiraEvent.SideEffect>) {
        when {
            container.state.isValidatingRoutePassword -> container.updateState {
                state.copy(
                    isValidatingRoutePassword = false
                )
            }
            container.state.isValidatingVehicleNumber -> container.updateState {
                state.copy(
                    isValidatingVehicleNumber = false
                )
            }
            else -> container.sideEffect(ParcelScanAkiraEvent.SideEffect.FinishActivity)
        }
    }

    /**
     * Handles the result of the download that onRefreshScreen starts. Success rebuilds the state
     * through the use case that matches the scan type. Both outcomes clear the loading flag and
     * the refresh banner so the screen stops waiting.
     */
    private suspend fun onDataDownloadEvent(container: Syntax<ParcelScanAkiraViewState, ParcelScanAkiraEvent.SideEffect>, event: DataDownloadEvent) {
        if (event.isSuccess) {
            val newState = when (container.state.scanType) {
                // Van inbound scans use the delivery use case; every other scan type, including a
                // null one, uses the pickup use case.
                ScanResult.VAN_INBOUND_SCAN -> deliveryScanUseCase.processStateOnResume(container.state)
                else -> pickupScanUseCase.processStateOnResume(container.state)
            }
            // The new state comes from the use case, so only the loading and banner flags are
            // overridden here.
            container.updateState {
                newState.copy(
                    isLoading = false,
                    triggerRefreshBanner = false
                )
            }
            container.sideEffect(ParcelScanAkiraEvent.SideEffect.ShowToastByResId(
                    toastType = ToastType.SUCCESS,
                    resId = R.string.routes_updated
                )
            )
            // Asks the view to fetch DP jobs again after the route data was refreshed.
            container.sideEffect(ParcelScanAkiraEvent.SideEffect.UpdateViewForDPJobs)
        } else {
            // On failure the existing state is kept apart from the flags, and an error toast is
            // shown instead.
            container.updateState {
                state.copy(
                    isLoading = false,
                    triggerRefreshBanner = false
                )
            }
            container.sideEffect(ParcelScanAkiraEvent.SideEffect.ShowToastByResId(
                    toastType = ToastType.ERROR,
                    resId = R.string.routes_update_failed_message
                )
            )
        }
    }

    /**
     * Raises the refresh banner when a sync push arrives for the route on screen. Pushes for
     * another route, or arriving while no route id is set, are ignored.
     */
    private suspend fun onFCMWaypointSyncEvent(
        container: Syntax<ParcelScanAkiraViewState, ParcelScanAkiraEvent.SideEffect>,
        event: FcmWaypointSyncEvent
    ) {
        val fcmRouteId = event.routeId
        val currentRouteId = container.state.routeId
        if (currentRouteId == null || fcmRouteId != currentRouteId) {
            return // If not the same routeId, ignore
        }
        // Skips the banner if it is already up, or if the state's own buffer check does not allow
        // a new one yet.
        val shouldShowBanner = !container.state.triggerRefreshBanner && container.state.isBufferAppropriateForRefreshBanner()
        if (shouldShowBanner) {
            container.updateState {
                fcmWaypointSyncEventState(this)
            }
        }
    }

    // Shows the waypoint sync dialog and records when the sync happened.
    private fun fcmWaypointSyncEventState(scope: IntentContext<ParcelScanAkiraViewState>): ParcelScanAkiraViewState {
        // Stamping the time lets isBufferAppropriateForRefreshBanner measure from the last time
        // the banner was raised.
        return scope.state.copy(
            triggerRefreshBanner = true,
            refreshBannerTriggeredAt = getCurrentTimeMillis()
        )
    }

    /**
     * Runs when the user confirms ending the scan with parcels left. The POP v2 flow swaps the
     * incomplete drawer for the failure reason drawer, and choosing a reason then continues in
     * OnFailureReasonSelected. Other flows go straight to the failed parcels list.
     */
    private suspend fun Syntax<ParcelScanAkiraViewState, SideEffect>.onForceEndScanClicked() {
        if (state.waypoint?.isPopV2Flow() == true) {
            updateState {
                state.copy(
                    drawerIncompleteMpsOrScanState = ModalBottomSheetValue.Hidden,
                    drawerFailureReasonState = ModalBottomSheetValue.Expanded
                )
            }
        } else {
            // A PUDO pickup has its attempt started with the unscanned parcels as failures before
            // the list opens, as goToNextPage does.
            if (state.attemptScenarioType == AttemptScenarioType.PUDO_PICKUP) {
                pudoPickupUseCase.startPudoPickupAttempt(
                    waypointId = state.waypointId ?: 0L,
                    successParcels = state.scannedParcels,
                    failedParcels = state.toScanParcels,
                    routeId = state.routeId
                )
            }
            sideEffect(SideEffect.GoToFailedParcelsList)
        }
    }

    /**
     * Entry point for every raw scan from the scanner, the camera or manual input.
     */
    private suspend fun Syntax<ParcelScanAkiraViewState, SideEffect>.onInputScan(
        inputScan: String,
        isNetworkAvailable: Boolean
    ) {
        // The developer shortcut is checked before the repeat filter and before upper-casing, so
        // any letter case of "scanall" triggers it while the dev menu flag is on.
        if (state.devMenuScanAllEnabled && inputScan.equals("scanall", ignoreCase = true)) {
            scanAll()
            return
        }

        if (!isLegitInputScan(inputScan)) {
            return
        }

        // Tracking ids are compared in upper case, so scans are normalised before any lookup or
        // duplicate check; the error drawer below still shows the raw input.
        val scanInput = inputScan.uppercase(Locale.ROOT)

        // canProceedWithScan decides from the state whether another scan may start; the error text
        // points to pending scans as the blocking case.
        if (state.canProceedWithScan()) {
            // Logged before proceeding, while scannedParcels still reflects the state before this
            // scan.
            logFirstPickupTime(this)
            proceedWithScan(scanInput, isNetworkAvailable)
        } else {
            // Play error sound and vibration for pending parcel scan error
            sideEffect(
                SideEffect.PlaySoundAndVibrateWithPattern(
                    error = ScanOutcome.ERROR,
                    duration = 1500
                )
            )

            // Shows the blocked scan in the parcel error drawer, without adding it to the pending
            // scans.
            updateState {
                state.copy(
                    drawerParcelErrorState = ModalBottomSheetValue.Expanded,
                    parcelErrorHeaderTextRes = R.string.tid_not_scanned,
                    parcelErrorMessageTextRes = R.string.scan_pending_parcel_message,
                    parcelErrorInputScan = inputScan
                )
            }
        }
    }

    /**
     * Applies a stamp change made on the stamp scan screen to the matching parcel, which is looked
     * up by tracking id first in the to-scan list and then in the scanned list. A parcel found in
     * neither list is ignored.
     */
    private suspend fun Syntax<ParcelScanAkiraViewState, SideEffect>.onParcelStampUpdate(
        updatedParcel: Parcel
    ) {
        // Records whether the parcel was still waiting to be scanned, which decides below whether
        // the stamp update also counts as a scan.
        var scannedParcelFromToScanList = false
        var existingParcel =
            state.toScanParcels.firstOrNull { it.trackingId == updatedParcel.trackingId }

        // If parcel is NOT found in the parcels to be scanned (toScanParcels), look in the scanned parcels instead
        if (existingParcel == null) {
            existingParcel =
                state.scannedParcels.firstOrNull { it.trackingId == updatedParcel.trackingId }

        } else {
            scannedParcelFromToScanList = true
        }

        // Leaves without any database change when the tracking id matches no parcel in the state.
        val parcelToBeModified = existingParcel ?: return

        // If updated parcel previously has a stamp, delete associated ExtraDetail record
        parcelToBeModified.stampId?.let { previousStampId ->
            extraDetailRepository.deleteByTrackingIdAndStampId(
                trackingId = parcelToBeModified.trackingId,
                stampId = previousStampId
            )
        }

        // If updated parcel has a stamp, add associated ExtraDetail record
        updatedParcel.stampId?.let {
            // Deletion runs before insertion, so re-applying the same stamp id ends with exactly
            // one ExtraDetail row for that pair.
            extraDetailRepository.insert(
                extraDetail = ExtraDetail(
                    trackingId = updatedParcel.trackingId,
                    stampId = updatedParcel.stampId
                )
            )
        }

        // Update stamp id
        parcelToBeModified.stampId = updatedParcel.stampId
        // The parcel object inside the state list is changed in place and then saved, so the state
        // sees the new stamp id without a state copy.
        parcelRepository.update(parcelToBeModified)

        // If updated parcel was found in the toScanParcels immediately also accept the scan
        if (scannedParcelFromToScanList) {
            // Sends the parcel through the normal scan path with network treated as unavailable,
            // so it never reaches the order status API; a parcel already pending or scanned is
            // reported as a duplicate there.
            proceedWithScan(parcelToBeModified.trackingId, false)
        }
    }

    /**
     * Starts a route data download in the background; its result comes back as a DataDownloadEvent
     * on the bus, so the loading flag is only cleared while the subscription from OnStart is
     * active.
     */
    private suspend fun Syntax<ParcelScanAkiraViewState, SideEffect>.onRefreshScreen() {
        val routeId = state.routeId
        if (routeId != null) {
            // These keys and values tell the download service to sync only the current route.
            val parameters = HashMap<String, Any>()
            parameters["dataDownloadType"] = "SYNC_BY_ROUTES_ID"
            parameters["routeIdToSync"] = routeId.toLong()

            mServiceManager.initiateService(
                DataDownloadService::class.java,
                parameters,
                "DataDownloadService"
            )
            updateState {
                state.copy(
                    isLoading = true
                )
            }
        } else {
            // Without a route id there is nothing to sync, so only the banner is hidden and no
            // loading state is shown.
            updateState {
                state.copy(
                    triggerRefreshBanner = false,
                )
            }
        }
    }


    // Updates the state for a scan's validation result, then emits the matching sounds and toasts.
    internal suspend fun Syntax<ParcelScanAkiraViewState, ParcelScanAkiraEvent.SideEffect>.onScanValidationResult(
        result: ScanValidationResult,
        inputScan: String
    ) {
        // Each branch updates the state first, then stores the scan where needed, then emits
        // feedback, so sounds and toasts follow the updated lists.
        when (result) {
            ScanValidationResult.FOUND_LOCAL -> {
                // Precondition: inputScan is a key of one of the two maps. The pickup path passes
                // the parcel's tracking id, so a stamp scan is looked up by its tracking id.
                val parcel =
                    state.trackingIdParcelMap[inputScan] ?: state.stampIdParcelMap[inputScan]!!
                updateState { stateForFoundLocal(inputScan, parcel, this) }
                // Stored as VALID only for parcels known locally; the offline and server-validated
                // extra parcels below are stored as NON_VALID.
                persistScan(ScanResult.VALID.toString(), inputScan)

                // A parcel that was failed earlier and is now scanned has its failure reason
                // cleared on both the parcel and its job.
                if (parcel.failureReasonId != null || parcel.failureReason != null) {
                    resetParcelFailureReason(parcel)
                    resetJobFailureReason(parcel)
                }
                // Parcels with the PRIOR order tag get a priority toast with a 1000 ms vibration
                // instead of the plain success sound.
                if (ParcelUtilRoom.hasGivenOrderTag(parcel, OrderTag.PRIOR).not()) {
                    sideEffect(ParcelScanAkiraEvent.SideEffect.HidePriorToast)
                    sideEffect(
                        ParcelScanAkiraEvent.SideEffect.PlaySound(
                            ScanOutcome.SUCCESS
                        )
                    )
                } else {
                    sideEffect(ParcelScanAkiraEvent.SideEffect.ShowPriorToast)
                    sideEffect(
                        ParcelScanAkiraEvent.SideEffect.PlaySoundAndVibrate(
                            ScanOutcome.PRIORITY, 1000
                        )
                    )
                }
                // The success message wording depends on whether the phone camera or a scanner is
                // in use.
                val succesMessageResId = if (state.isPhoneCameraScan) {
                    R.string.successfully_scanned
                } else {
                    R.string.successfully_added
                }
                sideEffect(
                    ParcelScanAkiraEvent.SideEffect.ShowToastByResId(
                        ToastType.SUCCESS,
                        succesMessageResId
                    )
                )
            }

            // Offline, an unknown scan is accepted as an extra parcel and checked later, so it is
            // stored and reported as a success.
            ScanValidationResult.NOT_FOUND_LOCAL_OFFLINE_VALID -> {
                updateState { stateForNotFoundLocalOfflineValid(inputScan, this) }
                persistScan(ScanResult.NON_VALID.toString(), inputScan)
                sideEffect(ParcelScanAkiraEvent.SideEffect.PlaySound(ScanOutcome.SUCCESS))

                val messageResId = if (state.isPhoneCameraScan) {
                    R.string.successfully_scanned
                } else {
                    R.string.successfully_added
                }
                sideEffect(
                    ParcelScanAkiraEvent.SideEffect.ShowToastByResId(
                        ToastType.SUCCESS,
                        messageResId
                    )
                )
            }

            // The server knows the order but it is not in this waypoint, so it is kept as an extra
            // parcel with a toast saying so.
            ScanValidationResult.SERVER_VALID_IN_SYSTEM -> {
                updateState { stateForServerValidInSystem(inputScan, this) }
                persistScan(ScanResult.NON_VALID.toString(), inputScan)
                sideEffect(ParcelScanAkiraEvent.SideEffect.PlaySound(ScanOutcome.SUCCESS))
                sideEffect(
                    ParcelScanAkiraEvent.SideEffect.ShowToastByResId(
                        ToastType.SUCCESS,
                        R.string.parcel_not_in_current_waypoint
                    )
                )
            }

            // The server reports a valid scan with no granular status; the not-found drawer opens
            // and nothing is stored.
            ScanValidationResult.SERVER_VALID_NOT_IN_SYSTEM -> {
                updateState { stateForServerValidNotInSystem(inputScan, this) }
                sideEffect(ParcelScanAkiraEvent.SideEffect.PlaySound(ScanOutcome.ERROR))
            }

            // Used for failed or unreadable API calls; the scan is only removed from the pending
            // list, so the same id can be scanned again.
            ScanValidationResult.SERVER_INVALID -> {
                updateState { stateForServerInvalid(inputScan, this) }
                sideEffect(
                    ParcelScanAkiraEvent.SideEffect.ShowToastByResId(
                        ToastType.ERROR,
                        R.string.general_api_error_message
                    )
                )
                sideEffect(ParcelScanAkiraEvent.SideEffect.PlaySound(ScanOutcome.ERROR))
            }

            // Each reject branch opens an error drawer and plays the error sound; none of them
            // stores the scan.
            ScanValidationResult.REJECT -> {
                updateState { stateForReject(inputScan, this) }
                sideEffect(ParcelScanAkiraEvent.SideEffect.PlaySound(ScanOutcome.ERROR))
            }

            // Duplicates play their own sound so the user can tell them apart from errors.
            ScanValidationResult.DUPLICATE -> {
                updateState { stateForDuplicate(inputScan, this) }
                sideEffect(ParcelScanAkiraEvent.SideEffect.PlaySound(ScanOutcome.DUPLICATE))
            }

            ScanValidationResult.REJECT_NOT_HUB_INBOUNDED -> {
                updateState { stateForRejectNotHubInbounded(inputScan, this) }
                sideEffect(ParcelScanAkiraEvent.SideEffect.PlaySound(ScanOutcome.ERROR))
            }

            ScanValidationResult.REJECT_NOT_PARCEL_SWEEP -> {
                updateState { stateForRejectNotParcelSweep(inputScan, this) }
                sideEffect(ParcelScanAkiraEvent.SideEffect.PlaySound(ScanOutcome.ERROR))
            }

            ScanValidationResult.REJECT_NOT_HUB_INBOUNDED_AND_PARCEL_SWEEP -> {
                updateState { stateForRejectNotHubInboundedAndParcelSweep(inputScan, this) }
                sideEffect(ParcelScanAkiraEvent.SideEffect.PlaySound(ScanOutcome.ERROR))
            }

            // For a scan outside the order, an extra parcel is built from the waypoint so it can
            // be listed as both scanned and unknown.
            ScanValidationResult.NON_ORDER_SCAN -> {
                val job = ParcelUtilRoom.getExtraParcel(
                    state.waypoint,
                    inputScan
                )
                updateState { stateForNonOrderScan(inputScan, job, this) }
                sideEffect(ParcelScanAkiraEvent.SideEffect.PlaySound(ScanOutcome.ERROR))
            }
        }
    }


    /**
     * Moves a locally known parcel from the to-scan list to the front of the scanned list, so the
     * newest scan shows first, and clears its pending and removed marks.
     */
    private fun IntentContext<ParcelScanAkiraViewState>.markParcelScanned(
            inputScan: String,
            foundParcel: Parcel
    ): ParcelScanAkiraViewState = state.copy(
                pendingInputScans = state.pendingInputScans - inputScan,
                toScanParcels = state.toScanParcels - foundParcel,
                scannedParcels = listOf(foundParcel) + state.scannedParcels,
                removedTrackingIds = state.removedTrackingIds - inputScan
        )

    /**
     * Adds a parcel built from the waypoint and scan id to the front of the scanned list, leaving
     * toScanParcels unchanged since the parcel was never in it.
     */
    private fun IntentContext<ParcelScanAkiraViewState>.addExtraParcel(inputScan: String): ParcelScanAkiraViewState =
        state.copy(
            pendingInputScans = state.pendingInputScans - inputScan,
            scannedParcels = listOf(ParcelUtilRoom.getExtraParcel(state.waypoint, inputScan)) + state.scannedParcels,
            removedTrackingIds = state.removedTrackingIds - inputScan
        )

    /**
     * Builds the same state as addExtraParcel, kept as a separate step for the server-valid
     * branch.
     */
    private fun IntentContext<ParcelScanAkiraViewState>.addExtraParcelAgain(inputScan: String): ParcelScanAkiraViewState =
        state.copy(
                pendingInputScans = state.pendingInputScans - inputScan,
                scannedParcels = listOf(ParcelUtilRoom.getExtraParcel(state.waypoint, inputScan)) + state.scannedParcels,
                removedTrackingIds = state.removedTrackingIds - inputScan
        )

    /**
     * Every error-drawer builder below also removes the scan from pending, so the same id can be
     * scanned again after the drawer closes.
     */
    private fun IntentContext<ParcelScanAkiraViewState>.showTidNotFound(inputScan: String): ParcelScanAkiraViewState =
        state.copy(
                drawerParcelErrorState = ModalBottomSheetValue.Expanded,
                parcelErrorHeaderTextRes = R.string.tid_not_found,
                parcelErrorMessageTextRes = R.string.tid_not_found_message,
                pendingInputScans = state.pendingInputScans - inputScan,
                parcelErrorInputScan = inputScan
        )

    /**
     * Changes nothing but the pending list, so no drawer or list update is shown.
     */
    private fun IntentContext<ParcelScanAkiraViewState>.removePendingInput(inputScan: String): ParcelScanAkiraViewState =
        state.copy(
            pendingInputScans = state.pendingInputScans - inputScan
        )

    private fun IntentContext<ParcelScanAkiraViewState>.showTidRejected(inputScan: String): ParcelScanAkiraViewState =
        state.copy(
            drawerParcelErrorState = ModalBottomSheetValue.Expanded,
            parcelErrorHeaderTextRes = R.string.tid_rejected,
            parcelErrorMessageTextRes = R.string.tid_rejected_message,
            pendingInputScans = state.pendingInputScans - inputScan,
            parcelErrorInputScan = inputScan
        )

    private fun IntentContext<ParcelScanAkiraViewState>.showDuplicatedTid(inputScan: String): ParcelScanAkiraViewState =
        state.copy(
            drawerParcelErrorState = ModalBottomSheetValue.Expanded,
            parcelErrorHeaderTextRes = R.string.duplicated_tid,
            parcelErrorMessageTextRes = R.string.duplicated_tid_message,
            pendingInputScans = state.pendingInputScans - inputScan,
            parcelErrorInputScan = inputScan
        )

    /**
     * The van inbound reason label tells the user which prerequisite step is missing for this
     * parcel.
     */
    private fun IntentContext<ParcelScanAkiraViewState>.showHubInboundRequired(inputScan: String): ParcelScanAkiraViewState =
        state.copy(
                drawerParcelErrorState = ModalBottomSheetValue.Expanded,
                parcelErrorHeaderTextRes = R.string.hub_inbound_required_title,
                parcelErrorMessageTextRes = R.string.hub_inbound_required_desc,
                vanInboundErrorReasonTextRes = R.string.lbl_hub_inbounded,
                parcelErrorInputScan = inputScan,
                pendingInputScans = state.pendingInputScans - inputScan
        )

    private fun IntentContext<ParcelScanAkiraViewState>.showParcelSweepRequired(inputScan: String): ParcelScanAkiraViewState =
        state.copy(
                drawerParcelErrorState = ModalBottomSheetValue.Expanded,
                parcelErrorHeaderTextRes = R.string.parcel_sweep_required_title,
                parcelErrorMessageTextRes = R.string.parcel_sweep_required_desc,
                vanInboundErrorReasonTextRes = R.string.lbl_parcel_swept,
                parcelErrorInputScan = inputScan,
                pendingInputScans = state.pendingInputScans - inputScan
        )

    private fun IntentContext<ParcelScanAkiraViewState>.showHubInboundParcelSweepRequired(
            inputScan: String
    ): ParcelScanAkiraViewState = state.copy(
                drawerParcelErrorState = ModalBottomSheetValue.Expanded,
                parcelErrorHeaderTextRes = R.string.hub_inbound_parcel_sweep_required_title,
                parcelErrorMessageTextRes = R.string.hub_inbound_parcel_sweep_required_desc,
                vanInboundErrorReasonTextRes = R.string.lbl_hub_inbounded_parcel_swept,
                parcelErrorInputScan = inputScan,
                pendingInputScans = state.pendingInputScans - inputScan
        )

    /**
     * The extra parcel is added to both scannedParcels and unknownParcels; submitVanInboundScan
     * relies on this to send known and unknown parcels apart.
     */
    private fun IntentContext<ParcelScanAkiraViewState>.showParcelNotInRoute(
            inputScan: String,
            extraParcel: Parcel
    ): ParcelScanAkiraViewState = state.copy(
                drawerParcelErrorState = ModalBottomSheetValue.Expanded,
                parcelErrorHeaderTextRes = R.string.parcel_not_in_route_title,
                parcelErrorMessageTextRes = R.string.set_aside_header_message,
                pendingInputScans = state.pendingInputScans - inputScan,
                parcelErrorInputScan = inputScan,
                scannedParcels = listOf(extraParcel) + state.scannedParcels,
                unknownParcels = listOf(extraParcel) + state.unknownParcels,
                removedTrackingIds = state.removedTrackingIds - inputScan
        )

    // The state for each outcome of onScanValidationResult, in the order of its branches.
    private fun stateForFoundLocal(inputScan: String, parcel: Parcel, scope: IntentContext<ParcelScanAkiraViewState>) = scope.markParcelScanned(inputScan, parcel)
    /**
     * Each mapper only forwards to the matching state builder with the intent scope, so a branch's
     * state can change without touching onScanValidationResult.
     */
    private fun stateForNotFoundLocalOfflineValid(inputScan: String, scope: IntentContext<ParcelScanAkiraViewState>) = scope.addExtraParcel(inputScan)
    private fun stateForServerValidInSystem(inputScan: String, scope: IntentContext<ParcelScanAkiraViewState>) = scope.addExtraParcelAgain(inputScan)
    private fun stateForServerValidNotInSystem(inputScan: String, scope: IntentContext<ParcelScanAkiraViewState>) = scope.showTidNotFound(inputScan)
    private fun stateForServerInvalid(inputScan: String, scope: IntentContext<ParcelScanAkiraViewState>) = scope.removePendingInput(inputScan)
    private fun stateForReject(inputScan: String, scope: IntentContext<ParcelScanAkiraViewState>) = scope.showTidRejected(inputScan)
    private fun stateForDuplicate(inputScan: String, scope: IntentContext<ParcelScanAkiraViewState>) = scope.showDuplicatedTid(inputScan)
    private fun stateForRejectNotHubInbounded(inputScan: String, scope: IntentContext<ParcelScanAkiraViewState>) = scope.showHubInboundRequired(inputScan)
    private fun stateForRejectNotParcelSweep(inputScan: String, scope: IntentContext<ParcelScanAkiraViewState>) = scope.showParcelSweepRequired(inputScan)
    private fun stateForRejectNotHubInboundedAndParcelSweep(inputScan: String, scope: IntentContext<ParcelScanAkiraViewState>) = scope.showHubInboundParcelSweepRequired(inputScan)
    private fun stateForNonOrderScan(inputScan: String, extraParcel: Parcel, scope: IntentContext<ParcelScanAkiraViewState>) = scope.showParcelNotInRoute(inputScan, extraParcel)

    /**
     * Stores one scan row for the current route and waypoint. Precondition: both ids are set, as
     * the force unwrap throws otherwise.
     */
    private suspend fun Syntax<ParcelScanAkiraViewState, ParcelScanAkiraEvent.SideEffect>.persistScan(
            scanStatus: String,
            inputScan: String
    ) {
        scanRepository.insertScan(
            Scan(
                scan = inputScan,
                // Falls back to a pickup scan when the state has no scan type
                scanType = state.scanType?.name ?: "PICKUP_SCAN",
                scanStatus = scanStatus,
                routeId = state.routeId!!,
                waypointId = state.waypointId!!
            )
        )
    }

    /**
     * Marks a scan as pending before it is validated, so a second identical scan arriving while
     * validation is still running is reported as a duplicate rather than validated twice.
     */
    private suspend fun Syntax<ParcelScanAkiraViewState, ParcelScanAkiraEvent.SideEffect>.proceedWithScan(
            inputScan: String,
            isNetworkAvailable: Boolean
    ) {
        // A scan that is pending or already scanned is reported as a duplicate and not validated again
        if (state.pendingInputScans.contains(inputScan) || state.scannedIds.contains(inputScan) ||
                state.scannedStampIds.contains(inputScan)) {
            onScanValidationResult(ScanValidationResult.DUPLICATE, inputScan)
            return
        }
        updateState {
            state.copy(
                pendingInputScans = state.pendingInputScans + inputScan
            )
        }
        // The result of validation always goes through onScanValidationResult, which removes the
        // id from pending again.
        validateScanAsync(inputScan, isNetworkAvailable)
    }

    // Drops parcels that do not belong to the first DP job, as well as parcels that are already scanned.
    private suspend fun Syntax<ParcelScanAkiraViewState, ParcelScanAkiraEvent.SideEffect>.removeParcelsWithoutDpJobId() {
        // Keeps only parcels whose DP job id matches the id of the first entry in dpJobs, and
        // removes parcels already scanned, compared by tracking id ignoring case.
        val parcelsToRemove: MutableList<Parcel> = mutableListOf()

        state.toScanParcels.forEach { parcel ->
            if (parcel.dpJobId != null) {
                // A parcel may be listed more than once here; minus removes every element found in
                // the collection, so repeats do no harm.
                if (parcel.dpJobId != state.dpJobs[0]?.id) {
                    parcelsToRemove.add(parcel)
                }
            } else {
                parcelsToRemove.add(parcel)
            }

            // Checked for every to-scan parcel, whichever way the DP job check went.
            state.scannedParcels.forEach { scannedParcel ->
                if (scannedParcel.trackingId.equals(parcel.trackingId, ignoreCase = true)) {
                    parcelsToRemove.add(parcel)
                }
            }
        }

        // Applied as one state update after the loop, so the loop reads a stable state.
        updateState { state.copy(toScanParcels = state.toScanParcels.minus(parcelsToRemove)) }
    }

    /**
     * Undoes a pickup scan: the parcel leaves the scanned list, returns to the to-scan list when
     * it is a known parcel, and its stored scan row is deleted. A tracking id not in the scanned
     * list changes nothing.
     */
    private suspend fun Syntax<ParcelScanAkiraViewState, ParcelScanAkiraEvent.SideEffect>.removeTrackingId(trackingId: String) {
        state.scannedParcels.find { it.trackingId.equals(trackingId, ignoreCase = true) }
            ?.let {
                // The map lookup uses the exact key while the search above ignores case. Extra
                // parcels have no map entry, so they are only removed and not put back in the
                // to-scan list.
                val unscannedParcel = state.trackingIdParcelMap[trackingId]
                updateState {
                    state.copy(
                        removedTrackingIds = state.removedTrackingIds + trackingId,
                        scannedParcels = state.scannedParcels.minus(it),
                        toScanParcels = unscannedParcel?.let { unscannedParcel -> state.toScanParcels + unscannedParcel } ?: state.toScanParcels,
                        drawerRemoveScanParcelState = ModalBottomSheetValue.Hidden
                    )
                }
                // The row is removed as a PICKUP_SCAN whatever the state's scan type; waypointId
                // must be set, as the force unwrap throws otherwise.
                scanRepository.removeScan(it.trackingId, it.stampId, ScanResult.PICKUP_SCAN.toString(), state.waypointId!!)
            }
    }

    /**
     * Clears the failure reason on the parcel's job, if the parcel has a job id and the job is
     * found.
     */
    private suspend fun resetJobFailureReason(parcel: Parcel) {
        parcel.jobId?.toLong()?.let { jobRepository.getJobById(it) }?.let {
            it.failureReason = null
            it.failureReasonId = null
            jobRepository.updateJob(it)
        }
    }

    /**
     * Clears the failure reason on the parcel object in place and saves it.
     */
    private suspend fun resetParcelFailureReason(parcel: Parcel) {
        parcel.failureReason = null
        parcel.failureReasonId = null
        parcelRepository.update(parcel)
    }

    /**
     * Developer shortcut: stores a VALID scan for each parcel still to scan and closes the screen,
     * without updating the lists in the state.
     */
    private suspend fun Syntax<ParcelScanAkiraViewState, ParcelScanAkiraEvent.SideEffect>.scanAll() {
        state.toScanParcels.forEach {
            persistScan(ScanResult.VALID.toString(), it.trackingId)
        }
        sideEffect(SideEffect.FinishActivity)
    }

    /**
     * Sends the van inbound result: scanned parcels that are not unknown are inbounded, and
     * unknown ones are stored apart. Both calls block until they finish.
     */
    private suspend fun Syntax<ParcelScanAkiraViewState, ParcelScanAkiraEvent.SideEffect>.submitVanInboundScan() {
        // With no route id nothing is sent, but navigation to the route detail still happens.
        state.routeId?.toLong()?.let { route_id ->
            with(ScanInteractorExt) { parcelRepository.vanInboundParcelsBlocking(true, route_id, state.scannedParcels.minus(state.unknownParcels)) }
            with(ScanInteractorExt) { parcelVanInboundRepository.storeUnknownParcelsBlocking(route_id, state.unknownParcels) }
        }

        sideEffect(SideEffect.GoToRouteDetail(state.routeId, true))
    }

    /**
     * Each bus event starts its own intent so it can read and update the current state; events of
     * other types are ignored.
     */
    private fun Syntax<ParcelScanAkiraViewState, ParcelScanAkiraEvent.SideEffect>.subscribeEventBus() {
        eventSubscription = bus.subscribe { event ->
            when (event) {
                is FcmWaypointSyncEvent -> intent { onFCMWaypointSyncEvent(this, event) }
                is DataDownloadEvent -> intent { onDataDownloadEvent(this, event) }
                else -> Unit
            }
        }
    }
    
    /**
     * Sends one analytics event with the screen name and the parcel counts, adding the waypoint id
     * only when it is known.
     */
    private fun trackScanParcelCount(eventName: String, waypointId: Long?, toScanParcelCount: Int, scannedParcelCount: Int) {
        analyticsHelper.trackEvent(eventName, hashMapOf(
                "Screen Name" to "PickupScanActivity",
                "To Scan Parcel Count" to toScanParcelCount,
                "Scanned Parcel Count" to scannedParcelCount,
        ).apply {
            waypointId?.let {
                put("Waypoint ID", it)
            }
        }
    )}

    /**
     * Runs before the action is handled, so the counts sent for EndScanClicked are those from
     * before any end-scan changes.
     */
    private fun Syntax<ParcelScanAkiraViewState, ParcelScanAkiraEvent.SideEffect>.trackUserAction(action: Action) {
        when (action) {
            is Action.EndScanClicked -> { trackScanParcelCount(
                eventName = "Complete Pickup Scan",
                waypointId = state.waypointId,
                toScanParcelCount = state.toScanParcels.size,
                scannedParcelCount = state.scannedParcels.size)
            }
            else -> Unit
        }
    }


    /**
     * Checks before submitting a van inbound scan, in a fixed order: incomplete MPS, then vehicle
     * number, then route password on a discrepancy. The first check that applies opens its step
     * and stops. The flags let a caller skip a check it has already passed.
     */
    private suspend fun Syntax<ParcelScanAkiraViewState, ParcelScanAkiraEvent.SideEffect>.validateEndScan(
        vehicleNumberValidated: Boolean = false,
        mpsValidated: Boolean = false
    ) {
        if (state.hasIncompleteMps && !mpsValidated) {
            updateState {
                state.copy(
                    drawerIncompleteMpsOrScanState = ModalBottomSheetValue.Expanded
                )
            }
        } else if (state.isVehicleRouteMatchingEnabled && !state.isVehicleNumberValid && !vehicleNumberValidated) {
            // The vehicle number check runs only when route matching is enabled and the number is
            // not yet known to be valid.
            updateState {
                state.copy(
                    isValidatingVehicleNumber = true
                )
            }
        } else if (state.hasDiscrepancyVanInboundScan) {
            // A discrepancy in the van inbound scan needs the route password before submitting;
            // the password step clears this flag through onClickBack.
            updateState {
                state.copy(isValidatingRoutePassword = true)
            }
        } else {
            // Reached only when every check has passed or been skipped.
            submitVanInboundScan()
        }
    }

    /**
     * A pickup with parcels left opens the incomplete-scan drawer; an empty to-scan list goes
     * straight to the summary.
     */
    private suspend fun Syntax<ParcelScanAkiraViewState, ParcelScanAkiraEvent.SideEffect>.validatePickupScan() {
        if (state.toScanParcels.isNotEmpty()) {
            updateState {
                state.copy(
                    drawerIncompleteMpsOrScanState = ModalBottomSheetValue.Expanded
                )
            }
        } else {
            goToNextPage(this)
        }
    }

    /**
     * Resolves a scan to a local parcel by tracking id, falling back to stamp id. Van inbound
     * scans are then judged by the delivery use case. Pickup scans with a local parcel are judged
     * here, and unknown ones go to the API when online.
     */
    private suspend fun Syntax<ParcelScanAkiraViewState, ParcelScanAkiraEvent.SideEffect>.validateScanAsync(
        inputScan: String,
        isNetworkAvailable: Boolean
    ) {
        // A stamp ID resolves to its parcel: the pending scan is replaced by the parcel's tracking ID
        var foundParcel = state.trackingIdParcelMap[inputScan]
            ?: state.stampIdParcelMap[inputScan]?.also { parcel ->
                updateState {
                    // Example: scanning stamp "S7" for a parcel with tracking id "T9" replaces
                    // "S7" with "T9" in pendingInputScans, so later steps that clear "T9" leave no
                    // stale pending entry.
                    state.copy(pendingInputScans = state.pendingInputScans - inputScan + parcel.trackingId)
                }
            }

        if (state.scanType == ScanResult.VAN_INBOUND_SCAN) {
            // The use case reports its result through the callback, which passes the scan text as
            // received here.
            deliveryScanUseCase.proceedScan(
                foundParcel,
                state,
                { onScanValidationResult(it, inputScan) }
            )
        } else {
            foundParcel?.let { foundParcel ->
                val scanValidationResult = if (state.scannedParcels.contains(foundParcel))
                    // A parcel already in the scanned list counts as a duplicate even if the text
                    // scanned differed, such as a stamp id.
                    ScanValidationResult.DUPLICATE
                else
                    ScanValidationResult.FOUND_LOCAL

                // The tracking id is passed, not the raw scan, so FOUND_LOCAL finds the parcel in
                // trackingIdParcelMap and clears the pending entry set above.
                onScanValidationResult(
                    scanValidationResult,
                    foundParcel.trackingId
                )

                return
            }

            // Offline, unknown scans are accepted and not rejected, since they cannot be checked.
            if (isNetworkAvailable) {
                validateTrackingIdViaApi(scan = inputScan)
            } else {
                onScanValidationResult(
                    ScanValidationResult.NOT_FOUND_LOCAL_OFFLINE_VALID,
                    inputScan
                )
            }
        }
    }

    private suspend fun Syntax<ParcelScanAkiraViewState, ParcelScanAkiraEvent.SideEffect>.validateTrackingIdViaApi(
        scan: String
    ) {
        try {
            // execute() blocks until the order status response arrives.
            val response = dsApi.getOrderStatus(scan).execute()
            val book = response.body()
            // Only an HTTP 200 with a body counts; other 2xx codes, error codes and empty bodies
            // all end as SERVER_INVALID.
            if (response.isSuccessful && response.code() == 200 && book != null) {
                // A valid scan with a granular status is in the system, one without it is not, and
                // an invalid scan is rejected.
                if (book.data.isValidScan() && book.data.granularStatus != null) {
                    onScanValidationResult(
                        ScanValidationResult.SERVER_VALID_IN_SYSTEM,
                        scan
                    )
                } else if (book.data.isValidScan() && book.data.granularStatus == null) {
                    onScanValidationResult(
                        ScanValidationResult.SERVER_VALID_NOT_IN_SYSTEM,
                        scan
                    )
                } else {
                    onScanValidationResult(
                        ScanValidationResult.REJECT,
                        scan
                    )
                }
            } else {
                onScanValidationResult(
                    ScanValidationResult.SERVER_INVALID,
                    scan
                )
            }
        } catch (e: Exception) {
            // Any exception, from the network call or from reading the body, is reported like a
            // failed call, so the scan leaves the pending list.
            onScanValidationResult(
                ScanValidationResult.SERVER_INVALID,
                scan
            )
        }
    }

    /**
     * Each action runs inside onAction with the current state available; analytics tracking runs
     * first, then the action is handled.
     */
    override fun action(action: ParcelScanAkiraEvent.Action) = onAction(action) {
        trackUserAction(action)
        when (action) {
            is ParcelScanAkiraEvent.Action.OnCreate -> {
                // Loads the screen setup from the action and from preferences. Pending scans
                // default to at most 5. Camera mode is on only when the stored mode is the camera
                // value, so an unset preference means scanner mode.
                updateState {
                    state.copy(
                        scanType = action.scanType,
                        waypointId = action.waypointId,
                        routeId = action.routeId,
                        maxAllowedPendingScans = sharedPref.getPreference("MAX_ALLOWED_PENDING_SCANS", 5),
                        swipeToScanAllowed = ConfigExt.isFeatureEnabled(
                            sharedPref,
                            FeatureFlag.ALLOW_SWIPE_TO_SCAN,
                        ),
                        devMenuScanAllEnabled = sharedPref.getPreference(
                            "DEV_MENU_SCAN_ALL_PICKUP",
                            false,
                        ),
                        isPhoneCameraScan = sharedPref.getPreference(
                            "PREFERRED_SCAN_MODE_KEY",
                            "",
                        ) == "PREFERRED_MODE_CAMERA",
                        isBlockMissingMPSEnabled = ConfigExt.isFeatureEnabled(
                            sharedPref,
                            FeatureFlag.BLOCK_MISSING_MPS,
                        ),
                        isVehicleRouteMatchingEnabled = ConfigExt.isFeatureEnabled(
                            sharedPref,
                            FeatureFlag.VEHICLE_ROUTE_MATCHING_ENABLED,
                        ),
                    )
                }
            }

            // OnStart and OnStop pair the bus subscription with the screen being visible.
            ParcelScanAkiraEvent.Action.OnStart -> {
                subscribeEventBus()
            }

            ParcelScanAkiraEvent.Action.OnStop -> {
                endEventBusSubscription()
            }

            // Rebuilds the state on resume with the use case that matches the scan type, as on a
            // successful data download.
            ParcelScanAkiraEvent.Action.OnResume -> {
                // Van Inbound flow
                val updateState = if (state.scanType == ScanResult.VAN_INBOUND_SCAN) {
                    deliveryScanUseCase.processStateOnResume(state)
                } else { // Normal Pickup flow
                    pickupScanUseCase.processStateOnResume(state)
                }

                // Inside this lambda, updateState names the state value computed above, not the
                // update function.
                updateState { updateState.copy(isLoading = false) }

                // Update view to fetch DP jobs
                sideEffect(ParcelScanAkiraEvent.SideEffect.UpdateViewForDPJobs)
            }

            is ParcelScanAkiraEvent.Action.NetworkQualityChange -> {
                updateState {
                    state.copy(
                        isInternetStable = action.isStable,
                    )
                }
            }

            is ParcelScanAkiraEvent.Action.OnSearchQueryChanged -> {
                updateState {
                    state.copy(
                        searchKeyword = action.searchKeyword,
                    )
                }
            }

            is ParcelScanAkiraEvent.Action.ToggleScannerMode -> {
                // Stores the chosen mode under the key OnCreate reads, so the choice carries over
                // to the next screen opening.
                val preferredScannerMode = if (action.isPhoneCameraScan) {
                    "PREFERRED_MODE_CAMERA"
                } else {
                    "PREFERRED_MODE_SCANNER"
                }
                sharedPref.setPreference("PREFERRED_SCAN_MODE_KEY", preferredScannerMode)

                updateState {
                    state.copy(
                        isPhoneCameraScan = action.isPhoneCameraScan,
                    )
                }
            }

            is ParcelScanAkiraEvent.Action.ParcelStampUpdate -> {
                onParcelStampUpdate(updatedParcel = action.parcel)
            }

            is ParcelScanAkiraEvent.Action.InputScan -> {
                onInputScan(inputScan = action.inputScan, isNetworkAvailable = action.isNetworkAvailable)
            }

            is ParcelScanAkiraEvent.Action.RemoveTrackingId -> {
                removeTrackingId(trackingId = action.trackingId)
            }

            is ParcelScanAkiraEvent.Action.RemoveToScanParcel -> {
                // Each call filters the to-scan list against the first DP job again.
                removeParcelsWithoutDpJobId()
            }

            is ParcelScanAkiraEvent.Action.EndScanClicked -> {
                // Van inbound runs the full end-scan checks, starting from the MPS check unless
                // the action says it was already confirmed; pickup only checks for parcels left to
                // scan.
                if (state.scanType == ScanResult.VAN_INBOUND_SCAN) {
                    validateEndScan(mpsValidated = action.mpsValidated)
                } else {
                    validatePickupScan()
                }
            }

            is ParcelScanAkiraEvent.Action.OnVehicleNumberValidated -> {
                updateState {
                    state.copy(
                        isValidatingVehicleNumber = false,
                        isVehicleNumberValid = action.isValid,
                    )
                }
                // Continues the end-scan checks with the vehicle step skipped; mpsValidated stays
                // false, so the MPS check runs again first.
                validateEndScan(vehicleNumberValidated = true)
            }

            is ParcelScanAkiraEvent.Action.OnTabClicked -> {
                updateState {
                    state.copy(
                        selectedTabIndex = action.index,
                    )
                }
            }

            is ParcelScanAkiraEvent.Action.ToggleSwipeScan -> {
                updateState {
                    state.copy(
                        swipeToScanEnabled = action.toggle,
                    )
                }
            }
            is ParcelScanAkiraEvent.Action.OnDrawerRemoveScanParcelStateChanged -> {
                updateState {
                    state.copy(
                        drawerRemoveScanParcelState = action.state,
                    )
                }
            }

            is ParcelScanAkiraEvent.Action.ShowRemoveScanParcelDrawer -> {
                updateState {
                    state.copy(
                        drawerRemoveScanParcelState = ModalBottomSheetValue.Expanded,
                        selectedParcel = action.parcel,
                    )
                }
            }

            is ParcelScanAkiraEvent.Action.ToggleToScanExpandedState -> {
                // A copy of the array is changed so the old state's array stays as it was; an
                // index out of range throws.
                val toggledAccordionStateList = state.toScanAccordionStates.copyOf().apply {
                    this[action.index] = action.newValue
                }
                updateState {
                    state.copy(
                        toScanAccordionStates = toggledAccordionStateList,
                    )
                }
            }

            is ParcelScanAkiraEvent.Action.OnDrawerStateChanged -> {
                updateState {
                    state.copy(
                        drawerParcelsListState = action.state,
                    )
                }
            }

            is ParcelScanAkiraEvent.Action.OnSearchStateChanged -> {
                // Opening or closing search always clears the keyword, and search counts as active
                // only while the drawer is fully expanded.
                updateState {
                    state.copy(
                        searchKeyword = "",
                        drawerParcelsListState = action.state,
                        isSearching = action.state == ModalBottomSheetValue.Expanded,
                    )
                }
            }
            is ParcelScanAkiraEvent.Action.OnDrawerEndScanStateChanged -> {
                updateState {
                    state.copy(
                        drawerIncompleteMpsOrScanState = action.state,
                    )
                }
            }

            // Sent when the user confirms ending the scan with parcels still to scan.
            ParcelScanAkiraEvent.Action.ConfirmationEndScanClicked -> {
                onForceEndScanClicked()
            }

            is ParcelScanAkiraEvent.Action.OnDrawerFailureReasonStateChanged -> {
                updateState {
                    state.copy(
                        drawerFailureReasonState = action.state,
                    )
                }
            }

            is ParcelScanAkiraEvent.Action.OnFailureReasonSelected -> {
                // These are the same parcel objects held in the state, so setting the reason below
                // changes them in place without a state copy.
                val updatedParcels = state.toScanParcels
                updatedParcels.forEach {
                    // Every parcel left to scan gets the same chosen reason.
                    it.failureReasonId = action.failureReason.id.toInt()
                    it.failureReason = action.failureReason.description
                }

                // The failed parcels are handed to the application object before moving to the
                // summary.
                NVDriverApplication.setParcelList(updatedParcels)

                updateState {
                    state.copy(
                        drawerIncompleteMpsOrScanState = ModalBottomSheetValue.Hidden,
                    )
                }

                // Closes the incomplete drawer first, then goes to the summary for the attempt
                // scenario.
                goToNextPage(this)
            }

            is ParcelScanAkiraEvent.Action.OnDrawerGPSStateChanged -> {
                updateState {
                    state.copy(
                        drawerGPSState = action.state,
                    )
                }
            }

            is ParcelScanAkiraEvent.Action.OnDrawerParcelErrorStateChanged -> {
                updateState {
                    state.copy(
                        drawerParcelErrorState = action.state,
                    )
                }
            }

            is ParcelScanAkiraEvent.Action.OnParcelStampClicked -> {
                // Opens the stamp scan screen for the parcel; its result returns as a
                // ParcelStampUpdate action.
                sideEffect(ParcelScanAkiraEvent.SideEffect.ToStampScanWithResult(action.parcel))
            }

            is ParcelScanAkiraEvent.Action.OnRefreshScreen -> {
                onRefreshScreen()
            }
            is ParcelScanAkiraEvent.Action.OnClickBack -> {
                onClickBack(this)
            }

            is ParcelScanAkiraEvent.Action.SubmitVanInboundScan -> {
                // Submits directly without the end-scan checks.
                submitVanInboundScan()
            }
        }
    }
}
