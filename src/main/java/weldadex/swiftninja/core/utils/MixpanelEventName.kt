/*
 * String constants for event names, written as readable title-style phrases rather than snake
 * case. They cover login and generic views and clicks; photo, scan and failure-message flows;
 * sequencing and parcel transfer; route list filtering and sorting; earnings summary pages; and
 * penalties pages. Two values are format templates with a %s placeholder and must be filled in
 * before use.
 */
package weldadex.swiftninja.core.utils

object MixpanelEventName {

    const val LOGGED_IN = "Logged In"
    const val LOGGED_IN_ATTEMPT =
        "Logged In Attempt"
    const val BLOCK_OLD_PHOTO = "Block old photo"
    const val VIEWED_SCREEN = "Viewed Screen"
    const val CLICKED_BUTTON = "Clicked Button"
    const val VIEWED_DRAWER = "Viewed Drawer"

    /**
     * The constant name and its value differ in tense, and code only ever sees the value "Attach
     * Photo".
     */
    const val ATTACHED_PHOTO = "Attach Photo"
    const val CLICK_END_SCAN = "Click End Scan"
    const val SELECT_FAILURE_REASON = "Select Failure Reason"
    const val CLICK_FAILURE_MESSAGE_OPTION_WA = "Click Failure Message Option - Whatsapp"
    const val CLICK_FAILURE_MESSAGE_OPTION_SMS = "Click Failure Message Option - SMS"
    const val CLICK_CONFIRM_FAILURE_MESSAGE_DRAWER =
        "Click Confirm - Confirmation of failure message drawer"
    const val SELECT_MESSAGE_TEMPLATE_WHATSAPP = "Select Message Template (Whatsapp)"
    const val SELECT_MESSAGE_TEMPLATE_SMS = "Select Message Template (SMS)"
    const val CLICK_MESSAGE_OPTION_WHATSAPP = "Click Message Option - Whatsapp"
    const val CLICK_MESSAGE_OPTION_SMS = "Click Message Option - SMS"
    const val CLICK_MESSAGE_CUSTOMER_FAILURE_MESSAGE_DRAWER =
        "Click Message Customer - Confirmation of failure message drawer"

    /**
     * Folds the button into the event name itself, whereas CLICKED_BUTTON carries only "Clicked
     * Button".
     */
    const val CLICKED_BUTTON_USE_PAST_SEQUENCE = "Clicked Button - Use past sequence"
    const val VIEW_PICKUP_SCAN_SCREEN = "View Pickup Scan Screen"
    const val CLICKED_BUTTON_CREATE_NEW_SEQUENCE = "Clicked Button - Create new sequence"
    const val COMPLETE_PICKUP_SCAN = "Complete Pickup Scan"
    const val COMPLETE_PARCEL_TRANSFER = "Complete Parcel Transfer"
    /**
     * Separate from COMPLETE_PARCEL_TRANSFER, because the "- Success" suffix makes it a distinct
     * event name.
     */
    const val COMPLETE_PARCEL_TRANSFER_SUCCESS = "Complete Parcel Transfer - Success"
    const val START_PARCEL_TRANSFER = "Start Parcel Transfer"
    const val SUBMIT_IMPLANT_HANDOVER_CODE = "Submit Implant Handover Code"
    /**
     * The value carries its own explanatory suffix after the dash, so the event name itself
     * records that the GCS pod photo call was not OK.
     */
    const val UNSUCCESSFUL_GCS_API_CALL = "Unsuccessful Api call - GCS pod photo api not OK"


    const val ROUTE_REFRESH = "Route Refresh"
    const val CLICKED_ICON_FILTER = "Clicked Icon - Filter"
    const val CLICKED_ICON_SORT = "Clicked Icon - Sort"
    const val VIEWED_DRAWER_FILTER_BY = "Viewed Drawer - Filter by"
    const val VIEWED_DRAWER_SORT_BY = "Viewed Drawer - Sort by"
    const val CLICKED_BUTTON_APPLY_SORT_SORT_BY = "Clicked Button - Apply Sort (Sort by)"
    const val CLICKED_BUTTON_CANCEL_SORT_BY = "Clicked Button - Cancel (Sort by)"
    const val CLICKED_BUTTON_APPLY_FILTER_FILTER_BY = "Clicked Button - Apply Filter (Filter by)"
    const val CLICKED_BUTTON_CANCEL_FILTER_BY = "Clicked Button - Cancel (Filter by)"
    const val CLICKED_FIELD_PRIORITY_LEVEL = "Clicked Field - Priority level"
    const val CLICKED_RADIO_SEQUENCE = "Clicked Radio - Sequence"
    const val CLICKED_RADIO_TIMESLOT = "Clicked Radio - Timeslot"
    const val CLICKED_RADIO_CLOSING_TIME = "Clicked Radio - Closing Time"
    const val CLICKED_RADIO_TAGS = "Clicked Radio - Tags"
    const val CLICKED_RADIO_DISTANCE = "Clicked Radio - Distance"
    const val CLICKED_TEXT_SHOW_MORE_DETAILS = "Clicked text - Show more details"
    /**
     * Format template: %s must be replaced with a tab name, e.g. String.format(CLICKED_VIEWED_TAB,
     * "History") gives "Clicked Button - Viewed History Tab". If the string is used unformatted,
     * the literal %s remains.
     */
    const val CLICKED_VIEWED_TAB = "Clicked Button - Viewed %s Tab"
    /**
     * Same %s template pattern as above, e.g. filling it with "Today" gives "Swiped - Viewed Today
     * Tab".
     */
    const val SWIPED_VIEWED_TAB = "Swiped - Viewed %s Tab"
    const val CLICKED_BANNER_LOCATION_CLOSING = "Clicked Banner - Location Closing"
    const val VIEW_BANNER_LOCATION_CLOSING = "Viewed Banner - Location Closing"

    const val OPEN_SUMMARY_PAGE_SCREEN = "Open Summary Page Screen"
    const val VIEWED_DETAILS_FOR_DAILY_COMPARISON = "Viewed details for daily comparison"
    const val VIEWED_EARNINGS_HISTORY_TAB = "Viewed earnings history tab"
    const val VIEWED_EARNINGS_TODAY_TAB = "Viewed earnings today tab"
    const val VIEWED_LOOKER_STUDIO_PAGE = "Viewed looker studio page"
    const val VIEWED_EARNINGS_AND_BONUS_PAGE = "Viewed earnings and bonus page"

    const val VIEWED_PENALTIES_PAGE = "Viewed penalties page"
    const val VIEWED_PENALTIES_LOGIC = "Viewed penalties logic"
    const val VIEWED_CALCULATION_LOGIC = "Viewed calculation logic"
    const val VIEWED_PENALTY_CARD_DETAILS = "Viewed details for penalty card"
    /**
     * Unlike the other values, this one ends with a full stop, so exact matches must include the
     * period.
     */
    const val UPDATED_ADDRESS_LINK_CLICK = "Updated address link is clicked."
}
