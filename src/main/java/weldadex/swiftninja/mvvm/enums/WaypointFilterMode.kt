/*
 * Two waypoint filter modes, ALL and PRIOR.
 */
package weldadex.swiftninja.mvvm.enums

enum class WaypointFilterMode {
    ALL,
    PRIOR
}
