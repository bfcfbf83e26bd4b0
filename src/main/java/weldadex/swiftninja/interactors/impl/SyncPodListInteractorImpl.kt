/*
 * Supplies sync-list data: handovers, pods, waypoints and the ids of locked delivery jobs.
 * Handovers are loaded asynchronously through the handovers use case and are delivered only as a
 * PohsLoadedEvent on the RxBus. The other three are suspend calls that return their results
 * straight to the caller from the repositories. Only lockedJobIdSet reshapes its data, turning the
 * locked jobs into a set of job ids.
 */
package weldadex.swiftninja.interactors.impl

import weldadex.swiftninja.mvvm.bus.RxBus
import logging.AppLogger
import weldadex.swiftninja.base.dao.BaseDaoAccess
import weldadex.swiftninja.core.events.PohsLoadedEvent
import weldadex.swiftninja.core.mvvm.data.repository.LockedDeliveryJobRepository
import weldadex.swiftninja.core.mvvm.data.repository.PodRepository
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository
import weldadex.swiftninja.core.mvvm.domain.model.Handover
import weldadex.swiftninja.core.mvvm.domain.model.LockedDeliveryJob
import weldadex.swiftninja.core.mvvm.domain.model.Pod
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.domain.usecase.HandoversUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleObserver

class SyncPodListInteractorImpl(
    private val rxBus: RxBus,
    private val handoversUseCase: HandoversUseCase,
    private val lockedDeliveryJobRepository: LockedDeliveryJobRepository,
    private val podRepository: PodRepository,
    private val waypointRepository: WaypointRepository
) : BaseDaoAccess() {

    fun fetchHandovers(){
        // Only handovers whose upload status is not null are requested, and the resulting Single
        // is handed to executeSingle below.
        val getHandoversSingle = handoversUseCase.getAllWithNonNullUploadStatus()
        handoversUseCase.executeSingle(getHandoversSingle, object: SingleObserver<List<Handover>>(){
            override fun onSuccess(handovers: List<Handover>) {
                rxBus.post(PohsLoadedEvent(handovers))
            }

            override fun onError(e: Throwable) {
                // No event is posted on failure, so anything waiting for a PohsLoadedEvent gets
                // nothing and has only this log entry.
                AppLogger.logger.error(e, "SyncPOD", "Error while fetching handovers with not null upload status")
            }
        })
    }

    /**
     * Plain pass-through; no filtering happens here.
     */
    suspend fun getAllSyncingPods(): List<Pod> = podRepository.getAll()

    suspend fun getAllWaypoints(): List<Waypoint> = waypointRepository.getAllWaypoints()

    suspend fun lockedJobIdSet(): Set<Long> {
        // Falls back to an empty set when the locked jobs cannot be read
        var jobs: List<LockedDeliveryJob> = ArrayList()
        try {
            jobs = lockedDeliveryJobRepository.getAll()
        } catch (e: Exception) {
            AppLogger.logger.warn("SyncPodListInteractor", "Locked Job is null", e)
        }
        // Duplicate ids collapse; for example, locked jobs with jobIds 7, 7 and 9 give {7, 9}.
        return jobs.map { it.jobId }.toSet()
    }
}
