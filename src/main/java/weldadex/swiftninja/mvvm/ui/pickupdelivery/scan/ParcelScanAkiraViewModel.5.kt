package weldadex.swiftninja.mvvm.ui.pickupdelivery.scan

import androidx.compose.material.ModalBottomSheetValue
import app.config.ScanResult
import app.coroutines.Job2
import eventbus.EventBus
import mvi.ContainerHost
import weldadex.swiftninja.core.events.FcmWaypointSyncEvent
import weldadex.swiftninja.core.mvvm.base.MviViewModel
import weldadex.swiftninja.core.mvvm.data.repository.JobRepository
import weldadex.swiftninja.core.mvvm.data.repository.ParcelRepository
import weldadex.swiftninja.core.mvvm.data.repository.ParcelVanInboundRepository
import weldadex.swiftninja.core.mvvm.data.repository.ScanRepository
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.utils.AnalyticsHelper
import weldadex.swiftninja.interactors.impl.ScanInteractorExt
import weldadex.swiftninja.mvvm.dataDownload.DataDownloadEvent
import weldadex.swiftninja.mvvm.ui.pickupdelivery.scan.ParcelScanAkiraEvent.Action
import weldadex.swiftninja.mvvm.ui.pickupdelivery.scan.ParcelScanAkiraEvent.SideEffect

class ParcelScanAkiraViewModel(
    private val scanRepository: ScanRepository,
    private val parcelRepository: ParcelRepository,
    private val parcelVanInboundRepository: ParcelVanInboundRepository,
    private val jobRepository: JobRepository,
    private val bus: EventBus,

    private val analyticsHelper: AnalyticsHelper,
) : MviViewModel<ParcelScanAkiraViewState, Action, SideEffect>() {

    private var eventSubscription: Job2? = null

    // Drops parcels that do not belong to the first DP job, as well as parcels that are already scanned.
    private suspend fun ContainerHost.removeParcelsWithoutDpJobId() {
        val parcelsToRemove: MutableList<Parcel> = mutableListOf()

        state.toScanParcels.forEach { parcel ->
            if (parcel.dpJobId != null) {
                // Keeps only parcels whose dpJobId matches the first DP job, so parcels with no
                // dpJobId are always dropped.
                if (parcel.dpJobId != state.dpJobs[0]?.id) {
                    parcelsToRemove.add(parcel)
                }
            } else {
                parcelsToRemove.add(parcel)
            }

            // A parcel can be added twice here, which does no harm because minus removes every
            // listed occurrence anyway.
            state.scannedParcels.forEach { scannedParcel ->
                if (scannedParcel.trackingId.equals(parcel.trackingId, ignoreCase = true)) {
                    parcelsToRemove.add(parcel)
                }
            }
        }

        updateState { state.copy(toScanParcels = state.toScanParcels.minus(parcelsToRemove)) }
    }

    private suspend fun ContainerHost.removeTrackingId(trackingId: String) {
        state.scannedParcels.find { it.trackingId.equals(trackingId, ignoreCase = true) }
            ?.let {
                // The map lookup uses the exact key, unlike the case-insensitive find above; with
                // no entry, toScanParcels stays unchanged.
                val unscannedParcel = state.trackingIdParcelMap[trackingId]
                // State is updated before the removal is persisted, and removeScan requires
                // waypointId to be set.
                updateState {
                    state.copy(
                        removedTrackingIds = state.removedTrackingIds + trackingId,
                        scannedParcels = state.scannedParcels.minus(it),
                        toScanParcels = unscannedParcel?.let { unscannedParcel -> state.toScanParcels + unscannedParcel } ?: state.toScanParcels,
                        modalBottomSheetValue = ModalBottomSheetValue.Hidden
                    )
                }
                scanRepository.removeScan(it.trackingId, it.stampId, ScanResult.PICKUP_SCAN.toString(), state.waypointId!!)
            }
    }

    private suspend fun resetJobFailureReason(parcel: Parcel) {
        // Does nothing when the parcel has no jobId or no job is found for it.
        parcel.jobId?.toLong()?.let { jobRepository.getJobById(it) }?.let {
            it.failureReason = null
            it.failureReasonId = null
            jobRepository.updateJob(it)
        }
    }

    private suspend fun resetParcelFailureReason(parcel: Parcel) {
        parcel.failureReason = null
        parcel.failureReasonId = null
        parcelRepository.update(parcel)
    }

    private suspend fun ContainerHost.scanAll() {
        state.toScanParcels.forEach {
            // Every parcel still to scan is saved as VALID before the screen closes.
            persistScan(ScanResult.VALID.toString(), it.trackingId)
        }
        sideEffect(SideEffect.FinishActivity)
    }

    private suspend fun ContainerHost.submitVanInboundScan() {
        // A null routeId skips both submissions but still navigates to route detail.
        state.routeId?.toLong()?.let { route_id ->
            ScanInteractorExt.vanInboundParcelsBlocking(parcelRepository, true, route_id, state.scannedParcels.minus(state.unknownParcels))
            ScanInteractorExt.storeUnknownParcelsBlocking(parcelVanInboundRepository, route_id, state.unknownParcels)
        }

        sideEffect(SideEffect.GoToRouteDetail(state.routeId, true))
    }

    private fun ContainerHost.subscribeEventBus() {
        // Events other than these two types are ignored.
        eventSubscription = bus.subscribe { event ->
            when (event) {
                is FcmWaypointSyncEvent -> onFCMWaypointSyncEvent(event)
                is DataDownloadEvent -> onDataDownloadEvent(event)
                else -> Unit
            }
        }
    }
    
    private fun trackScanParcelCount(eventName: String, waypointId: Long?, toScanParcelCount: Int, scannedParcelCount: Int) {
        analyticsHelper.trackEvent(eventName, hashMapOf(
                "Screen Name" to "PickupScanActivity",
                "To Scan Parcel Count" to toScanParcelCount,
                "Scanned Parcel Count" to scannedParcelCount,
        ).apply {
            // The waypoint key is added only when an ID is known.
            waypointId?.let {
                put("Waypoint ID", it)
            }
        }
    )}

    private fun ContainerHost.trackUserAction(action: Action) {
        // Only EndScanClicked is tracked; other actions send no analytics.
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

}
