/*
 * Collects the human-readable event names sent to analytics, grouped by screen flow with blank
 * lines. Each is a compile-time constant inlined where used, so the recorded text is exactly the
 * string here. Two entries are format patterns rather than finished names and must be filled in
 * before sending.
 */
package weldadex.swiftninja.core.utils

object AnalyticsEventName {

    const val LOGGED_IN_ATTEMPT = "Logged In Attempt"
    const val LOGGED_IN = "Logged In"
    const val VIEWED_SCREEN = "Viewed Screen"
    /**
     * This is a generic click event, and the more specific Clicked Button - ... names further down
     * are separate events with their own strings.
     */
    const val CLICKED_BUTTON = "Clicked Button"
    const val OPEN_POP_SUCCESS_SCREEN = "Open POP Success Screen"
    const val OPEN_SUMMARY_PAGE_SCREEN = "Open Summary Page Screen"
    const val OPEN_PICKUP_MANAGEMENT_SCREEN = "Open Pickup Management Screen"
    const val ROUTE_REFRESH = "Route Refresh"
    const val ATTACHED_PHOTO = "Attach Photo"
    const val BLOCK_OLD_PHOTO = "Block old photo"
    /**
     * Unlike most entries, this value describes a failed upload call rather than a user action and
     * carries its cause in the name itself.
     */
    const val UNSUCCESSFUL_GCS_API_CALL = "Unsuccessful Api call - GCS pod photo api not OK"
    const val SUBMIT_IMPLANT_HANDOVER_CODE = "Submit Implant Handover Code"

    const val CLICKED_RADIO_SEQUENCE = "Clicked Radio - Sequence"
    const val CLICKED_RADIO_DISTANCE = "Clicked Radio - Distance"
    const val CLICKED_RADIO_CLOSING_TIME = "Clicked Radio - Closing Time"
    /**
     * This contains a %s placeholder, so it must pass through String.format first:
     * String.format(CLICKED_VIEWED_TAB, "Map") yields Clicked Button - Viewed Map Tab, and if it
     * is sent unformatted the literal %s is recorded.
     */
    const val CLICKED_VIEWED_TAB = "Clicked Button - Viewed %s Tab"
    /**
     * The same pattern applies to swipes: String.format(SWIPED_VIEWED_TAB, "List") gives Swiped -
     * Viewed List Tab, so a tab reached by tap and one reached by swipe produce different names.
     */
    const val SWIPED_VIEWED_TAB = "Swiped - Viewed %s Tab"
    const val VIEW_PICKUP_SCAN_SCREEN = "View Pickup Scan Screen"
    const val COMPLETE_PICKUP_SCAN = "Complete Pickup Scan"
    const val VIEWED_EARNINGS_HISTORY_TAB = "Viewed earnings history tab"
    const val VIEWED_EARNINGS_TODAY_TAB = "Viewed earnings today tab"
    const val VIEWED_DETAILS_FOR_DAILY_COMPARISON = "Viewed details for daily comparison"
    const val VIEWED_CALCULATION_LOGIC = "Viewed calculation logic"
    const val VIEWED_DRAWER = "Viewed Drawer"
    const val SELECT_FAILURE_REASON = "Select Failure Reason"
    /**
     * The tab before the literal is whitespace in source only and does not enter the value.
     */
    const val CLICK_MESSAGE_CUSTOMER_FAILURE_MESSAGE_DRAWER = 	"Click Message Customer - Confirmation of failure message drawer"
    const val CLICK_MESSAGE_OPTION_WHATSAPP = "Click Message Option - Whatsapp"
    const val SELECT_MESSAGE_TEMPLATE_WHATSAPP = "Select Message Template (Whatsapp)"
    const val CLICK_MESSAGE_OPTION_SMS = "Click Message Option - SMS"
    const val SELECT_MESSAGE_TEMPLATE_SMS = "Select Message Template (SMS)"
    const val CLICK_FAILURE_MESSAGE_OPTION_WA = "Click Failure Message Option - Whatsapp"
    const val CLICK_FAILURE_MESSAGE_OPTION_SMS = "Click Failure Message Option - SMS"
    const val CLICK_CONFIRM_FAILURE_MESSAGE_DRAWER = "Click Confirm - Confirmation of failure message drawer"

    /**
     * The trailing full stop is part of the value and is recorded with it.
     */
    const val UPDATED_ADDRESS_LINK_CLICK = "Updated address link is clicked."


    /**
     * The block from here to VIEWED_LOOKER_STUDIO_PAGE holds sequencing edit, filter, sort,
     * banner, penalty and earnings page events, with filter and sort each having separate open,
     * cancel and apply names.
     */
    const val CLICKED_BUTTON_BACK_FROM_EDIT_SEQUENCE = "Clicked Button - Back from edit sequence"
    const val CLICKED_BUTTON_CONFIRM_SEQUENCE = "Clicked Button - Confirm sequence"
    const val CLICKED_ICON_FILTER = "Clicked Icon - Filter"
    const val CLICKED_ICON_SORT = "Clicked Icon - Sort"
    const val CLICKED_BUTTON_REMOVE_FROM_SEQUENCE = "Clicked Button - Remove from sequence"
    const val CLICKED_FIELD_PRIORITY_LEVEL ="Clicked Field - Priority level"
    const val CLICKED_BUTTON_ADD_TO_TOP = "Clicked Button - Add to top"
    const val CLICKED_BUTTON_ADD_TO_BOTTOM = "Clicked Button - Add to bottom"
    const val CLICKED_BUTTON_ADD_POSTCODE = "Clicked Button - Add Postcode"
    const val CLICKED_BUTTON_START_SEQUENCE = "Clicked Button - Start sequencing"
    const val CLICKED_BUTTON_SEQUENCED_POSTCODE_CIRCLE_TAP = "Clicked Button - Sequenced postcode circle tap"
    const val CLICKED_BUTTON_UNSEQUENCED_POSTCODE_CIRCLE_TAP = "Clicked Button - Unsequenced postcode circle tap"
    const val CLICKED_ICON_SLOT_POSTCODE = "Clicked Icon - Slot postcode"
    const val CLICKED_BUTTON_UNDO_MOVE_POSTCODE = "Clicked Button - Undo move postcode"
    const val CLICKED_RADIO_TIMESLOT = "Clicked Radio - Timeslot"
    const val CLICKED_BUTTON_MOVE_UNSEQUENCED_TO_SEQUENCED = "Clicked Button - Move unsequenced to sequenced"
    const val CLICKED_BUTTON_CONTINUE_SEQUENCING = "Clicked Button - Continue sequencing"
    const val CLICKED_BUTTON_CHANGE_SEQUENCE = "Clicked Button - Change sequence"
    const val CLICKED_BUTTON_CANCEL_FILTER_BY = "Clicked Button - Cancel (Filter by)"
    const val CLICKED_BUTTON_APPLY_FILTER_FILTER_BY = "Clicked Button - Apply Filter (Filter by)"
    const val CLICKED_BUTTON_CANCEL_SORT_BY = "Clicked Button - Cancel (Sort by)"
    const val CLICKED_RADIO_TAGS = "Clicked Radio - Tags"
    const val CLICKED_BUTTON_APPLY_SORT_SORT_BY = "Clicked Button - Apply Sort (Sort by)"
    const val CLICKED_BUTTON_ROUTE_POSTCODE_CIRCLE = "Clicked Button - Route postcode circle"
    const val CLICKED_TEXT_SHOW_MORE_DETAILS = "Clicked text - Show more details"
    const val CLICKED_BANNER_LOCATION_CLOSING  = "Clicked Banner - Location Closing"
    const val VIEW_BANNER_LOCATION_CLOSING = "Viewed Banner - Location Closing"
    const val VIEWED_DRAWER_SORT_BY = "Viewed Drawer - Sort by"
    const val VIEWED_DRAWER_FILTER_BY = "Viewed Drawer - Filter by"
    const val VIEWED_PENALTY_CARD_DETAILS = "Viewed details for penalty card"
    /**
     * VIEWED_PENALTIES_PAGE and VIEWED_PENALTIES_V2_PAGE are distinct strings, so views of the two
     * penalty pages are counted separately.
     */
    const val VIEWED_PENALTIES_PAGE = "Viewed penalties page"
    const val VIEWED_PENALTIES_V2_PAGE = "Viewed penalties v2 page"
    const val VIEWED_PENALTIES_LOGIC = "Viewed penalties logic"
    const val VIEWED_EARNINGS_AND_BONUS_PAGE = "Viewed earnings and bonus page"
    const val VIEWED_LOOKER_STUDIO_PAGE = "Viewed looker studio page"


    const val CLICKED_BUTTON_CREATE_NEW_SEQUENCE = "Clicked Button - Create new sequence"
    const val CLICKED_BUTTON_UPDATE_SEQUENCE = "Clicked Button - Update sequence"
    const val CLICKED_BUTTON_START_ROUTE = "Clicked Button - Start route"
    /**
     * The confirmation events embed the dialog question in the name, so the start and do-not-start
     * answers share the suffix and differ only in the button label.
     */
    const val CLICKED_BUTTON_START_ROUTE_CONFIRMATION = "Clicked Button - Start route - Are you sure you want to start route"
    const val CLICKED_BUTTON_DO_NOT_START_ROUTE_CONFIRMATION = "Clicked Button - Do not start - Are you sure you want to start route"
    const val CLICKED_BUTTON_TO_VAN_INBOUND_SCAN_CONFIRMATION = "Clicked Button - Van inbound scan - Are you sure you want to scan parcels"
    const val CLICKED_BUTTON_DO_NOT_SCAN_PARCELS_CONFIRMATION = "Clicked Button - Do not scan parcels"
    const val CLICKED_BUTTON_USE_PAST_SEQUENCE = "Clicked Button - Use past sequence"
    const val CLICKED_BUTTON_START_SCANNING = "Clicked Button - Start scanning"
    const val CLICKED_BUTTON_TO_ROUTE_LIST_VIEW = "Clicked Button - To route list view"
    const val CLICKED_BUTTON_TO_ROUTE_MAP_VIEW = "Clicked Button - To route map view"
    const val CLICKED_BUTTON_TO_SEQUENCING_LIST_VIEW = "Clicked Button - To sequencing list view"
    const val CLICKED_BUTTON_TO_SEQUENCING_MAP_VIEW = "Clicked Button - To sequencing map view"

    /**
     * START_PARCEL_TRANSFER and COMPLETE_PARCEL_TRANSFER also exist in AnalyticsButtonName with
     * different values, and the owning object qualifier decides which string is sent.
     */
    const val START_PARCEL_TRANSFER = "Start Parcel Transfer"
    const val COMPLETE_PARCEL_TRANSFER = "Complete Parcel Transfer"
    /**
     * The Success variant is a separate event from the plain completion name above it.
     */
    const val COMPLETE_PARCEL_TRANSFER_SUCCESS = "Complete Parcel Transfer - Success"

}
