/*
 * Looks up a waypoint by id through the waypoint use case and announces the result on the event
 * bus as a WaypointRetrievedEvent. Callers receive the waypoint by subscribing to the bus, not
 * from a return value.
 */
package weldadex.swiftninja.interactors.impl

import androidx.annotation.VisibleForTesting
import logging.AppLogger
import weldadex.swiftninja.mvvm.bus.RxBus
import weldadex.swiftninja.base.dao.BaseDaoAccess
import weldadex.swiftninja.core.events.WaypointRetrievedEvent
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleObserver
import weldadex.swiftninja.core.utils.AppExecutors
import weldadex.swiftninja.mvvm.domain.usecase.WaypointUseCase

class CashToCollectInteractorImpl (private val waypointUseCase: WaypointUseCase) :
    BaseDaoAccess() {

    private val LOG_TAG = "CASH_TO_COLLECT_INTERACTOR"

    /**
     * Runs the primary constructor first, then overrides the inherited executors and bus so tests
     * can inject their own.
     */
    @VisibleForTesting
    constructor(mAppExecutors: AppExecutors, bus: RxBus,
                waypointUseCase: WaypointUseCase) : this(waypointUseCase) {
        super.mAppExecutors = mAppExecutors
        super.bus = bus
    }

    fun getWaypointById(waypointId: Long) {
        waypointUseCase.execute(object : SingleObserver<Waypoint>() {
            // On failure only a log entry is written and no event is posted, so subscribers hear
            // nothing.
            override fun onError(e: Throwable) {
                AppLogger.error("An error occurred with retrieving the waypoint: $e")
            }

            override fun onSuccess(waypoint: Waypoint) {
                // Posts on the inherited bus, so the event reaches whatever bus the constructor
                // left in place.
                bus.post(WaypointRetrievedEvent(waypoint))
            }

        }, waypointId)
    }
}
