/*
 * Pairs a Waypoint with its sequence position and UI flags for selection, dragging, search and
 * highlighting.
 */
package weldadex.swiftninja.mvvm.ui.editsequencev2

import weldadex.swiftninja.core.mvvm.domain.model.Waypoint

/**
 * dragAndDrop is the only mutable property, and changing it changes equals and hashCode.
 */
data class SequencedWaypoint(
    val waypoint: Waypoint,
    val sequence: Int,
    val selected: Boolean,
    var dragAndDrop: Boolean,
    val searchSequenced: Boolean,
    val highlighted: Boolean
)
