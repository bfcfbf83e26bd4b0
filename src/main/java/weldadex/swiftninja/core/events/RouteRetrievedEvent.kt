/*
 * Data class wrapping a single Route instance that cannot be null.
 */
package weldadex.swiftninja.core.events

import weldadex.swiftninja.core.mvvm.domain.model.Route

data class RouteRetrievedEvent(
        val route: Route)
