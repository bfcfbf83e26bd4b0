/*
 * Holds retrieved waypoint photos; the list starts empty when none is given.
 */
package weldadex.swiftninja.core.events

import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto

data class WaypointPhotosRetrievedEvent (
    var photos: MutableList<WaypointPhoto> = mutableListOf()
)
