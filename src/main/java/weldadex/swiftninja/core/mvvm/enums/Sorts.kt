/*
 * Names six sort orders as plain constants with no attached values.
 */
package weldadex.swiftninja.core.mvvm.enums

/** Sort options */
enum class Sorts {
    SORT_BY_CLOSING_TIME,
    SORT_BY_SEQUENCE,
    SORT_BY_DISTANCE,
    SORT_BY_TIMESLOT,
    SORT_BY_POSTCODE_LOW_TO_HIGH,
    SORT_BY_POSTCODE_HIGH_TO_LOW,
}
