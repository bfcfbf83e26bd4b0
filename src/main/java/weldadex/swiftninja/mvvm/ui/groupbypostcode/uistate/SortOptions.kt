/*
 * Lists the four sort choices, with DEFAULT declared first at ordinal zero.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate

enum class SortOptions {
    DEFAULT,
    DISTANCE,
    MOST_PARCELS,
    RECOMMENDED_SEQUENCE
}
