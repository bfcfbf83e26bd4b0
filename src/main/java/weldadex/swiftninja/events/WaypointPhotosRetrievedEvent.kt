/*
 * Mutable WaypointPhoto list holder whose default is a fresh empty list per instance.
 */
package weldadex.swiftninja.events

import weldadex.swiftninja.mvvm.domain.model.WaypointPhoto

data class WaypointPhotosRetrievedEvent(
    var photos: List<WaypointPhoto> = mutableListOf()
)
