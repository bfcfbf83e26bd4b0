/*
 * Enumerates waypoint tags; fromName needs an exact, case-sensitive constant name or throws.
 */
package weldadex.swiftninja.core.mvvm.utils

enum class WaypointTag {
    SANG, CHIEU, CONFIRMED, PRIOR, COD, DOORSTEP, ID_CHECK, RPU;

    companion object {
        fun fromName(name: String): WaypointTag {
            return valueOf(name)
        }
    }
}
