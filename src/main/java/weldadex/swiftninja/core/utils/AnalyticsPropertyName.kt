/*
 * Holds the attribute keys used in analytics property maps. AnalyticsHelper uses BUTTON_NAME to
 * rename "Clicked Button" actions. It also uses SYSTEM_ID, DRIVER_ID, DRIVER_HUB_ID and
 * DRIVER_TYPE as the keys of its driver properties. Changing a value changes the attribute name
 * seen in newly reported data.
 */
package weldadex.swiftninja.core.utils

object AnalyticsPropertyName {
    const val TRACKING_ID = "Tracking ID"
    /**
     * driverProperties pairs this key with the DRIVER_ID preference value.
     */
    const val DRIVER_ID = "Driver ID"
    /**
     * driverProperties pairs this key with the HUB_ID preference, not a preference named after
     * this constant.
     */
    const val DRIVER_HUB_ID = "Driver Hub ID"
    const val DRIVER_TYPE = "Driver Type"
    const val SYSTEM_ID = "System ID"
    const val WAYPOINT_ID = "Waypoint ID"
    const val SOURCE = "Source"
    const val PRIORITY_LEVEL = "Priority Level"
    const val COD = "COD"
    const val FIELD_NAME = "Field Name"
    const val TIDS = "TIDs"
    const val API_RESP_CODE = "api response code"
    const val TO_SCAN_PARCEL_COUNT = "To Scan Parcel Count"
    const val SHIPPER_ID = "Shipper ID"
    const val MESSAGE_TEMPLATE = "Message Template"
    const val DEVICE_TIMESTAMP = "Device Timestamp"
    const val EXTRACTED_TIMESTAMP = "Extracted Timestamp"
    const val ROUTE_ID = "Route ID"
    const val ROUTE_IDS = "Route IDs"
    const val FLOW_NAME = "Flow Name"
    const val SCREEN_NAME = "Screen Name"
    const val DRAWER_NAME = "Drawer Name"
    const val BANNER_NAME = "Banner Name"
    const val BANNER_TEXT = "Banner Text"
    const val SUCCESSED_PARCEL_COUNT = "Successed Parcel Count"
    const val FAILED_PARCEL_COUNT = "Failed Parcel Count"
    const val SIGNED_URL = "Signed Url"
    const val IMAGE_SOURCE = "Image Source"
    const val API_RESP_BODY = "api response body"
    const val NUMBER_OF_ROUTES = "Number of Routes"
    const val SCANNED_PARCEL_COUNT = "Scanned Parcel Count"
    const val NUMBER_OF_WAYPOINTS_IN_ROUTE = "Number of Waypoints in Route"
    const val NUMBER_OF_TIDS_IN_WP = "Number of TIDs in WP"
    const val BUCKET = "Bucket"
    const val FILE_PATH = "File Path"
    const val FAILURE_REASON_ID = "Failure Reason ID"
    const val FAILURE_REASON_DESC = "Failure Reason Description"
    /**
     * trackEvent checks for this key only when the event name is exactly "Clicked Button", and
     * appends its value to that name.
     */
    const val BUTTON_NAME = "Button Name"
    const val WAYPOINT_TYPE = "Waypoint Type"
    const val OPTION_NAME = "Option Name"
    const val ICON_NAME = "Icon Name"
    const val IMPLANT_MANIFEST_ID = "Implant Manifest ID"
    const val OPTIONS_SELECTED = "Options selected"
    const val IMAGE_LATITUDE = "Image Latitude"
    const val IMAGE_LONGITUDE = "Image Longitude"
    const val USERNAME = "Username"
}
