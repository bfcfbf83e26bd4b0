/*
 * Gathers the fixed strings and numbers the app shares as lookup keys, display labels, server
 * codes, timing thresholds and link templates, with nested objects grouping related names. Every
 * member is a const val, so the compiler copies each value into the code that reads it, and
 * changing one needs those readers rebuilt. Most string values act as keys that a writer and a
 * reader must spell identically, so a changed value stops matching anything still using the old
 * text. Nested objects keep separate namespaces, which lets Constants.WAYPOINT_ID and
 * FirebaseEventKeys.WAYPOINT_ID hold different strings.
 */
package weldadex.swiftninja.mvvm.utils

/**
 * constants
 */
object Constants {
    /**
     * Holds a bare host name with no scheme or path, unlike the full URLs in WhistleBlowingLinks,
     * so any caller building a URL from it has to add those parts itself.
     */
    const val WELDADEX_HOST = "courier.example"
    const val KEY_STRING_COMMENTS = "comments"
    const val KEY_STRING_RECIPIENT_NAME = "recipientName"
    const val KEY_STRING_RELATIONSHIP = "relationship"
    /**
     * The stored text is keyPhotoUrls, including the key prefix; only the string value is compared
     * at runtime, so code matching by text must use that exact spelling rather than one derived
     * from the constant name.
     */
    const val KEY_PHOTO_URLS = "keyPhotoUrls"
    const val EXTRA_JOBS = "jobs"
    const val EXTRA_PARCEL = "parcel"
    const val EXTRA_SCANNED_STAMP_IDS = "scannedStampIds"
    const val EXTRA_UPDATED_ORDER = "updatedOrder"
    const val EXTRA_REMOVED_TRACKING_IDS = "removedTrackingIds"
    const val EXTRA_WAYPOINT_PHOTOS = "waypointPhotos"
    const val EXTRA_PARCEL_PHOTOS = "parcelPhotos"
    const val EXTRA_IS_EMPTY_SCAN = "isEmptyScan"
    const val EXTRA_COD = "cod"
    const val EXTRA_IS_MY711 = "isMY711"
    const val EXTRA_TIME_SLOT_ID = "timeslotId"
    const val EXTRA_HAS_RTS_DELIVERY = "hasRtsDelivery"
    const val EXTRA_SURVEY_URL = "surveyUrl"
    const val EXTRA_SURVEY_ID = "surveyId"
    const val EXTRA_FAILURE_REASON = "failureReason"
    const val EXTRA_FAILURE_REASON_ID = "failureReasonId"
    const val JOB_MODE = "jobMode"
    const val JOB_TYPE = "jobType"
    const val JOB_ID_TO_FAILURE_REASON_ID_MAP = "jobIdToFailureReasonIdMap"
    const val FAILURE_REASON_ID_MAP = "failureReasonIdReasonMap"
    const val EXTRA_CHEAP_DATE = "cheapDate"
    const val KEY_IS_WAYPOINT_FAIL = "isWaypointFail"
    const val KEY_IS_PARTIAL = "isPartial"
    const val FAILURE_REASON_MAP = "failureReasonMap"
    const val IS_RESERVATION = "isReservation"
    const val RESERVATION = "reservation"
    const val RESERVATION_ID = "reservationId"
    const val EXTRA_NUMBER_OF_WAYPOINTS_IN_ROUTE = "numberOfWaypointsInRoute"
    const val ACTIVITY_TARGET = "activityTarget"
    const val TAB_POSITION = "tabPosition"
    const val EXTRA_DELIVERY_SETTINGS_MAP = "deliverySettingsMap"
    const val EXTRA_RESET_ACTIVITY = "resetActivity"
    const val IS_PICKUP = "isPickup"
    const val EXTRA_INBOX_TYPE = "inboxType"
    const val EXTRA_MESSAGE_ID = "messageId"
    const val EXTRA_SMS_BODY = "sms_body"
    /**
     * Unlike most keys here, this and EXTRA_FLOW_NAME use capitalised words with a space; string
     * keys are compared exactly, so Contact Number and contactNumber would not match.
     */
    const val EXTRA_CONTACT_NUMBER = "Contact Number"
    const val EXTRA_FLOW_NAME = "Flow Name"
    const val BOOL_IS_CAMERA = "isCamera"
    const val EXTRA_RESCHEDULE_DATE = "rescheduleDate"
    const val EXTRA_RESCHEDULE_TIME_SLOT_ID = "rescheduleTimeSlotId"
    const val EXIF_PHOTO_SOURCE_CAMERA = "photo_source_camera"
    const val EXIF_PHOTO_SOURCE_GALLERY = "photo_source_gallery"
    const val KEY_IS_DELIVERY_PROOF_REQUIRED = "isDeliveryProofRequired"
    const val KEY_IS_RESCHEDULE = "isReschedule"
    const val SYSTEM_ID = "systemId"
    /**
     * These two are full phrases with spaces and a hyphen; any equality check against them is
     * case- and space-sensitive, so incoming text must match character for character.
     */
    const val FAIL_DP_RSVN = "Fail DP RSVN in Waypoint Level"
    const val FAILED_711_RSVN = "Fail 7-11 RSVN in Waypoint Level"
    const val TOOLBAR_TITLE = "toolbarTitle"
    const val TRACKING_IDS_NAMES_MAP = "trackingIdsNamesMap"
    const val INVALID_ATTEMPT_ID = "invalidAttemptId"
    const val PREFERRED_MODE_CAMERA = "PREFERRED_MODE_CAMERA"
    const val PREFERRED_MODE_SCANNER = "PREFERRED_MODE_SCANNER"
    const val RETURN_PICKUP = "Return Pickup"
    const val RETURN_DELIVERY = "Return Delivery/RTS"
    const val PARCEL_ID = "parcelId"
    const val PARCEL_IDS = "parcelIds"
    const val PARCEL_WEIGHT_DECIMAL_PLACES = 2
    const val PHOTO_TYPE = "photoType"
    const val IS_PICK_WAYPOINT = "isPickWaypoint"
    const val IS_ROUTE_STARTED = "isRouteStarted"
    const val TRACKING = "tracking"
    const val TRACKING_ID = "trackingId"
    const val DELIVERY = "Delivery"
    const val ROUTE_SEQUENCED_AT = "routeSequencedAt"
    const val RSVN = "RSVN"
    const val GRAB_PICKUP = "Grab Pickup"
    const val INTENT_BROWSER_FALLBACK_URL = "browser_fallback_url"
    const val TRACKING_SHOP = "tracking_shop"
    const val DRIVER_STATUS_RESIGN = "resign"

    const val SINGTEL_DELIVERY_OTP = "Singtel Delivery by OTP"
    const val SINGTEL_DELIVERY_OTP_OR_NRIC = "Singtel Delivery by OTP or NRIC"
    const val SINGTEL_RTS_OTP = "Singtel RTS by OTP"
    const val CONTACTLESS_DELIVERY = "Contactless Delivery"
    const val AMAZON_ATL_DELIVERY = "Amazon ATL Delivery"
    const val AMAZON_AGE_DELIVERY = "Amazon AGE Delivery"

    const val WAYPOINT_ID = "waypointId"
    const val SCAN_TYPE = "scanType"
    const val TOTAL_JOBS = "totalJobs"
    const val UNSCANNED_JOBS = "unscannedJobs"
    const val EXCEPTIONAL_JOBS = "exceptionJobs"
    const val TO_SCAN_TRACKING_IDS = "toScanTrackingIds"
    const val SCANNED_TRACKING_IDS = "scannedTrackingIds"
    const val SKIP_RECIPIENT_SELECTION = "skipRecipientSelection"
    const val SKIP_SIGNATURE = "skipSignature"
    const val SCANNED_JOBS_WITH_ORDER = "scannedJobsWithOrder"
    const val APP_NAME = "Driver App"
    const val LAUNCH_SELECT_FROM_GALLERY_ON_INIT = "launchSelectFromGalleryOnInit"
    const val HIDE_SELECT_FROM_GALLERY_BUTTON = "hideSelectFromGalleryButton"
    const val NUMBER_OF_PHOTOS_ALLOWED = "NUMBER_OF_PHOTOS_ALLOWED"
    const val CAMERA_INSTRUCTIONS = "cameraInstructions"
    const val ACCURATE_LOCATION_REQUIRED = "accurateLocationRequired"
    const val PHOTOS = "photos"
    const val PHOTOS_ADDED_OF_THIS_TYPE = "photosAddedOfThisType"

    const val DP_JOB_COMPLETED = "dpJobCompleted"
    const val DP_JOB_ID = "dpJobId"
    const val TASK_ID = "taskId"
    const val NAME = "name"
    const val ROUTE_ID = "routeId"
    const val EXTRA_JOB_TO_EDIT = "jobToEdit"
    const val SPLASH_VIEW_TYPE = "splashViewType"
    /**
     * String equality in Kotlin is case-sensitive by default, so an outcome written as success in
     * lower case would not equal this value.
     */
    const val APPEAL_OUTCOME_SUCCESS = "Success"

    /**
     * 600000 ms divided by 60000 ms per minute gives 10 minutes; the L suffix makes it a Long so
     * it can be compared directly with other Long millisecond values.
     */
    const val THRESHOLD_MILLIS_TO_SYNC_UNREAD_COUNT = 600000L
    /**
     * 99999999 ms divided by 3600000 ms per hour is about 27.8 hours, so an elapsed time must pass
     * more than a full day before it exceeds this threshold.
     */
    const val THRESHOLD_MILLIS_TO_SYNC_WAYPOINT = 99999999L

    object PohVar {
        const val KEY_ROUTE_IDS = "routeIds"
        const val KEY_ESTIMATED_COUNT = "estimatedCount"
        const val KEY_GENERATED_AT = "generatedAt"
        const val KEY_IS_EDITING = "isEditing"
        const val KEY_HANDOVER_ID = "handoverId"
        const val KEY_POH_SYNC_STATUS = "pohSyncStatus"
        /**
         * Being negative, it lies outside every real parcel count of zero or more, so a comparison
         * with it can tell an unset count apart from a count of zero.
         */
        const val PARCEL_COUNT_DEFAULT_VALUE = -1
        const val QR_VERIFICATION = "QR"
        const val MANUAL_VERIFICATION = "Manual"
        const val KEY_SUBMIT_POH_BACK_TO_HOME = "submitPohBackToHome"
        const val KEY_LOG_CLICK_SUBMIT_HANDOVER = "click_submit_handover"
    }

    /**
     * Each name equals its value, running 1 to 20 with no gaps, so DB_VERSION_20 is the highest; a
     * further version would continue as the next integer.
     */
    object DatabaseVersion {
        const val DB_VERSION_1 = 1
        const val DB_VERSION_2 = 2
        const val DB_VERSION_3 = 3
        const val DB_VERSION_4 = 4
        const val DB_VERSION_5 = 5
        const val DB_VERSION_6 = 6
        const val DB_VERSION_7 = 7
        const val DB_VERSION_8 = 8
        const val DB_VERSION_9 = 9
        const val DB_VERSION_10 = 10
        const val DB_VERSION_11 = 11
        const val DB_VERSION_12 = 12
        const val DB_VERSION_13 = 13
        const val DB_VERSION_14 = 14
        const val DB_VERSION_15 = 15
        const val DB_VERSION_16 = 16
        const val DB_VERSION_17 = 17
        const val DB_VERSION_18 = 18
        const val DB_VERSION_19 = 19
        const val DB_VERSION_20 = 20
    }

    object ServerExceptionCode{
        /**
         * Mixes standard HTTP statuses, 401 Unauthorized and 502 Bad Gateway, with larger
         * six-digit codes, so a single Int check can cover both kinds of failure.
         */
        const val AUTH_TOKEN_ERROR = 401
        const val POD_ALREADY_SUCCEEDED = 105030
        const val NV_BAD_REQUEST = 105030
        const val ROUTE_ARCHIVED_ERROR = 105049
        const val APP_VERSION_OBSOLETE = 110004
        const val CIF_ACCOUNT_MIGRATED = 105304
        const val POD_TIMEOUT_ERROR = 502
    }

    /**
     * Each regional entry is a full https URL ending in a path; DEFAULT_LINK points at the site
     * root only, and ID_LINK uses a different host from the others.
     */
    object WhistleBlowingLinks {
        const val MY_LINK = "https://www.courier.example/en-my/whistleblowing"
        const val SG_LINK = "https://www.courier.example/en-sg/whistleblowing"
        const val PH_LINK = "https://www.courier.example/en-ph/whistleblowing"
        const val TH_LINK = "https://www.courier.example/th-th/whistleblowing"
        const val VN_LINK = "https://www.courier.example/vi-vn/whistleblowing"
        const val ID_LINK = "https://www.partner.example/id-id/whistleblowing"
        const val DEFAULT_LINK = "https://www.courier.example/"
    }


    object WaypointActivityLog {
        const val CLICK_TOOLBAR_WAYPOINTS_MAP_VIEW = "click_toolbar_waypoints_map_view"
        const val SORT_BY_SEQUENCE = "sort_by_sequence"
        const val SORT_BY_DISTANCE = "sort_by_distance"
        const val SORT_BY_TIMESLOT = "sort_by_time_slot"
        const val SORT_BY_CLOSING_TIME = "sort_by_closing_time"
        const val CREATE_FRAGMENT = "Creating fragment"
        const val LAST_VIEWED_ROUTE_ID = "last_viewed_route_id"
        const val ROUTE_SYNC_SUCCESS = "Route Sync Event is Success"
        /**
         * This and ROUTE_SYNC_FAILED_MSG end in a colon, so they read as prefixes with the failing
         * detail joined after them.
         */
        const val ROUTE_SYNC_INVALID_LATLONG = "Route Sync Event failed with latlong:"
        const val ROUTE_SYNC_FAILED_MSG = "Route Sync Event failed with message:"
        const val ROUTE_SYNC_FAILED_OTHER = "Route Sync Event failed with error"
        const val ROUTE_SYNC_DUPLICATE = "Route Sync Event Found Duplicate WP"
        const val ROUTE_SYNC_EVENT = "Route Sync Event"
        /**
         * An Int among the log strings; where a list is split at this size, 750 ids make batches
         * of 300, 300 and 150.
         */
        const val SQL_PARAM_LIMIT = 300
        const val SHOW_DIALOG_ACTIVITY_NOT_RUNNING = "showDialog, Activity is no longer running"
        const val SHOW_ERROR_ACTIVITY_NOT_RUNNING = "showRouteSyncErrorMessageDialog, Activity is no longer running"
    }

    object MessageTemplateVar {
        const val NINJA_CHAT_INTRO = "NINJA_CHAT_INTRO"
        const val N_PARCELS = "N_PARCELS"
        const val COD_AMOUNT = "COD_AMOUNT"
        const val TID = "TID"
        const val TIDS = "TIDS"
        const val CS_NUMBER = "CS_NUMBER"
    }

    object NVRoomDatabaseKeys {
        /**
         * The database is opened under this string; building it with a different name would reach
         * a separate, empty file rather than the existing data.
         */
        const val DATABASE_NAME = "nv-driver-app-room-db"
    }

    object FirebaseEventKeys {
        /**
         * Uses snake_case, unlike Constants.WAYPOINT_ID which holds waypointId; an unqualified
         * WAYPOINT_ID resolves by import and scope, so the qualifier decides which text is used.
         */
        const val WAYPOINT_ID = "waypoint_id"
        const val CONTENT_OF_SEARCH = "content_of_search"
        const val CLICK_WAYPOINTLIST_FILTER = "click_waypointlist_filter"
        const val CLICK_WAYPOINTLIST_TOGGLEMAP = "click_waypointlist_togglemap"
        const val CLICK_WAYPOINTLIST_SORT = "click_waypointlist_sort"
        const val VIEW_WAYPOINT_DETAILS = "view_waypoint_details"
        const val CLICK_SEARCH_WAYPOINT = "click_search_waypoint"
        const val CLICK_SCAN_PARCELS = "click_scan_parcels"
        const val CLICK_RECIPIENT_OPTION = "click_recipient_option"
        const val CLICK_CAMERA_ADD_PHOTO_BUTTON  = "click_camera_add_photo_button"
        const val PHOTO_ATTACH_FROM_CAMERA = "photo_attach_from_camera"
        const val PHOTO_ATTACH_FROM_GALLERY = "photo_attach_from_gallery"
        const val PHOTO_LIMIT_REACHED = "photo_limit_reached"
        const val PHOTO_FROM_CAMERA = "photo_from_camera"
        const val PHOTO_FROM_FILE_SYSTEM = "photo_from_file_system"
        const val PHOTO_LAT_LONG = "photo_lat_long"
        const val FAILED_PHOTO_RETRIEVAL = "failed_photo_retrieval"
        const val CLICK_DELETE_PHOTO = "click_delete_photo"
        const val CLICK_RESCHEDULE_YES = "click_reschedule_yes"
        const val CLICK_RESCHEDULE_NO = "click_reschedule_no"
        const val CLICK_COMPLETE_LOCATION = "click_complete_location"
        const val CLICK_ARRIVED_AT_HUB_BUTTON = "click_arrived_at_hub_button"
        /**
         * Both templates carry a %s slot and must go through String.format before use, e.g.
         * String.format(CLICK_FIRST_MILE_FSR_VIDEO, "2") gives click_first_mile_fsr_2; used raw,
         * the text keeps the literal %s.
         */
        const val CLICK_FIRST_MILE_FSR_VIDEO = "click_first_mile_fsr_%s"
        const val CLICK_LAST_MILE_FSR_VIDEO = "click_last_mile_fsr_%s"
        const val SWIPE_REFRESH_MESSAGE_LIST = "swipe_refresh_message_list"
        const val STOP_TYPING_EVENT = "stop_typing_event"
        const val UPDATE_JOB_DP_PICKUP_SUCCESS = "update_job_dp_pickup_success"
        const val PICKUP_SCAN_API_TIMEOUT = "pickup_scan_api_timeout"
        const val CLICK_TUTORIAL_CONTACTLESS_DELIVERY_WITH_COD = "click_tut_contactless_delivery_cod"
        const val CLICK_TUTORIAL_CONTACTLESS_DELIVERY_WITHOUT_COD = "click_tut_contactless_delivery_no_cod"
        const val CLICK_TUTORIAL_SUBSTITUTE_DELIVERY_WITH_COD = "click_tut_substitute_delivery_cod"
        const val CLICK_TUTORIAL_SUBSTITUTE_DELIVERY_WITHOUT_COD = "click_tut_substitute_delivery_no_cod"
        const val CLICK_TUTORIAL_NORMAL_DELIVERY_WITH_COD = "click_tut_normal_delivery_cod"
        const val CLICK_TUTORIAL_NORMAL_DELIVERY_WITHOUT_COD = "click_tut_normal_delivery_no_cod"
        const val CLICK_TUTORIAL_RETURN_PICKUP = "click_tut_return_pickup"
        const val CLICK_TUTORIAL_FAIL_DELIVERY = "click_tut_fail_delivery"
        const val CLICK_TUTORIAL_PLACED_AT_LOCATION = "click_tut_placed_at_location"
        const val CLICK_TUTORIAL_MAPFUNCTION = "click_tutorial_mapfunction"
        /**
         * These eight fixed names use the click_tut_ prefix, so the two %s templates above cannot
         * produce them; each set has to be used on its own.
         */
        const val CLICK_FSR_FIRST_MILE_VIDEO_1 = "click_tut_first_mile_video_1"
        const val CLICK_FSR_FIRST_MILE_VIDEO_2 = "click_tut_first_mile_video_2"
        const val CLICK_FSR_FIRST_MILE_VIDEO_3 = "click_tut_first_mile_video_3"
        const val CLICK_FSR_FIRST_MILE_VIDEO_4 = "click_tut_first_mile_video_4"
        const val CLICK_FSR_LAST_MILE_VIDEO_1 = "click_tut_last_mile_video_1"
        const val CLICK_FSR_LAST_MILE_VIDEO_2 = "click_tut_last_mile_video_2"
        const val CLICK_FSR_LAST_MILE_VIDEO_3 = "click_tut_last_mile_video_3"
        const val CLICK_FSR_LAST_MILE_VIDEO_4 = "click_tut_last_mile_video_4"
        const val CLICK_UNABLETOSTARTPOH_VIEWPROCESSINGPOH = "click_unableToStartPoh_viewProcessingPoh"
        const val CLICK_UNABLETOSTARTPOH_OKAY = "click_unableToStartPoh_Okay"
    }



    object VnVoipCallV2Var{
        const val VOIP_V2_PLAY_STORE_LINK = "https://play.google.com/store/apps/details?id=com.deploygate"
        
        /**
         * The slots take phone number, id and type through %s and the route through %d, so
         * String.format with a non-integral route argument throws
         * IllegalFormatConversionException; format does no URL encoding, so a value containing &
         * or a space changes the query.
         */
        const val VOIP_V2_DEEP_LINK_FORMAT = "voipcall2://deeplink.example/?phoneNumber=%s&id=%s&type=%s&routeID=%d"
    }
}
