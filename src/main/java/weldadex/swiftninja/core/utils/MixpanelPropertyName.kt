/*
 * Defines the property keys attached to Mixpanel events, grouped by the kind of data they
 * describe. The keys are compile-time constants inlined at each call site, so changing a value
 * changes the key sent and breaks continuity with past events in reports. Casing is not uniform:
 * most keys use title case, while the API response keys are lower case. Values must therefore
 * match exactly wherever keys are compared or read back.
 */
package weldadex.swiftninja.core.utils

/**
 * All property names for Mixpanel tracking
 */
object MixpanelPropertyName {
    // Screen properties
    const val SCREEN_NAME = "Screen Name"
    
    // Drawer properties
    const val DRAWER_NAME = "Drawer Name"
    const val USERNAME = "Username"
    
    // Route properties
    const val NUMBER_OF_ROUTES = "Number of Routes"
    const val NUMBER_OF_WAYPOINTS_IN_ROUTE = "Number of Waypoints in Route"
    const val WAYPOINT_ID = "Waypoint ID"
    const val WAYPOINT_TYPE = "Waypoint Type"
    const val ROUTE_ID = "Route ID"
    const val NUMBER_OF_TIDS_IN_WP = "Number of TIDs in WP"
    
    // Button properties
    const val BUTTON_NAME = "Button Name"
    
    // View properties
    const val PRIORITY_LEVEL = "Priority Level"
    /**
     * PRIORITY_LEVEL here is "Priority Level", while MixpanelViewName.PRIORITY_LEVEL is "Priority
     * level". They are different strings, one a key and one a view name, and should not be
     * swapped.
     */
    const val BUCKET = "Bucket"
    
    // Banner properties
    const val BANNER_NAME = "Banner Name"
    const val FAILED_PARCEL_COUNT = "Failed Parcel Count"
    
    // Route IDs property
    const val ROUTE_IDS = "Route IDs"
    
    // TIDs property
    const val TIDS = "TIDs"
    
    // Delivery job details
    const val TRACKING_ID = "Tracking ID"
    const val SHIPPER_ID = "Shipper ID"
    const val FAILURE_REASON_ID = "Failure Reason ID"
    const val FAILURE_REASON_DESC = "Failure Reason Description"
    
    // Staging flow
    const val IMPLANT_MANIFEST_ID = "Implant Manifest ID"
    
    // Timestamps
    const val DEVICE_TIMESTAMP = "Device Timestamp"
    const val EXTRACTED_TIMESTAMP = "Extracted Timestamp"
    
    // Photo related
    const val IMAGE_SOURCE = "Image Source"
    const val IMAGE_LATITUDE = "Image Latitude"
    const val IMAGE_LONGITUDE = "Image Longitude"
    const val FILE_PATH = "File Path"
    
    // Additional properties
    const val SYSTEM_ID = "System ID"
    /**
     * It has the same text as MixpanelViewName.COD, but this constant names a property key, while
     * that one is a bucket value.
     */
    const val COD = "COD"
    const val DRIVER_ID = "Driver ID"
    const val DRIVER_TYPE = "Driver Type"
    const val DRIVER_HUB_ID = "Driver Hub ID"
    const val SCANNED_PARCEL_COUNT = "Scanned Parcel Count"
    const val TO_SCAN_PARCEL_COUNT = "To Scan Parcel Count"
    const val SUCCESSED_PARCEL_COUNT = "Successed Parcel Count"
    
    // POD related
    const val SIGNED_URL = "Signed Url"
    const val API_RESP_CODE = "api response code"
    const val API_RESP_BODY = "api response body"
    
    /**
     * These keys sit outside the commented groups above. FLOW_NAME, FIELD_NAME and the option keys
     * are plain keys like the rest, with no value lists tied to them here.
     */
    const val FLOW_NAME = "Flow Name"
    const val FIELD_NAME = "Field Name"
    const val OPTIONS_SELECTED = "Options selected"
    const val ICON_NAME = "Icon Name"
    const val OPTION_NAME = "Option Name"
    const val BANNER_TEXT = "Banner Text"
    const val MESSAGE_TEMPLATE = "Message Template"
}
