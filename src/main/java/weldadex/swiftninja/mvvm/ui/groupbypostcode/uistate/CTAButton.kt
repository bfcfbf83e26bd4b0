package weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate

/**
 * The call-to-action buttons of the route screen's bottom bar.
 */
enum class CTAButton {
    START_SEQUENCING,
    CONTINUE_SEQUENCING,
    UPDATE_SEQUENCE,
    CHANGE_SEQUENCE,
    SCAN_PARCELS,
    SCAN_UNSCANNED_PARCELS,
    START_SCANNING,
    START_ROUTE,
}
