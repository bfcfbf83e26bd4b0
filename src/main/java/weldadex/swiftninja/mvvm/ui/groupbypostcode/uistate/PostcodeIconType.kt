/*
 * Six postcode icon states: pending, locked and prior, each with a selected variant.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate

/**
 * Postcode current status
 * **/
enum class PostcodeIconType {
    PENDING,
    LOCKED,
    PRIOR,
    PENDING_SELECTED,
    PRIOR_SELECTED,
    LOCKED_SELECTED
}
