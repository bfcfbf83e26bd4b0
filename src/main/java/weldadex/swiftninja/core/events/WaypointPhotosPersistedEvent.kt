/*
 * Holds a success flag and photos, both reassignable, which default to false and a new empty list.
 */
package weldadex.swiftninja.core.events

import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto

data class WaypointPhotosPersistedEvent(
    var isSuccessful: Boolean = false,
    var photos: List<WaypointPhoto> = ArrayList(),
)
