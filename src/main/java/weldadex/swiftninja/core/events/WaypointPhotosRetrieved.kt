/*
 * Holds the photos retrieved for one waypoint and proof type, in a mutable list.
 */
package weldadex.swiftninja.core.events

import app.config.ProofType
import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto

data class WaypointPhotosRetrieved (
val waypointId: Long,
val photoType: ProofType,
val photos:MutableList<WaypointPhoto>
)
