/*
 * Loads waypoints, DP jobs and parcels, writes DP job updates, and reports results as bus events
 * instead of return values. The two single lookups pass an observer and an id straight to execute.
 * The update and parcel calls first build a use case from their input, then run it with
 * executeCompletable or executeSingle. Lookup failures are only logged, so no event follows. The
 * update posts CompletableCompleteEvent on both outcomes. The methods share no state beyond the
 * injected use cases and bus.
 */
package weldadex.swiftninja.interactors.impl

import weldadex.swiftninja.mvvm.bus.RxBus
import logging.AppLogger
import weldadex.swiftninja.base.dao.BaseDaoAccess
import weldadex.swiftninja.core.events.CompletableCompleteEvent
import weldadex.swiftninja.core.events.DpJobRetrievedEvent
import weldadex.swiftninja.core.events.ParcelsLoadedEvent
import weldadex.swiftninja.core.events.WaypointRetrievedEvent
import weldadex.swiftninja.core.mvvm.domain.model.DPJob
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.domain.usecase.base.CompletableObserver
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleObserver
import weldadex.swiftninja.mvvm.domain.usecase.DpJobUseCase
import weldadex.swiftninja.mvvm.domain.usecase.GetParcelsUseCase
import weldadex.swiftninja.mvvm.domain.usecase.WaypointUseCase

/**
 *  Interactor implementation that loads and updates distribution point jobs, waypoints and parcels.
 */
class DistributionPointPickupInteractorImpl(
    private val waypointUseCase: WaypointUseCase,
    private val dpJobUseCase: DpJobUseCase,
    private val getParcelsUseCase: GetParcelsUseCase,
    private val rxBus: RxBus
) : BaseDaoAccess() {

    private val LOG_TAG = "DistributionPointPickupInteractorImpl"

    /**
     * Retrieve a single [Waypoint] and post the [WaypointRetrievedEvent] event.
     * @param waypointId The ID of the waypoint to fetch
     */
    fun getWaypointById(waypointId: Long) {
        // The observer comes first and the id last in execute's arguments, and a success posts
        // WaypointRetrievedEvent.
        waypointUseCase.execute(object : SingleObserver<Waypoint>() {
            override fun onSuccess(waypoint: Waypoint) {
                rxBus.post(WaypointRetrievedEvent(waypoint))
            }

            override fun onError(e: Throwable) {
                // Only the message is logged, not the throwable, and no event is posted, so
                // listeners hear nothing on failure.
                AppLogger.logger.error(e.message)
            }
        }, waypointId)
    }

    /**
     * Works like getWaypointById for DP jobs: a success posts DpJobRetrievedEvent, and a failure
     * is only logged.
     */
    fun getDpJobById(dpJobId: Long) {
        dpJobUseCase.execute(object: SingleObserver<DPJob>() {
            override fun onSuccess(dpJob: DPJob) {
                rxBus.post(DpJobRetrievedEvent(dpJob))
            }

            override fun onError(e: Throwable) {
                AppLogger.logger.error(e.message)
            }
        }, dpJobId)
    }

    /**
     * The event carries only a Boolean, so a listener learns whether saving dpJob worked but not
     * which job it was. For example, a failed write posts CompletableCompleteEvent(false).
     */
    fun updateDpJob(dpJob: DPJob) {
        val useCase = dpJobUseCase.updateDpJob(dpJob)

        dpJobUseCase.executeCompletable(useCase, object: CompletableObserver() {
            override fun onComplete() {
                rxBus.post(CompletableCompleteEvent(true))
            }

            override fun onError(e: Throwable) {
                // The throwable is dropped without logging, so false is the only trace of the
                // failure.
                rxBus.post(CompletableCompleteEvent(false))
            }
        })
    }

    /**
     * All tracking ids go into one use case, and the parcels found come back together in a single
     * ParcelsLoadedEvent.
     */
    fun getParcelsByTrackingIds(trackingIds: List<String>) {
        val useCase = getParcelsUseCase.getParcelsByTrackingIds(trackingIds)

        getParcelsUseCase.executeSingle(useCase, object: SingleObserver<List<Parcel>>() {
            override fun onSuccess(parcels: List<Parcel>) {
                bus.post(ParcelsLoadedEvent(parcels))
            }

            override fun onError(e: Throwable) {
                AppLogger.logger.error(e.message)
            }
        })
    }
}
