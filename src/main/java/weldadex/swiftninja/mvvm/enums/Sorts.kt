/*
 * Six sort orders, including postcode ascending and descending.
 */
package weldadex.swiftninja.mvvm.enums

enum class Sorts {
    SORT_BY_CLOSING_TIME,
    SORT_BY_SEQUENCE,
    SORT_BY_DISTANCE,
    SORT_BY_TIMESLOT,
    SORT_BY_POSTCODE_LOW_TO_HIGH,
    SORT_BY_POSTCODE_HIGH_TO_LOW
}
