/*
 * Lists the screen name strings reported to Mixpanel, most of them matching an activity class
 * name. They are literals, not taken from the classes, so renaming an activity leaves its tracked
 * name unchanged unless this constant is edited too.
 */
package weldadex.swiftninja.core.utils

/**
 * All screen names for Mixpanel tracking
 */
object MixpanelScreenName {
    /**
     * ListRoutes, WaypointDetails and Drawer lack the Activity suffix that most entries here
     * carry.
     */
    const val LIST_ROUTES = "ListRoutes"
    const val ROUTE_SELECTION_ACTIVITY = "RouteSelectionActivity"
    const val EDIT_SEQUENCE_V2_ACTIVITY = "EditSequenceV2Activity"
    const val PICKUP_SCAN_ACTIVITY = "PickupScanActivity"
    const val WAYPOINT_ACTIVITY_STAGING = "WaypointActivityStaging"
    const val SUMMARY_ACTIVITY = "SummaryActivity"
    const val SCAN_ACTIVITY = "ScanActivity"
    const val CAMERA_ACTIVITY = "CameraActivity"
    const val PHOTO_GALLERY_ACTIVITY = "PhotoGalleryActivity"
    const val WAYPOINT_DETAILS = "WaypointDetails"
    const val WAYPOINT_V2_ACTIVITY = "WaypointV2Activity"
    const val HANDOVER_SCAN_ACTIVITY = "HandoverScanActivity"
    const val SCAN_CONFIRMATION_ACTIVITY = "ScanConfirmationActivity"
    const val DRAWER = "Drawer"
    const val IMPLANT_MANIFEST_SCAN_ACTIVITY = "ImplantManifestScanActivity"
    const val WAYPOINT_ACTIVITY_EDIT_SEQUENCE = "WaypointActivityEditSequence"
    const val SUMMARY_V2_ACTIVITY = "SummaryV2Activity"
}
