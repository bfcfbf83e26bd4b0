/*
 * Loads a waypoint and re-saves a job's fee fields. getWaypointById posts a WaypointRetrievedEvent
 * holding the waypoint, or null on failure. saveJobFees first loads the stored job by the given
 * job's id. Only in that load's success callback does it copy the fees and start the update; both
 * outcomes go only to the log.
 */
package weldadex.swiftninja.interactors.impl

import weldadex.swiftninja.core.mvvm.domain.usecase.base.CompletableObserver
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleObserver

import weldadex.swiftninja.core.events.WaypointRetrievedEvent
import weldadex.swiftninja.mvvm.bus.RxBus
import weldadex.swiftninja.core.mvvm.domain.model.Job
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.mvvm.domain.usecase.GetJobUseCase
import weldadex.swiftninja.mvvm.domain.usecase.WaypointUseCase

import logging.AppLogger

private val LOG_TAG = "GRAB_PICKUP_INTERACTOR"

class GrabPickupInteractorImpl(private val getWaypointUseCase: WaypointUseCase,
                               private val getJobUseCase: GetJobUseCase,
                               private val bus: RxBus) {

    fun getWaypointById(waypointId: Int) {
        getWaypointUseCase.execute(object : SingleObserver<Waypoint>() {
            override fun onError(e: Throwable) {
                // A throwable without a message is not logged, but the null event is still posted
                // so listeners learn the load failed.
                e.message?.let { AppLogger.error(it) }
                bus.post(WaypointRetrievedEvent(null))
            }

            override fun onSuccess(waypoint: Waypoint) {
                bus.post(WaypointRetrievedEvent(waypoint))
            }

        }, waypointId.toLong())
    }

    fun saveJobFees(legacyJob: Job) {
        // Declared before singleObserver because that observer's onSuccess uses it.
        val completebleObserver: CompletableObserver = object : CompletableObserver() {

            override fun onError(e: Throwable) {
                e.message?.let { AppLogger.error(it) }
            }

            override fun onComplete() {
                AppLogger.info("job id ${legacyJob.id}, updated")
            }
        }

        val singleObserver: SingleObserver<Job> = object : SingleObserver<Job>() {
            override fun onError(e: Throwable) {
                e.message?.let { AppLogger.error(it) }
            }

            override fun onSuccess(updatedJob: Job) {
                // Only these three fields come from legacyJob; every other field keeps the value
                // just loaded from storage.
                updatedJob.totalCollectedAmount = legacyJob.totalCollectedAmount
                updatedJob.discountAmount = legacyJob.discountAmount
                updatedJob.pickupFee = legacyJob.pickupFee

                getJobUseCase.executeCompletable(getJobUseCase.updateJob(updatedJob), completebleObserver)
            }
        }

        getJobUseCase.execute(singleObserver, legacyJob.id)


    }
}
