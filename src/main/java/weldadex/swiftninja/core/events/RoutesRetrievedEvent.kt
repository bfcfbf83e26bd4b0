/*
 * Bundles a success flag, a route list and a loadedFromServer flag, none of which have defaults.
 */
package weldadex.swiftninja.core.events

import weldadex.swiftninja.core.mvvm.domain.model.Route

data class RoutesRetrievedEvent(
    val success: Boolean,
    val routes: List<Route>,
    val loadedFromServer: Boolean
)
