/*
 * Lists waypoint job kinds; fromName throws IllegalArgumentException for an unknown or differently
 * cased name.
 */
package weldadex.swiftninja.core.mvvm.utils

enum class WaypointJob {
    RPU,
    DELIVERY,
    PICKUP,
    RTS,
    ;
    companion object {
        fun fromName(name: String) = WaypointJob.valueOf(name)
    }
}
