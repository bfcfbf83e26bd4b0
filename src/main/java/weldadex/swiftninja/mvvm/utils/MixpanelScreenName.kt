/*
 * Gives each screen a label written as one CamelCase word with no spaces, most of them ending in
 * Activity or Fragment, unlike the spaced event and property strings.
 */
package weldadex.swiftninja.mvvm.utils

object MixpanelScreenName {
    const val LIST_ROUTES = "ListRoutes"
    const val ROUTE_SELECTION_ACTIVITY = "RouteSelectionActivity"
    const val SCAN_ACTIVITY = "ScanActivity"
    const val HANDOVER_SCAN_ACTIVITY = "HandoverScanActivity"
    /**
     * This value and the next share the WaypointActivity prefix and differ only in their suffix,
     * so a prefix match would catch both.
     */
    const val WAYPOINT_ACTIVITY_EDIT_SEQUENCE = "WaypointActivityEditSequence"
    const val WAYPOINT_ACTIVITY_STAGING = "WaypointActivityStaging"
    const val WAYPOINT_V2_ACTIVITY = "WaypointV2Activity"
    const val WAYPOINT_DETAILS = "WaypointDetails"
    const val SCAN_CONFIRMATION_ACTIVITY = "ScanConfirmationActivity"
    const val SUMMARY_ACTIVITY = "SummaryActivity"
    const val DRAWER = "Drawer"
    const val CAMERA_ACTIVITY = "CameraActivity"
    const val PHOTO_GALLERY_ACTIVITY = "PhotoGalleryActivity"
    const val GRAB_ORDER_PHOTOS_FRAGMENT = "GrabOrderPhotosFragment"
}
