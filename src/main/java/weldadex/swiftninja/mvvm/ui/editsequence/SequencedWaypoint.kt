/*
 * A waypoint paired with its sequence position and UI flags; dragAndDrop is the only field that
 * can change after construction.
 */
package weldadex.swiftninja.mvvm.ui.editsequence

import weldadex.swiftninja.mvvm.domain.model.Waypoint

data class SequencedWaypoint(
    val waypoint: Waypoint,
    val sequence: Int,
    val selected: Boolean,
    var dragAndDrop: Boolean,
    val searchSequenced: Boolean,
    val highlighted: Boolean
)
