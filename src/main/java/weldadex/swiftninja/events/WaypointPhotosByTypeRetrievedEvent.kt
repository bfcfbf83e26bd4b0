/*
 * Mutable holder for a WaypointPhoto list, defaulting to a new empty list per instance.
 */
package weldadex.swiftninja.events

import weldadex.swiftninja.mvvm.domain.model.WaypointPhoto

data class WaypointPhotosByTypeRetrievedEvent(
    var photos: List<WaypointPhoto> = mutableListOf()
)
