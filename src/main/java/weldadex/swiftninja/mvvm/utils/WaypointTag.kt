/*
 * Names five waypoint tags; fromName resolves an exact constant name through valueOf, throwing
 * IllegalArgumentException otherwise.
 */
package weldadex.swiftninja.mvvm.utils

enum class WaypointTag {
    PRIOR,
    COD,
    DOORSTEP,
    ID_CHECK,
    RPU;

    companion object {
        fun fromName(name: String): WaypointTag {
            return valueOf(name)
        }
    }
}
