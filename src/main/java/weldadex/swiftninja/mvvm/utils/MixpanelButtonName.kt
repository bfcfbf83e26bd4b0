/*
 * Holds compile-time string constants, one per tappable control, whose values are the snake_case
 * labels recorded when that control is clicked. Each is a const val, so its text is copied into
 * calling code at compile time, and a changed string reaches a caller only once that caller is
 * recompiled.
 */
package weldadex.swiftninja.mvvm.utils

object MixpanelButtonName {
    const val START_ROUTE_MODAL = "start_route_modal"
    const val START_ROUTE = "start_route"
    const val CAMERA_ICON = "camera_icon"
    const val REFRESH_ICON = "refresh_icon"
    const val ROUTE_BUTTON = "route_button"
    /**
     * This value and the next use capitals, unlike the snake_case values around them, so match
     * their case exactly.
     */
    const val SMS = "SMS"
    const val WHATSAPP = "Whatsapp"
    const val BACK_TO_SEQUENCING = "back_to_sequencing"
    const val COMPLETE_PARCEL_TRANSFER = "complete_parcel_transfer"
    const val START_PARCEL_TRANSFER = "start_parcel_transfer"
    const val START_SCANNING = "start_scanning"
    const val END_SCAN = "end_scan"
    const val BACK_ARROW = "back_arrow"
    const val CONTINUE_SEQUENCING = "continue_sequencing"
    const val SAVE_AND_CONFIRM_LATER = "save_and_confirm_later"
    const val ADD_WAYPOINT = "add_waypoint"
    /**
     * The constant's name and its string differ: callers refer to the name, but the recorded label
     * is the string.
     */
    const val SLOT_WAYPOINT = "plus_icon"
    const val REMOVE_FROM_SEQUENCE = "remove_from_sequence"
    const val UNSEQUENCED_WAYPOINT_CARD = "unsequenced_waypoint_card"
    const val ADD_WAYPOINT_TO_TOP = "add_to_top"
    const val ADD_WAYPOINT_TO_BOTTOM = "add_to_bottom"
    const val MOVE_WAYPOINT = "move_waypoint"
    const val START_SEQUENCING = "start_sequencing"
    const val UNDO_MOVE_WAYPOINT = "undo_move_waypoint"
    const val SEQUENCED_SAVED_OKAY = "sequence_saved_okay_button"
    const val SAVE_AND_SEQUENCE_LATER = "save_and_sequence_later"
    const val CHANGE_SEQUENCE = "change_sequence"
    const val CONFIRM_SEQUENCE = "confirm_sequence"
    const val VAN_INBOUND_SCAN_PARCELS_END_SCAN = "van_inbound_scan_parcels_end_scan"
    const val VAN_INBOUND_CONFIRMATION_DONE_BUTTON = "van_inbound_confirmation_done_button"
}
