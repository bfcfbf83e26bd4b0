/*
 * Fetches one waypoint by id through WaypointUseCase and passes the outcome to subscribers as a
 * WaypointRetrievedEvent instead of returning it. Each call ends in one event, which holds the
 * waypoint on success or null on failure.
 */
package weldadex.swiftninja.interactors.impl

import logging.AppLogger
import weldadex.swiftninja.mvvm.bus.RxBus
import weldadex.swiftninja.core.events.WaypointRetrievedEvent
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleObserver
import weldadex.swiftninja.mvvm.domain.usecase.WaypointUseCase

class MY711PickupInteractorImpl(private val getWaypointUseCase: WaypointUseCase,
                                private val bus: RxBus
) {

    fun getWaypointById(waypointId: Long) {
        getWaypointUseCase.execute(object: SingleObserver<Waypoint>() {
            override fun onSuccess(waypoint: Waypoint) {
                bus.post(WaypointRetrievedEvent(waypoint))
            }

            override fun onError(e: Throwable) {
                // A throwable with a null message is not logged.
                e.message?.let { AppLogger.error(it) }
                bus.post(WaypointRetrievedEvent(null))
            }
        }, waypointId)
    }
}
