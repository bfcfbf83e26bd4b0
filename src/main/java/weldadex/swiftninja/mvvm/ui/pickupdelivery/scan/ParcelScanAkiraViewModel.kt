package weldadex.swiftninja.mvvm.ui.pickupdelivery.scan

import app.config.AttemptScenarioType
import app.config.ScanResult
import app.coroutines.Job2
import eventbus.EventBus
import mvi.Container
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
import services.ServiceManager
import toast.ToastType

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
    private val bus: EventBus,
    private val mServiceManager: ServiceManager
) : MviViewModel<ParcelScanAkiraViewState, ParcelScanAkiraEvent.Action, ParcelScanAkiraEvent.SideEffect>(
    ParcelScanAkiraViewState(
        requireRouteVehicleValidation = sharedPref.getPreference(
            "COMPULSORY_PARCEL_SWEEP",
            false
        )
    )
) {

    private companion object {
        const val FIRST_PICKUP_TIME = "FIRST_PICKUP_TIME"
    }

    private var eventSubscription: Job2? = null
    private var lastScan: String? = null
    private var lastScanAt: Long = 0

    private fun endEventBusSubscription() {
        // Does nothing if no subscription was ever started.
        eventSubscription?.cancel(null)
    }

    private suspend fun goToNextPage(container: Container) {
        when (container.state.attemptScenarioType) {
            AttemptScenarioType.DELIVERY_ATTEMPT_SIGNATURE -> sideEffect(
                container,
                ParcelScanAkiraEvent.SideEffect.GoToPopSummary
            )
            AttemptScenarioType.PUDO_ATTEMPT -> {
                // The PUDO attempt is started before navigating, and the summary gets the scanned
                // parcel count.
                pudoPickupUseCase.startPudoPickupAttempt(
                    container.state.waypointId ?: 0,
                    container.state.scannedParcels,
                    container.state.toScanParcels,
                    null,
                    container.state.routeId
                )
                sideEffect(
                    container,
                    ParcelScanAkiraEvent.SideEffect.GoToPudoPopSummary(container.state.scannedParcels.size)
                )
            }
            else -> sideEffect(container, ParcelScanAkiraEvent.SideEffect.GoToPopSummary)
        }
    }

    private fun isLegitInputScan(inputScan: String?): Boolean {
        if (inputScan.isNullOrEmpty()) {
            return false
        }
        val diffInTime = 10 // milliseconds
        val nowScanAt = getCurrentTimeMillis()
        val isSameAsLast = lastScan?.let { it == inputScan } ?: false
        // A repeat of the same code less than 10 ms after the last accepted scan is dropped, and a
        // rejected scan does not move lastScanAt. Example: the same code at 1000, 1005 and 1012 ms
        // gives accepted, rejected (5 < 10), accepted (12 ≥ 10). A different code is always
        // accepted.
        if (isSameAsLast && lastScanAt > 0 && nowScanAt - lastScanAt < diffInTime) {
            return false
        }
        lastScan = inputScan
        lastScanAt = nowScanAt
        return true
    }

    private fun logFirstPickupTime(container: Container) {
        // This stamps the time only while the list is still empty, so it has to run before the
        // first parcel is added.
        if (container.state.scannedParcels.isEmpty()) {
            // If no scanned parcel, update the pickup time
            sharedPref.setPreference(FIRST_PICKUP_TIME, getCurrentTimeMillis())
        }
    }

    private suspend fun onClickBack(container: Container) {
        // Back first closes the route password check, then the vehicle number check, and finishes
        // the screen only when neither is open.
        when {
            container.state.isValidatingRoutePassword -> updateState(container) {
                state.copy(
                    isValidatingRoutePassword = false
                )
            }
            container.state.isValidatingVehicleNumber -> updateState(container) {
                state.copy(
                    isValidatingVehicleNumber = false
                )
            }
            else -> sideEffect(container, ParcelScanAkiraEvent.SideEffect.FinishActivity)
        }
    }

    private suspend fun onDataDownloadEvent(container: Container, event: DataDownloadEvent) {
        if (event.isSuccess) {
            // Only VAN_INBOUND_SCAN goes through the delivery use case; every other scan type uses
            // the pickup one.
            val newState = when (container.state.scanType) {
                ScanResult.VAN_INBOUND_SCAN -> deliveryScanUseCase.processStateOnResume(container.state)
                else -> pickupScanUseCase.processStateOnResume(container.state)
            }
            updateState(container) {
                // newState is built from the state at the time of the event, so isLoading and the
                // banner flag are reset on top of it.
                newState.copy(
                    isLoading = false,
                    triggerRefreshBanner = false
                )
            }
            sideEffect(
                container,
                ParcelScanAkiraEvent.SideEffect.ShowToastByResId(
                    type = ToastType.SUCCESS,
                    stringResId = R.string.routes_updated
                )
            )
            sideEffect(container, ParcelScanAkiraEvent.SideEffect.UpdateViewForDPJobs)
        } else {
            updateState(container) {
                state.copy(
                    isLoading = false,
                    triggerRefreshBanner = false
                )
            }
            sideEffect(
                container,
                ParcelScanAkiraEvent.SideEffect.ShowToastByResId(
                    type = ToastType.ERROR,
                    stringResId = R.string.routes_update_failed_message
                )
            )
        }
    }

    private suspend fun onFCMWaypointSyncEvent(
        container: Container,
        event: FcmWaypointSyncEvent
    ) {
        val fcmRouteId = event.routeId
        val currentRouteId = container.state.routeId
        // Events for another route, or any event while no route is loaded, are ignored.
        if (currentRouteId == null || fcmRouteId != currentRouteId) {
            return // If not the same routeId, ignore
        }
        // The banner is raised only once; onDataDownloadEvent clears the flag on both success and
        // failure, so a later sync can raise it again.
        val shouldShowBanner = !container.state.triggerRefreshBanner && container.state.isBufferAppropriateForRefreshBanner()
        if (shouldShowBanner) {
            updateState(container) {
                state.copy(
                    triggerRefreshBanner = true
                )
            }
        }
    }
}
