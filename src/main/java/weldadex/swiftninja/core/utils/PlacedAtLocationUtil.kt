/*
 * Fixed text labels for placement choices, kept as compile-time constants.
 */
package weldadex.swiftninja.core.utils

object PlacedAtLocationUtil {
    const val PLACE_OTHER = "Other"
    const val PLACE_RISER = "Riser"
    const val PLACE_SHOE_RACK = "Shoe Rack"
    const val PLACE_DOOR_GATE = "Between Door/Gate"
}
