/*
 * Screen-name strings for analytics. Most match an activity class name. Several, such as "My
 * Penalties", "Drawer" and "Suspension screen", are readable labels with spaces instead. They are
 * plain constants, so renaming a class does not change them.
 */
package weldadex.swiftninja.core.utils

object AnalyticsScreenName {
    const val WAYPOINT_ACTIVITY_EDIT_SEQUENCE = "WaypointActivityEditSequence"
    const val WAYPOINT_ACTIVITY_STAGING = "WaypointActivityStaging"
    const val WAYPOINT_DETAILS = "WaypointDetails"
    const val SUMMARY_ACTIVITY = "SummaryActivity"
    /**
     * Version 2 screens have names of their own, so their data stays apart from the original
     * screens.
     */
    const val SUMMARY_V2_ACTIVITY = "SummaryV2Activity"
    const val WAYPOINT_V2_ACTIVITY = "WaypointV2Activity"
    const val MY_PENALTIES_ACTIVITY = "My Penalties"
    /**
     * This is the penalties name with " - Instructions" appended.
     */
    const val MY_PENALTIES_INSTRUCTIONS_ACTIVITY = "My Penalties - Instructions"
    const val PHOTO_GALLERY_ACTIVITY = "PhotoGalleryActivity"
    const val MULTI_IMAGE_CAMERA_ACTIVITY = "MultiImageCameraActivity"
    const val CAMERA_ACTIVITY = "CameraActivity"
    const val SCAN_ACTIVITY = "ScanActivity"
    const val LIST_ROUTES = "ListRoutes"
    const val PICKUP_MANAGEMENT_ACTIVITY = "PickupManagementActivity"
    const val PICKUP_SCAN_ACTIVITY = "PickupScanActivity"
    const val POP_SUCCESS_PARCELS_ACTIVITY = "PopSuccessParcelsActivity"
    const val ROUTE_SELECTION_ACTIVITY = "RouteSelectionActivity"
    const val HANDOVER_SCAN_ACTIVITY = "HandoverScanActivity"
    const val IMPLANT_MANIFEST_SCAN_ACTIVITY = "ImplantManifestScanActivity"
    const val SCAN_CONFIRMATION_ACTIVITY = "ScanConfirmationActivity"
    /**
     * From here through SUSPENSION_SCREEN the values are readable labels rather than class names.
     */
    const val DRAWER = "Drawer"
    const val NAVIGATION_MENU = "Navigation menu"
    const val SUSPENSION_SCREEN = "Suspension screen"
    const val POSTALCODE_SEQUENCING_ACTIVITY = "PostalCodeSequencingActivity"
    const val ROUTE_WAYPOINTS_POSTAL_CODE_ACTIVITY = "RouteWaypointsPostalCodeActivity"
    const val EDIT_SEQUENCE_V2_ACTIVITY = "EditSequenceV2Activity"
}
