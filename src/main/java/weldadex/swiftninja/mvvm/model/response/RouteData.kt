/*
 * Wraps a list of domain Route objects carried inside a route response.
 */
package weldadex.swiftninja.mvvm.model.response

import weldadex.swiftninja.mvvm.domain.model.Route

data class RouteData(val routes: List<Route>)
