/*
 * Holds the fixed button identifiers attached to analytics click events, one compile-time string
 * constant per control. Because const val values are inlined at each call site, changing a value
 * alters what is recorded and requires recompiling every user.
 */
package weldadex.swiftninja.core.utils

object AnalyticsButtonName {

    const val CONTINUE_SEQUENCING = "continue_sequencing"
    const val START_SCANNING = "start_scanning"
    const val END_SCAN = "end_scan"
    const val START_ROUTE = "start_route"
    const val DO_NOT_START_ROUTE = "do_not_start_route"
    const val TO_VAN_INBOUND_SCAN = "to_van_inbound_scan"
    const val START_PARCEL_TRANSFER = "start_parcel_transfer"
    const val DO_NOT_SCAN_PARCELS = "do_not_scan_parcels"
    const val VAN_INBOUND_SCAN_PARCELS_END_SCAN = "van_inbound_scan_parcels_end_scan"
    const val VAN_INBOUND_CONFIRMATION_DONE_BUTTON = "van_inbound_confirmation_done_button"
    const val COMPLETE_PARCEL_TRANSFER = "complete_parcel_transfer"
    const val CAMERA_ICON = "camera_icon"
    const val SHOW_MORE_DETAILS = "show_more_details"
    const val MAP_ICON = "map_icon"
    const val LIST_ICON = "list_icon"
    const val REFRESH_ICON = "refresh_icon"
    /**
     * SLOT_WAYPOINT and SLOT_POSTCODE share the value plus_icon, so a recorded click from either
     * control carries the same identifier.
     */
    const val SLOT_WAYPOINT = "plus_icon"
    const val SLOT_POSTCODE = "plus_icon"
    /**
     * Unlike the lowercase snake_case values around them, these two keep capitals, and the string
     * is recorded exactly as written.
     */
    const val WHATSAPP = "Whatsapp"
    const val SMS = "SMS"
    const val ROUTE_BUTTON = "route_button"
    const val CHANGE_SEQUENCE = "change_sequence"
    const val UPDATE_SEQUENCE = "update_sequence"
    const val CREATE_NEW_SEQUENCE_BUTTON = "create_new_sequence"
    const val USE_PAST_SEQUENCE_BUTTON = "use_past_sequence"
    const val START_ROUTE_MODAL = "start_route_modal"

    const val MOVE_WAYPOINT = "move_waypoint"
    const val CONFIRM_SEQUENCE = "confirm_sequence"
    const val BACK_ARROW = "back_arrow"
    const val BACK_TO_SEQUENCING = "back_to_sequencing"
    const val SEQUENCED_SAVED_OKAY = "sequence_saved_okay_button"
    const val SAVE_AND_CONFIRM_LATER = "save_and_confirm_later"
    const val UNDO_MOVE_WAYPOINT = "undo_move_waypoint"

    const val ADD_WAYPOINT = "add_waypoint"
    const val ADD_WAYPOINT_TO_TOP = "add_to_top"
    const val ADD_WAYPOINT_TO_BOTTOM = "add_to_bottom"
    const val ADD_POSTCODE_TO_TOP = "add_postcode_to_top"
    const val SAVE_AND_SEQUENCE_LATER= "save_and_sequence_later"
    const val ADD_POSTCODE_TO_BOTTOM = "add_postcode_to_bottom"
    const val REMOVE_FROM_SEQUENCE = "remove_from_sequence"
    const val UNSEQUENCED_WAYPOINT_CARD = "unsequenced_waypoint_card"
    /**
     * The value's spelling differs from the constant name, and whatever reads the recorded event
     * sees the value, not the name.
     */
    const val MOVE_POSTCODES_FROM_UNSEQUENCED_TO_SEQUENCED = "move_postcodes_from_unserquenced_to_sequenced"
    const val POSTCODE_CIRCLE = "postcode_circle"
    const val START_SEQUENCING = "start_sequencing"
    const val UNDO_MOVE_POSTCODE = "undo_move_postcode"
    const val UNSEQUENCED_POSTCODE_CARD = "unsequenced_postcode_card"
    const val EXPAND_PENALTY_CARD = "expand_penalty_card_details"
 }
