/*
 * String constants naming buttons and controls on van inbound, waypoint sequencing, routing,
 * parcel transfer and scanning screens. Values are mostly lower snake case and need not match the
 * constant's name exactly, e.g. CREATE_NEW_SEQUENCE_BUTTON is "create_new_sequence" and
 * SEQUENCED_SAVED_OKAY is "sequence_saved_okay_button". Only the value strings reach callers, so
 * renaming a constant does not change what is reported.
 */
package weldadex.swiftninja.core.utils

object MixpanelButtonName {
    const val VAN_INBOUND_CONFIRMATION_DONE_BUTTON = "van_inbound_confirmation_done_button"
    const val CAMERA_ICON = "camera_icon"
    const val REFRESH_ICON = "refresh_icon"
    const val ROUTE_BUTTON = "route_button"
    const val BACK_ARROW = "back_arrow"
    const val SHOW_MORE_DETAILS = "show_more_details"
    const val UNSEQUENCED_WAYPOINT_CARD = "unsequenced_waypoint_card"
    const val REMOVE_FROM_SEQUENCE = "remove_from_sequence"
    const val START_SEQUENCING = "start_sequencing"
    const val CREATE_NEW_SEQUENCE_BUTTON = "create_new_sequence"
    const val USE_PAST_SEQUENCE_BUTTON = "use_past_sequence"
    const val SAVE_AND_SEQUENCE_LATER = "save_and_sequence_later"
    const val BACK_TO_SEQUENCING = "back_to_sequencing"
    const val SEQUENCED_SAVED_OKAY = "sequence_saved_okay_button"
    const val START_ROUTE = "start_route"
    const val CONFIRM_SEQUENCE = "confirm_sequence"
    const val CHANGE_SEQUENCE = "change_sequence"
    const val ADD_WAYPOINT = "add_waypoint"
    const val ADD_WAYPOINT_TO_TOP = "add_to_top"
    const val ADD_WAYPOINT_TO_BOTTOM = "add_to_bottom"
    const val SAVE_AND_CONFIRM_LATER = "save_and_confirm_later"
    const val CONTINUE_SEQUENCING = "continue_sequencing"
    const val START_ROUTE_MODAL = "start_route_modal"
    const val MOVE_WAYPOINT = "move_waypoint"
    const val UNDO_MOVE_WAYPOINT = "undo_move_waypoint"
    const val START_PARCEL_TRANSFER = "start_parcel_transfer"
    /**
     * The value "plus_icon" describes the control's look rather than the slotting action the
     * constant names.
     */
    const val SLOT_WAYPOINT = "plus_icon"
    const val COMPLETE_PARCEL_TRANSFER = "complete_parcel_transfer"
    const val START_SCANNING = "start_scanning"
    const val END_SCAN = "end_scan"
    const val VAN_INBOUND_SCAN_PARCELS_END_SCAN = "van_inbound_scan_parcels_end_scan"

    /**
     * Unlike the values above, these two are capitalised channel names rather than lower snake
     * case.
     */
    const val WHATSAPP = "Whatsapp"
    const val SMS = "SMS"
}
