/*
 * Defines the keys that values are attached under when an event is recorded, from driver, route
 * and waypoint identifiers to photo, message and failure details. Keys are free text with spaces
 * and mixed case, so any key built by hand must match these strings exactly.
 */
package weldadex.swiftninja.mvvm.utils

object MixpanelPropertyName {
    const val FLOW_NAME = "Flow Name"
    const val SCREEN_NAME = "Screen Name"
    const val ICON_NAME = "Icon Name"
    const val BUTTON_NAME = "Button Name"
    const val OPTIONS_SELECTED = "Options selected"
    const val OPTION_NAME = "Option Name"
    const val DEVICE_TIMESTAMP = "Device Timestamp"
    const val EXTRACTED_TIMESTAMP = "Extracted Timestamp"
    const val FILE_PATH = "File Path"
    const val SIGNED_URL = "Signed Url"
    const val DRIVER_TYPE = "Driver Type"
    const val DRIVER_HUB_ID = "Driver Hub ID"
    const val WAYPOINT_ID = "Waypoint ID"
    const val TRACKING_ID = "Tracking ID"
    const val BANNER_NAME = "Banner Name"
    const val BANNER_TEXT = "Banner Text"
    const val WAYPOINT_TYPE = "Waypoint Type"
    const val FIELD_NAME = "Field Name"
    const val SHIPPER_ID = "Shipper ID"
    const val SYSTEM_ID = "System ID"
    const val DRIVER_ID = "Driver ID"
    const val NUMBER_OF_ROUTES = "Number of Routes"
    const val NUMBER_OF_WAYPOINTS_IN_ROUTE = "Number of Waypoints in Route"
    const val ROUTE_IDS = "Route IDs"
    const val NUMBER_OF_TIDS_IN_WP = "Number of TIDs in WP"
    const val TIDS = "TIDs"
    const val CURRENT_DRIVER_TYPE = "Current Driver Type"
    /**
     * The view-name object has a constant with the same text, but in this object it is a key, not
     * a value.
     */
    const val COD = "COD"
    /**
     * This key uses a capital L, while the view-name constant with the same name uses a lower-case
     * l, so the two strings cannot stand in for each other.
     */
    const val PRIORITY_LEVEL = "Priority Level"
    const val USERNAME = "Username"
    /**
     * This key and the next are the only all-lower-case keys in this object.
     */
    const val API_RESP_CODE = "api response code"
    const val API_RESP_BODY = "api response body"
    const val MESSAGE_TEMPLATE = "Message Template"
    const val FAILURE_REASON_ID = "Failure Reason ID"
    const val FAILURE_REASON_DESC = "Failure Reason Description"
    const val IMAGE_SOURCE = "Image Source"
    const val IMAGE_LATITUDE = "Image Latitude"
    const val IMAGE_LONGITUDE = "Image Longitude"
    const val ROUTE_ID = "Route ID"
    const val BUCKET = "Bucket"
    const val DRAWER_NAME = "Drawer Name"
}
