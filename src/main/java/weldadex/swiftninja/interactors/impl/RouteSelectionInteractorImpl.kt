/*
 * Loads every route through the routes use case and reports the result on the RxBus as a
 * RoutesLoadedEvent. An event is posted on success and on failure alike, so listeners always hear
 * back. A failure also logs a warning.
 */
package weldadex.swiftninja.interactors.impl

import weldadex.swiftninja.mvvm.bus.RxBus
import contract.RouteContract
import logging.AppLogger
import weldadex.swiftninja.base.dao.BaseDaoAccess
import weldadex.swiftninja.core.events.RoutesLoadedEvent
import weldadex.swiftninja.core.mvvm.domain.model.Route
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleObserver
import weldadex.swiftninja.mvvm.domain.usecase.RoutesUseCase

class RouteSelectionInteractorImpl(
    private val routesUseCase: RoutesUseCase,
    private val rxBus: RxBus
) : BaseDaoAccess(), RouteContract {

    override fun getAllRoutes() {
        routesUseCase.execute(object : SingleObserver<List<Route>>() {
            override fun onSuccess(routeList: List<Route>) {
                rxBus.post(RoutesLoadedEvent(routeList))
            }

            override fun onError(e: Throwable) {
                // The event is built with no arguments, and the Throwable is not passed on, so
                // subscribers cannot tell an error from any other argument-less event.
                rxBus.post(RoutesLoadedEvent())
                AppLogger.logger.warn("An error occurred while retrieving routes")
            }
        })
    }

    companion object {
        val LOG_TAG = RouteSelectionInteractorImpl::class.java.simpleName
    }
}
