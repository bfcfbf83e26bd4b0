/*
 * Loads DP zones and the DP jobs of a waypoint, and hands the results to subscribers as events on
 * the RxBus. getAllDPZones and getDpJobsByWaypointId return nothing; each of their callbacks posts
 * one event, and the error callbacks log first, so listeners get a reply either way. The DP job
 * event is filled by getDpJobsByWaypointIdLegacy, which reads the waypoint and DP job repositories
 * while blocking the current thread.
 */
package weldadex.swiftninja.interactors.impl

import androidx.annotation.VisibleForTesting
import logging.AppLogger
import weldadex.swiftninja.mvvm.bus.RxBus
import contract.ParcelInteractor
import kotlinx.coroutines.runBlocking
import weldadex.swiftninja.base.dao.BaseDaoAccess
import weldadex.swiftninja.core.events.DPJobsRetrievedEvent
import weldadex.swiftninja.core.events.DpZonesLoadedEvent
import weldadex.swiftninja.core.mvvm.data.repository.DPJobRepository
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository
import weldadex.swiftninja.core.mvvm.domain.model.DPJob
import weldadex.swiftninja.core.mvvm.domain.model.DPZone
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.domain.usecase.GetDpZonesUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleObserver
import weldadex.swiftninja.mvvm.domain.usecase.GetDpJobsUseCase

class MY711ParcelInteractorImpl(private val getDpJobsUseCase: GetDpJobsUseCase,
                                private val getDpZonesUseCase: GetDpZonesUseCase,
                                private val waypointRepository: WaypointRepository,
                                private val dpJobRepository: DPJobRepository,
                                private val rxBus: RxBus
) : BaseDaoAccess(), ParcelInteractor {

    /**
     * Test constructor that takes the bus first; it delegates to the primary constructor and then
     * also sets the inherited bus.
     */
    @VisibleForTesting
    constructor(rxBus: RxBus,
            getDpJobsUseCase: GetDpJobsUseCase,
            getDpZonesUseCase: GetDpZonesUseCase,
            waypointRepository: WaypointRepository,
            dpJobRepository: DPJobRepository) : this(getDpJobsUseCase, getDpZonesUseCase, waypointRepository, dpJobRepository, rxBus) {
        // Points the inherited bus at the same RxBus that this class posts to, so both
        // references reach the same subscribers.
        bus = rxBus
    }

    override fun getAllDPZones() {
        getDpZonesUseCase.execute(object: SingleObserver<List<DPZone>>() {
            override fun onSuccess(t: List<DPZone>) {
                rxBus.post(DpZonesLoadedEvent(t))
            }

            override fun onError(e: Throwable) {
                AppLogger.error("An error occurred with loading the DP Zones: ", e)
                // An event with no list still tells listeners that loading finished after a
                // failure.
                rxBus.post(DpZonesLoadedEvent())
            }
        })
    }

    override fun getDpJobsByWaypointId(waypointId: Long) {
        val dpJobsByWaypointId = getDpJobsUseCase.getDPJobsByWaypointId(waypointId)
        // Both callbacks post the list from getDpJobsByWaypointIdLegacy, so the event holds the
        // result of the same query whether the single succeeded or failed.
        getDpJobsUseCase.executeSingle(dpJobsByWaypointId, object: SingleObserver<List<DPJob>>() {
            override fun onSuccess(dpJobs: List<DPJob>) {
                rxBus.post(DPJobsRetrievedEvent(getDpJobsByWaypointIdLegacy(waypointId)))
            }

            override fun onError(e: Throwable) {
                AppLogger.error("An error occurred with getting DP Jobs from DPJobRepository: ", e)
                rxBus.post(DPJobsRetrievedEvent(getDpJobsByWaypointIdLegacy(waypointId)))
            }
        })
    }

    /**
     * Returns the DP jobs, with isProcessed false, that are referenced by parcels on the
     * waypoint's jobs; a missing waypoint gives an empty id list for the repository query.
     */
    fun getDpJobsByWaypointIdLegacy(waypointId: Long): List<DPJob> {
        val dpJobIds = ArrayList<Long?>()

        val waypoint: Waypoint? = runBlocking {
            waypointRepository.getWaypointById(waypointId)
        }

        // Collect the distinct DP job ids of all parcels on the waypoint's jobs
        waypoint?.jobs?.forEach { job ->
            job.parcels.forEach { parcel ->
                if (parcel.dpJobId != null && !dpJobIds.contains(parcel.dpJobId)) {
                    // Parcels with dpJobId 5, null, 5, 7 give [5, 7]: nulls are skipped and the
                    // contains check drops repeats.
                    dpJobIds.add(parcel.dpJobId)
                }
            }
        }

        return runBlocking {
            // The list holds no nulls by now; filterNotNull only narrows its type to List<Long>.
            dpJobRepository.getDPJobsByIdsAndIsProcessed(dpJobIds.filterNotNull(), false)
        }
    }
}
