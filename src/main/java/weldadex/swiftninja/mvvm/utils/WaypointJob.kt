/*
 * Names four job kinds; fromName resolves an exact constant name through valueOf, throwing
 * IllegalArgumentException otherwise.
 */
package weldadex.swiftninja.mvvm.utils

enum class WaypointJob {
    RPU,
    DELIVERY,
    PICKUP,
    RTS;

    companion object {
        fun fromName(name: String): WaypointJob {
            return valueOf(name)
        }
    }
}
