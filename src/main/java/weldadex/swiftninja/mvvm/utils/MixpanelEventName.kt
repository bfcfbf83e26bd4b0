/*
 * Lists event names as readable text with spaces and capitals. The button, flow, screen, view and
 * property constants in this package hold the labels recorded next to them. As const values, these
 * strings are copied into every caller when it is compiled.
 */
package weldadex.swiftninja.mvvm.utils

object MixpanelEventName {
    const val LOGGED_IN = "Logged In"
    const val LOGGED_IN_ATTEMPT = "Logged In Attempt"
    const val VIEWED_SCREEN = "Viewed Screen"
    const val VIEWED_DRAWER = "Viewed Drawer"
    const val VIEWED_DRAWER_SORT_BY = "Viewed Drawer - Sort by"
    const val VIEWED_DRAWER_FILTER_BY = "Viewed Drawer - Filter by"
    const val VIEW_BANNER_LOCATION_CLOSING = "Viewed Banner - Location Closing"
    /**
     * This is a generic click name: unlike the more specific click names below, its string does
     * not say which control was clicked.
     */
    const val CLICKED_BUTTON = "Clicked Button"
    const val CLICKED_FIELD_PRIORITY_LEVEL = "Clicked Field - Priority level"
    const val CLICKED_ICON_FILTER = "Clicked Icon - Filter"
    const val CLICKED_ICON_SORT = "Clicked Icon - Sort"
    const val CLICKED_BUTTON_CANCEL_SORT_BY = "Clicked Button - Cancel (Sort by)"
    const val CLICKED_RADIO_SEQUENCE = "Clicked Radio - Sequence"
    const val CLICKED_RADIO_TIMESLOT = "Clicked Radio - Timeslot"
    const val CLICKED_RADIO_CLOSING_TIME = "Clicked Radio - Closing Time"
    const val CLICKED_RADIO_DISTANCE = "Clicked Radio - Distance"
    const val CLICKED_RADIO_TAGS = "Clicked Radio - Tags"
    const val CLICKED_BUTTON_APPLY_SORT_SORT_BY = "Clicked Button - Apply Sort (Sort by)"
    const val CLICKED_BUTTON_CANCEL_FILTER_BY = "Clicked Button - Cancel (Filter by)"
    const val CLICKED_BUTTON_APPLY_FILTER_FILTER_BY = "Clicked Button - Apply Filter (Filter by)"
    const val CLICKED_BANNER_LOCATION_CLOSING = "Clicked Banner - Location Closing"
    const val CLICK_FAILURE_MESSAGE_OPTION_SMS = "Click Failure Message Option - SMS"
    /**
     * The string spells the messaging option out in full, although the constant's name shortens
     * it.
     */
    const val CLICK_FAILURE_MESSAGE_OPTION_WA =
        "Click Failure Message Option - Whatsapp"
    const val SELECT_MESSAGE_TEMPLATE_SMS = "Select Message Template (SMS)"
    const val SELECT_MESSAGE_TEMPLATE_WHATSAPP =
        "Select Message Template (Whatsapp)"
    const val CLICK_END_SCAN = "Click End Scan"
    const val CLICK_MESSAGE_CUSTOMER_FAILURE_MESSAGE_DRAWER =
        "Click Message Customer - Confirmation of failure message drawer"
    const val CLICK_CONFIRM_FAILURE_MESSAGE_DRAWER =
        "Click Confirm - Confirmation of failure message drawer"
    const val CLICK_MESSAGE_OPTION_SMS = "Click Message Option - SMS"
    const val CLICK_MESSAGE_OPTION_WHATSAPP =
        "Click Message Option - Whatsapp"
    const val SELECT_FAILURE_REASON = "Select Failure Reason"
    const val UNSUCCESSFUL_GCS_API_CALL =
        "Unsuccessful Api call - GCS pod photo api not OK"
    /**
     * The name and the string differ in tense: the constant says ATTACHED, while the recorded text
     * says Attach.
     */
    const val ATTACHED_PHOTO = "Attach Photo"
    const val BLOCK_OLD_PHOTO = "Block old photo"

    /**
     * These two names also exist in the button-name object, but there the strings are snake_case
     * and here they are spaced title case, so import the object you mean when both are in scope.
     */
    const val START_PARCEL_TRANSFER = "Start Parcel Transfer"
    const val COMPLETE_PARCEL_TRANSFER = "Complete Parcel Transfer"
    const val COMPLETE_PARCEL_TRANSFER_SUCCESS = "Complete Parcel Transfer - Success"
    const val ROUTE_REFRESH = "Route Refresh"
}
