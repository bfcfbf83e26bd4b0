package weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate

/**
 * Where the postcodes picked from the unsequenced sheet are added to the sequenced list.
 */
enum class WaypointToAddLocation {
    TOP,
    MIDDLE,
    TOP_OF_TIMESLOT,
    BOTTOM,
    ADD_FOR_THE_FIRST_TIME,
}
