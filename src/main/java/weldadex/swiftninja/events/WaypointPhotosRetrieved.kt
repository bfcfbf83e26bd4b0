/*
 * Immutable record holding a WaypointPhoto list alongside a waypoint id and PhotoType; every field
 * must be supplied.
 */
package weldadex.swiftninja.events

import weldadex.swiftninja.core.mvvm.enums.PhotoType
import weldadex.swiftninja.mvvm.domain.model.WaypointPhoto

data class WaypointPhotosRetrieved(
    val waypointId: Long,
    val photoType: PhotoType,
    val photos: List<WaypointPhoto>,
)
