/*
 * Reads a DP job or a waypoint by id and saves DP job changes, reporting outcomes on the rxBus
 * passed to the constructor. The reads post an event only on success; failures are logged without
 * the throwable and produce no event. The update always posts a CompletableCompleteEvent whose
 * flag shows whether it succeeded.
 */
package weldadex.swiftninja.interactors.impl

import weldadex.swiftninja.mvvm.bus.RxBus
import logging.AppLogger
import weldadex.swiftninja.base.dao.BaseDaoAccess
import weldadex.swiftninja.core.events.CompletableCompleteEvent
import weldadex.swiftninja.core.events.DpJobRetrievedEvent
import weldadex.swiftninja.core.events.WaypointRetrievedEvent
import weldadex.swiftninja.core.mvvm.domain.model.DPJob
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.domain.usecase.base.CompletableObserver
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleObserver
import weldadex.swiftninja.mvvm.domain.usecase.DpJobUseCase
import weldadex.swiftninja.mvvm.domain.usecase.WaypointUseCase

class DistributionPointInteractorImpl(private val waypointUseCase: WaypointUseCase, private val dpJobUseCase: DpJobUseCase, private val rxBus: RxBus) : BaseDaoAccess() {

        fun getDpJobById(dpJobId: Long) {
            // The id is passed as execute's trailing parameter. Listeners waiting for
            // DpJobRetrievedEvent hear nothing if the lookup fails.
            dpJobUseCase.execute(object : SingleObserver<DPJob>() {
                override fun onError(e: Throwable) {
                    AppLogger.logger.error("An error occurred while retrieving dp job by id")
                }

                override fun onSuccess(dpJob: DPJob) {
                    rxBus.post(DpJobRetrievedEvent(dpJob))
                }
            }, dpJobId)
        }

        fun getWaypointById(waypointId: Long) {
            // Unlike the failure reason interactor, a failed lookup here posts no
            // WaypointRetrievedEvent, null or otherwise.
            waypointUseCase.execute(object : SingleObserver<Waypoint>() {
                override fun onError(e: Throwable) {
                    AppLogger.logger.error("An error occurred while retrieving waypoint by id")
                }

                override fun onSuccess(waypoint: Waypoint) {
                    rxBus.post(WaypointRetrievedEvent(waypoint))
                }
            }, waypointId)
        }

        fun updateDpJob(dpJob: DPJob){
            // updateDpJob only builds the Completable, and executeCompletable is what runs it.
            dpJobUseCase.updateDpJob(dpJob).let { single ->
                dpJobUseCase.executeCompletable(single, object : CompletableObserver() {
                    override fun onComplete() {
                        // true means the update completed, while the error path posts false, so
                        // listeners can tell the two outcomes apart by the flag alone.
                        rxBus.post(CompletableCompleteEvent(true))
                    }

                    override fun onError(e: Throwable) {
                        rxBus.post(CompletableCompleteEvent(false))
                    }
                })
            }
        }

    companion object {
        val LOG_TAG = DistributionPointInteractorImpl::class.java.simpleName
    }
}
