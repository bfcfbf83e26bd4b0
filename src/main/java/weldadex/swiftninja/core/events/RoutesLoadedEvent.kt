/*
 * Carries a list of routes, which is empty when constructed without arguments.
 */
package weldadex.swiftninja.core.events

import weldadex.swiftninja.core.mvvm.domain.model.Route

data class RoutesLoadedEvent(
    val routes: List<Route> = emptyList()
)
