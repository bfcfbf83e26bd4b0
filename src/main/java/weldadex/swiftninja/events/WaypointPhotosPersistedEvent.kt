/*
 * Pairs a success flag with a WaypointPhoto list; the defaults are false and empty.
 */
package weldadex.swiftninja.events

import weldadex.swiftninja.mvvm.domain.model.WaypointPhoto

data class WaypointPhotosPersistedEvent(
    var isSuccessful: Boolean = false,
    var photos: List<WaypointPhoto> = mutableListOf()
)
