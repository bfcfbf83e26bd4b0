/*
 * Holds the list of domain Route objects that a RouteResponse carries.
 */
package weldadex.swiftninja.core.mvvm.models.response

import weldadex.swiftninja.core.mvvm.domain.model.Route

data class RouteData(
    val routes: List<Route>
)
