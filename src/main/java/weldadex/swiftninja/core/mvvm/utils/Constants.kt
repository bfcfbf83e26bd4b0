/*
 * Gathers the app's shared fixed values in one Kotlin object: notification IDs and channel
 * strings, HTTP and server error codes, region codes, analytics event names, Intent and Bundle
 * extra keys, timing thresholds, retry limits and database version numbers. Apart from three
 * timeslot lists, every member is a const val, so the compiler copies its value into each place
 * that reads it. A sender and a receiver of an extra stay matched only by naming the same
 * constant. The nested objects group related values and are reached by qualified names such as
 * Constants.Notification.
 */
package weldadex.swiftninja.core.mvvm.utils

/**
 * Works as a namespace with no state other than the timeslot lists; reading a const member does
 * not initialise the object, because the value is inlined at the use site.
 */
object Constants {

    /**
     * The seven notification IDs run from 2000 to 2006 with no repeats; when posted through
     * Android's notification manager, reusing an ID replaces whatever notification is already
     * shown under it, so a new entry stays clear of the others by taking 2007.
     */
    object Notification {
        const val ACTIVE_LOCATION_UPDATES_NOTIFICATION_ID = 2000
        const val ACTIVE_FCM_MESSAGING_NOTIFICATION_ID = 2001
        const val ACTIVE_NO_CONNECTION_NOTIFICATION_ID = 2002
        const val FCM_NEW_CLAWBACK_NOTIFICATION_ID = 2003
        const val FCM_FOUND_CLAWBACK_NOTIFICATION_ID = 2004
        const val FCM_LOST_CLAWBACK_NOTIFICATION_ID = 2005
        const val DATA_UPLOAD_ERROR_NOTIFICATION_ID = 2006
        /**
         * Each channel ID is the package name plus a suffix and pairs by name with a
         * *_CHANNEL_NAME below; for an Android channel the ID is the lasting key, while the name
         * is only the label shown in system settings.
         */
        const val LOCATION_UPDATES_CHANNEL_ID = "weldadex.swiftninja.LOCATION_UPDATES"
        const val FCM_MESSAGING_SERVICE_CHANNEL_ID = "weldadex.swiftninja.FCM_MESSAGE"
        const val NO_CONNECTION_CHANNEL_ID = "weldadex.swiftninja.NO_CONNECTION"
        const val DATA_UPLOAD_ERROR_CHANNEL_ID = "weldadex.swiftninja.DATA_UPLOAD_ERROR"

        const val LOCATION_UPDATES_CHANNEL_NAME = "Location Updates Foreground Notification"
        const val DATA_UPLOAD_ERROR_CHANNEL_NAME = "Data Upload Error"
        const val FCM_MESSAGING_SERVICE_CHANNEL_NAME = "FCM Messaging Service Notification"
        const val NO_CONNECTION_CHANNEL_NAME = "No Connection Notification"
    }

    object NVRoomDatabaseKeys {
        /**
         * If used as a Room database name, a different value opens a different database file, and
         * data stored under the old name is no longer read.
         */
        const val DATABASE_NAME = "nv-driver-app-room-db"
    }

    /**
     * Standard HTTP status numbers kept as Int, so they compare directly with an Int response
     * code.
     */
    object HttpStatusCodes {
        const val OK = 200
        const val TOO_MANY_REQUESTS = 429
        const val INTERNAL_SERVER_ERR = 500
    }

    /**
     * Holds six-digit codes alongside 401, 403 and 502, which share their numbers with HTTP
     * statuses; a match on one of these values does not show whether the code came from the HTTP
     * status or from the response body.
     */
    object ServerExceptionCode {
        const val ROUTE_ARCHIVED_ERROR = 105049

        const val APP_VERSION_OBSOLETE = 110004
        const val DUPLICATE_POD_REQUEST = 105040
        const val POD_ALREADY_SUCCEEDED = 105030
        const val NV_BAD_REQUEST = 105030
        const val FORBIDDEN = 403
        const val FORBIDDEN_DRIVER_SUSPENDED = 105305
        const val CIF_ACCOUNT_MIGRATED = 105304
        const val AUTH_TOKEN_ERROR = 401
        const val POD_TIMEOUT_ERROR = 502
    }

    /**
     * Lowercase two-letter region codes; Kotlin string equality is case-sensitive by default, so
     * "SG" does not equal SG here.
     */
    object RegionSystemIds {
        const val SG = "sg"
        const val MY = "my"
        const val ID = "id"
        const val VN = "vn"
        const val TH = "th"
        const val PH = "ph"
    }

    /**
     * Mixes Bundle keys (KEY_*) with plain values such as the two verification modes and the log
     * event name, all used by the handover flow.
     */
    object PohVar {
        const val KEY_POH_SYNC_STATUS = "pohSyncStatus"
        const val KEY_HANDOVER_ID = "handoverId"
        const val KEY_ROUTE_IDS = "routeIds"
        const val KEY_SUBMIT_POH_BACK_TO_HOME = "submitPohBackToHome"
        const val KEY_ESTIMATED_COUNT = "estimatedCount"
        const val KEY_GENERATED_AT = "generatedAt"
        const val KEY_IS_EDITING = "isEditing"
        const val QR_VERIFICATION = "QR"
        const val MANUAL_VERIFICATION = "Manual"
        /**
         * At -1 this sentinel sits below zero, so it is never mistaken for a real parcel count of
         * zero or more.
         */
        const val PARCEL_COUNT_DEFAULT_VALUE = -1
        const val KEY_LOG_CLICK_SUBMIT_HANDOVER = "click_submit_handover"
    }

    /**
     * Has one entry per code in RegionSystemIds plus DEFAULT_LINK; the pairing is by name only,
     * and nothing in this object maps a region code to its entry.
     */
    object WhistleBlowingLinks {
        const val SG_LINK = "https://www.courier.example/en-sg/whistleblowing"
        const val MY_LINK = "https://www.courier.example/en-my/whistleblowing"
        const val ID_LINK = "https://www.courier-id.example/id-id/whistleblowing"
        const val VN_LINK = "https://www.courier.example/vi-vn/whistleblowing"
        const val TH_LINK = "https://www.courier.example/th-th/whistleblowing"
        const val PH_LINK = "https://www.courier.example/en-ph/whistleblowing"
        const val DEFAULT_LINK = "https://www.courier.example/"
    }

    /**
     * Log message texts and analytics-style keys share this group; the snake_case entries from
     * CLICK_TOOLBAR_WAYPOINTS_MAP_VIEW down are identifiers rather than sentences.
     */
    object WaypointActivityLog {
        const val CREATE_FRAGMENT = "Creating fragment"
        const val ROUTE_SYNC_SUCCESS = "Route Sync Event is Success"
        const val ROUTE_SYNC_EVENT = "Route Sync Event"
        const val ROUTE_SYNC_DUPLICATE = "Route Sync Event Found Duplicate WP"
        /**
         * This entry and ROUTE_SYNC_FAILED_MSG end in a colon, so they read as prefixes with a
         * value appended after them.
         */
        const val ROUTE_SYNC_INVALID_LATLONG = "Route Sync Event failed with latlong:"
        const val ROUTE_SYNC_FAILED_MSG = "Route Sync Event failed with message:"
        const val ROUTE_SYNC_FAILED_OTHER = "Route Sync Event failed with error"
        const val SHOW_ERROR_ACTIVITY_NOT_RUNNING = "showRouteSyncErrorMessageDialog, Activity is no longer running"
        const val SHOW_DIALOG_ACTIVITY_NOT_RUNNING = "showDialog, Activity is no longer running"
        const val CLICK_TOOLBAR_WAYPOINTS_MAP_VIEW = "click_toolbar_waypoints_map_view"
        const val SORT_BY_DISTANCE = "sort_by_distance"
        const val SORT_BY_CLOSING_TIME = "sort_by_closing_time"
        const val SORT_BY_SEQUENCE = "sort_by_sequence"
        const val SORT_BY_TIMESLOT = "sort_by_time_slot"
        const val LAST_VIEWED_ROUTE_ID = "last_viewed_route_id"
    }

    /**
     * Bare uppercase token names; any delimiters that mark them inside a template text are not
     * part of these values.
     */
    object MessageTemplateVar {
        const val CS_NUMBER = "CS_NUMBER"
        const val TIDS = "TIDS"
        const val TID = "TID"
        const val N_PARCELS = "N_PARCELS"
        const val SHIPPER_NAME = "SHIPPER_NAME"
        const val PICKUP_ADDRESS = "PICKUP_ADDRESS"
        const val CURRENT_DATE = "CURRENT_DATE"
        const val COD_AMOUNT = "COD_AMOUNT"
        const val NINJA_CHAT_INTRO = "NINJA_CHAT_INTRO"
    }

    /**
     * Event names and parameter keys in snake_case; a few entries, such as the two
     * CLICK_UNABLETOSTARTPOH ones, keep mixed case, and that case is part of the key.
     */
    object FirebaseEventKeys {
        const val VIEW_WAYPOINT_DETAILS = "view_waypoint_details"
        const val CLICK_SEARCH_WAYPOINT = "click_search_waypoint"
        const val CONTENT_OF_SEARCH = "content_of_search"
        const val FAILED_PHOTO_RETRIEVAL = "failed_photo_retrieval"
        const val FAILED_TO_LOAD_PHOTOS = "failed_to_load_photos"
        const val SWIPE_REFRESH_MESSAGE_LIST = "swipe_refresh_message_list"
        /**
         * Its value "waypoint_id" differs from the top-level Constants.WAYPOINT_ID, whose value is
         * "waypointId", so the qualifier decides which string is sent.
         */
        const val WAYPOINT_ID = "waypoint_id"
        const val CLICK_TUTORIAL_PLACED_AT_LOCATION = "click_tut_placed_at_location"
        const val CLICK_RECIPIENT_OPTION = "click_recipient_option"
        const val CLICK_COMPLETE_LOCATION = "click_complete_location"
        const val CLICK_TUTORIAL_CONTACTLESS_DELIVERY_WITHOUT_COD = "click_tut_contactless_delivery_no_cod"
        const val CLICK_TUTORIAL_CONTACTLESS_DELIVERY_WITH_COD = "click_tut_contactless_delivery_cod"
        const val CLICK_TUTORIAL_NORMAL_DELIVERY_WITHOUT_COD = "click_tut_normal_delivery_no_cod"
        const val CLICK_TUTORIAL_NORMAL_DELIVERY_WITH_COD = "click_tut_normal_delivery_cod"
        const val CLICK_TUTORIAL_SUBSTITUTE_DELIVERY_WITHOUT_COD = "click_tut_substitute_delivery_no_cod"
        const val CLICK_TUTORIAL_SUBSTITUTE_DELIVERY_WITH_COD = "click_tut_substitute_delivery_cod"
        const val CLICK_TUTORIAL_FAIL_DELIVERY = "click_tut_fail_delivery"
        const val CLICK_TUTORIAL_RETURN_PICKUP = "click_tut_return_pickup"
        const val CLICK_TUTORIAL_MAPFUNCTION = "click_tutorial_mapfunction"

        const val CLICK_WAYPOINTLIST_TOGGLEMAP = "click_waypointlist_togglemap"
        const val CLICK_WAYPOINTLIST_FILTER = "click_waypointlist_filter"
        const val CLICK_WAYPOINTLIST_SORT = "click_waypointlist_sort"
        const val CLICK_ARRIVED_AT_HUB_BUTTON = "click_arrived_at_hub_button"
        const val UPDATE_JOB_DP_PICKUP_SUCCESS = "update_job_dp_pickup_success"
        /**
         * Format templates: String.format(CLICK_FIRST_MILE_FSR_VIDEO, "2") gives
         * "click_first_mile_fsr_2", a different pattern from the fixed CLICK_FSR_* keys further
         * down.
         */
        const val CLICK_FIRST_MILE_FSR_VIDEO = "click_first_mile_fsr_%s"
        const val CLICK_LAST_MILE_FSR_VIDEO = "click_last_mile_fsr_%s"

        const val FAILED_TO_GET_FCM_TOKEN = "failed_to_get_fcm_token"
        const val STOP_TYPING_EVENT = "stop_typing_event"
        const val PHOTO_FROM_CAMERA = "photo_from_camera"
        const val CLICK_CAMERA_ADD_PHOTO_BUTTON = "click_camera_add_photo_button"
        const val PHOTO_LAT_LONG = "photo_lat_long"
        const val PHOTO_FROM_FILE_SYSTEM = "photo_from_file_system"

        const val PHOTO_ATTACH_FROM_CAMERA = "photo_attach_from_camera"
        const val PHOTO_ATTACH_FROM_GALLERY = "photo_attach_from_gallery"
        const val CLICK_DELETE_PHOTO = "click_delete_photo"
        const val PHOTO_LIMIT_REACHED = "photo_limit_reached"

        const val CLICK_UNABLETOSTARTPOH_VIEWPROCESSINGPOH = "click_unableToStartPoh_viewProcessingPoh"
        const val CLICK_UNABLETOSTARTPOH_OKAY = "click_unableToStartPoh_Okay"

        /**
         * Four fixed keys per mile, numbered 1 to 4, each written out in full rather than built
         * from a template.
         */
        const val CLICK_FSR_FIRST_MILE_VIDEO_1 = "click_tut_first_mile_video_1"
        const val CLICK_FSR_FIRST_MILE_VIDEO_2 = "click_tut_first_mile_video_2"
        const val CLICK_FSR_FIRST_MILE_VIDEO_3 = "click_tut_first_mile_video_3"
        const val CLICK_FSR_FIRST_MILE_VIDEO_4 = "click_tut_first_mile_video_4"
        const val CLICK_FSR_LAST_MILE_VIDEO_1 = "click_tut_last_mile_video_1"
        const val CLICK_FSR_LAST_MILE_VIDEO_2 = "click_tut_last_mile_video_2"
        const val CLICK_FSR_LAST_MILE_VIDEO_3 = "click_tut_last_mile_video_3"
        const val CLICK_FSR_LAST_MILE_VIDEO_4 = "click_tut_last_mile_video_4"
    }

    object VnVoipCallV2Var {
        const val VOIP_V2_PLAY_STORE_LINK = "https://play.google.com/store/apps/details?id=com.deploygate"
        /**
         * Takes four format arguments in order: phone number, id and type as %s, and the route ID
         * as %d, which must be an integer type or String.format throws
         * IllegalFormatConversionException; String.format does not URL-encode the values.
         */
        const val VOIP_V2_DEEP_LINK_FORMAT = "aloapp2://voip.deeplink.example/?phoneNumber=%s&id=%s&type=%s&routeID=%d"
    }

    /**
     * Extra and Bundle keys mix camelCase and snake_case values, and a value can differ from its
     * name: CLICKED_PARCEL is stored as "clickedParcelIndex".
     */
    const val TASK_ID = "taskId"
    const val TOTAL_JOBS = "totalJobs"
    const val UNSCANNED_JOBS = "unscannedJobs"
    const val UNKNOWN_PARCELS = "unknownParcels"
    const val TOTAL_SCANNED_PARCELS = "total_scanned_parcels"
    const val TRACKING_IDS = "trackingIds"
    const val TO_SCAN_TRACKING_IDS = "toScanTrackingIds"
    const val SCANNED_TRACKING_IDS = "scannedTrackingIds"
    const val SCAN_BEFORE_DELIVERY = "scan_before_delivery"
    const val CLICKED_PARCEL = "clickedParcelIndex"

    const val ACCURATE_LOCATION_REQUIRED = "accurateLocationRequired"
    const val NAME = "name"
    const val INTENT_BROWSER_FALLBACK_URL = "browser_fallback_url"

    /**
     * A bare host name with no scheme or path, so it matches the host part of a parsed URI, not a
     * full URL string.
     */
    const val WELDADEX_HOST     = "courier.example"

    // Intent Prefilled Messages
    const val EXTRA_SMS_BODY = "sms_body"

    const val SQL_PARAM_LIMIT = 300

    /**
     * Default interval for background loop of uploading data.
     */
    const val DEFAULT_DATA_UPLOAD_CYCLE_MS = 60L * 1000

    /**
     * Key for a Boolean-style flag; only the key string is defined here.
     */
    const val IS_PICKUP = "isPickup"

    /**
     * A String whose value equals its own name, unlike the Int codes in ServerExceptionCode.
     */
    const val FORBIDDEN_DRIVER_RESIGNED = "FORBIDDEN_DRIVER_RESIGNED"

    /** activity intent extras **/
    const val EXTRA_CHEAP_DATE = "cheapDate"
    const val EXTRA_INBOX_TYPE = "inboxType"

    /**
     * These two keys contain spaces and capitals; Bundle keys are arbitrary strings, so they work
     * as long as reader and writer use the same constant.
     */
    const val EXTRA_FLOW_NAME = "Flow Name"
    const val EXTRA_CONTACT_NUMBER = "Contact Number"

    /**
     * The EXTRA_ names in this block are in alphabetical order.
     */
    const val EXTRA_APP_SETTINGS_NEED_SYNCING = "appSettingsNeedSyncing"
    const val EXTRA_COD = "cod"
    const val EXTRA_DELIVERY_SETTINGS_MAP = "deliverySettingsMap"
    const val EXTRA_FAILURE_REASON = "failureReason"
    const val EXTRA_FAILURE_REASON_ID = "failureReasonId"
    const val EXTRA_FAILURE_REASON_REQUIREMENT_NAME = "failureReasonRequirementName"
    const val EXTRA_HAS_RTS_DELIVERY = "hasRtsDelivery"
    const val EXTRA_IS_EMPTY_SCAN = "isEmptyScan"
    const val EXTRA_JOBS = "jobs"
    const val EXTRA_JOB_TO_EDIT = "jobToEdit"
    const val EXTRA_NUMBER_OF_WAYPOINTS_IN_ROUTE = "numberOfWaypointsInRoute"
    const val EXTRA_PARCEL = "parcel"
    const val EXTRA_REMOVED_TRACKING_IDS = "removedTrackingIds"
    const val EXTRA_SCANNED_STAMP_IDS = "scannedStampIds"
    const val EXTRA_UNSCANNED_JOBS_ID = "unscannedJobsId"
    const val EXTRA_UPDATED_ORDER = "updatedOrder"

    /**
     * Options passed to the camera and photo screens; the two EXIF_* values mark whether a photo
     * came from the camera or the gallery.
     */
    const val LAUNCH_SELECT_FROM_GALLERY_ON_INIT = "launchSelectFromGalleryOnInit"
    const val HIDE_SELECT_FROM_GALLERY_BUTTON = "hideSelectFromGalleryButton"
    const val BOOL_IS_CAMERA = "isCamera"
    const val IS_PHOTO_FULL_RES = "isPhotoFullRes"
    const val ALLOW_USE_SOFT_KEYBOARD = "allow_use_soft_keyboard"
    const val IS_EDITING_TEMP_IMAGES_ENABLED = "isEditingTempImagesEnabled"
    const val PHOTO_TYPE = "photoType"
    const val CAMERA_INSTRUCTIONS = "cameraInstructions"
    const val EXIF_PHOTO_SOURCE_CAMERA = "photo_source_camera"
    const val EXIF_PHOTO_SOURCE_GALLERY = "photo_source_gallery"
    const val PHOTOS = "photos"
    const val SOURCE = "source"
    /**
     * Mode values equal to their own names, used as values rather than as keys.
     */
    const val PREFERRED_MODE_CAMERA = "PREFERRED_MODE_CAMERA"
    const val PREFERRED_MODE_SCANNER = "PREFERRED_MODE_SCANNER"

    /**
     * Several of these labels contain spaces, a slash or a hyphen, so any comparison against them
     * has to match every character.
     */
    const val RDO = "RDO"
    const val RETURN_DELIVERY = "Return Delivery/RTS"
    const val RETURN_PICKUP = "Return Pickup"
    const val AMAZON_AGE_DELIVERY = "Amazon AGE Delivery"
    const val AMAZON_ATL_DELIVERY = "Amazon ATL Delivery"
    const val CONTACTLESS_DELIVERY = "Contactless Delivery"
    const val SINGTEL_DELIVERY_OTP = "Singtel Delivery by OTP"
    const val SINGTEL_DELIVERY_OTP_OR_NRIC = "Singtel Delivery by OTP or NRIC"
    const val SINGTEL_RTS_OTP = "Singtel RTS by OTP"
    /**
     * Compared as plain text, so "success" in lowercase would not match.
     */
    const val APPEAL_OUTCOME_SUCCESS = "Success"

    // TIMESLOTS
    val getNonOverlappingTimeslotList: List<String> = listOf("9 AM - 12 PM", "12 PM - 3 PM", "3 PM - 6 PM", "6 PM - 10 PM")
    /**
     * Each overlapping slot spans several non-overlapping ones: "9 AM - 6 PM" covers the first
     * three, and "9 AM - 10 PM" covers all four.
     */
    val getOverlappingTimeslotList: List<String> = listOf("9 AM - 6 PM", "9 AM - 10 PM")
    /**
     * Concatenation keeps order: six entries, indices 0 to 3 non-overlapping and 4 to 5
     * overlapping. Object properties initialise in declaration order, so this line must stay below
     * the two lists it joins.
     */
    val getTimeslotList: List<String> = getNonOverlappingTimeslotList + getOverlappingTimeslotList

    /**
     * 30 * 60 * 1000 = 1,800,000 ms, well inside Int range, so the literal product does not
     * overflow before it is stored as Long.
     */
    const val DELAY_FOR_LAST_RETRY_MS: Long = 30 * 60 * 1000 // 30 mins in milliseconds
    /**
     * Zero delay, kept as Long to sit beside the other millisecond values.
     */
    const val IMMEDIATE_INTERVAL = 0L

    // APP NAME
    const val APP_NAME = "Driver App"
    // Max Retry Attempts for POD
    const val DEFAULT_MAX_POD_RETRY_COUNT = 32
    /**
     * Photo proof-of-delivery uploads get 3 attempts, far fewer than the 32 allowed for the other
     * proof-of-delivery retries.
     */
    const val DEFAULT_MAX_PHOTO_POD_RETRY_COUNT = 3

    // background location permissions
    const val BACKGROUND_LOCATION_PERMISSIONS_CODE = 13
    /**
     * Request codes 11, 12 and 13 are distinct; Android returns the request code to the result
     * callback, so a repeated code could not tell which request was answered.
     */
    const val MY_RUNTIME_PERMISSIONS_CODE = 11

    const val RUNTIME_PERMISSION_CODE = 12

    //For POH
    const val DEFAULT_THRESHOLD_TO_RESET_POH_ARRIVAL = 2 * 60 * 60 * 1000
    /**
     * Same limit of 32 as the other proof-of-delivery retries.
     */
    const val DEFAULT_MAX_POH_RETRY_COUNT = 32
    /**
     * A Long delay, unlike the Int threshold on the line above it.
     */
    const val POD_SUBMITTED_BUTTON_DELAY_DURATION = 700L

    const val DELIVERY = "Delivery"
    const val RSVN = "RSVN"
    const val COLLECTED = "Collected"

    /**
     * Exact labels for waypoint-level reservation failures, matched as whole strings.
     */
    const val FAILED_711_RSVN = "Fail 7-11 RSVN in Waypoint Level"
    const val FAIL_DP_RSVN = "Fail DP RSVN in Waypoint Level"

    /**
     * Default cap of 50 photos per concurrent upload batch.
     */
    const val MAX_CONCURRENT_PHOTOS_UPLOAD_BATCH_SIZE_DEFAULT = 50

    /**
     * Bundle keys for the proof and failure screens; KEY_PHOTO_URLS has the value "keyPhotoUrls",
     * so its "key" prefix is part of the string.
     */
    const val KEY_IS_DELIVERY_PROOF_REQUIRED = "isDeliveryProofRequired"
    const val KEY_IS_PARTIAL = "isPartial"
    const val KEY_IS_WAYPOINT_FAIL = "isWaypointFail"
    const val KEY_PHOTO_URLS = "keyPhotoUrls"
    const val KEY_PHOTO_URLS_WITH_SOURCE = "keyPhotoUrlsWithPODSource"

    const val KEY_STRING_COMMENTS = "comments"
    const val KEY_STRING_PHOTO_PATH = "photoPath"
    const val KEY_STRING_RECIPIENT_NAME = "recipientName"
    const val KEY_STRING_RELATIONSHIP = "relationship"

    const val MOST_RECENT_PAGE = 1

    /**
     * A key whose value equals its name, read as the allowed photo count for a flow.
     */
    const val NUMBER_OF_PHOTOS_ALLOWED = "NUMBER_OF_PHOTOS_ALLOWED"

    // PUDO
    const val PUDO_HANDOVER_CODE = "pudoHandoverCode"

    const val PARCEL_WEIGHT_DECIMAL_PLACES = 2

    const val PHOTOS_ADDED_OF_THIS_TYPE = "photosAddedOfThisType"

    // REFRESH
    const val SYNC_UNREAD_COUNTS_INTERVAL = 6 * 60 * 60 * 1000L // 6 hours
    /**
     * 600,000 ms is 10 minutes, against the 6 * 60 * 60 * 1000L = 21,600,000 ms (6 hours) of
     * SYNC_UNREAD_COUNTS_INTERVAL above; the L on the last factor makes that product a Long.
     */
    const val THRESHOLD_MILLIS_TO_SYNC_UNREAD_COUNT = 600000L
    /**
     * 99,999,999 ms comes to about 27.8 hours.
     */
    const val THRESHOLD_MILLIS_TO_SYNC_WAYPOINT = 99999999L

    /**
     * Keys under which maps of failure reasons and job-to-reason links are passed between screens.
     */
    const val FAILURE_REASON_ID_MAP = "failureReasonIdReasonMap"
    const val FAILURE_REASON_MAP = "failureReasonMap"
    const val JOB_ID_TO_FAILURE_REASON_ID_MAP = "jobIdToFailureReasonIdMap"
    const val EXTRA_TIME_SLOT_ID = "timeslotId"
    const val EXTRA_IS_PUDOPICK = "PUDOPick"

    /**
     * A flag string whose value equals its own name.
     */
    const val FORCE_SUCCESS = "FORCE_SUCCESS"

    // Maps
    const val OPEN_SCREEN_WITH_MAP_VIEW = "OPEN_SCREEN_WITH_MAP_VIEW"

    const val EXTRA_HAS_SINGTEL_DELIVERY = "hasSingtelDelivery"

    // CLAWBACK
    const val EXTRA_CLAWBACK_ID = "clawbackId"

    // MESSAGE
    const val MESSAGES_DEFAULT_ITEMS_PER_PAGE = 10

    /**
     * Keys for the message and survey screens; the survey URL travels as a plain string extra.
     */
    const val EXTRA_MESSAGE_ID = "messageId"
    const val EXTRA_SURVEY_ID = "surveyId"
    const val EXTRA_SURVEY_URL = "surveyUrl"

    /**
     * Route keys; the last three have values equal to their uppercase names, unlike the camelCase
     * routeId keys above them.
     */
    const val ROUTE_ID = "routeId"
    const val ROUTE_SEQUENCED_AT = "routeSequencedAt"
    const val IS_ROUTE_STARTED = "isRouteStarted"
    const val SHOULD_START_AFTER_ROUTE_PASSWORD = "shouldStartAfterRoutePassword"
    const val IS_START_ROUTE_AFTER_MERGE_POSTCODE = "IS_START_ROUTE_AFTER_MERGE_POSTCODE"
    const val HAS_SAVE_LOCAL_SEQUENCE = "HAS_SAVE_LOCAL_SEQUENCE"
    const val IS_NAVIGATE_BACK_TO_WAYPOINT_LIST_AFTER_SLOT_NEW_WP = "IS_NAVIGATE_BACK_TO_WAYPOINT_LIST_AFTER_SLOT_NEW_WP"

    // DP / WAYPOINT

    const val DP_JOB_COMPLETED = "dpJobCompleted"
    /**
     * The singular and plural forms (DP_JOB_ID and DP_JOB_IDS) are separate keys, so a list and a
     * single ID never overwrite each other in one Bundle.
     */
    const val DP_JOB_ID = "dpJobId"
    const val DP_JOB_IDS = "dpJobIds"
    const val WAYPOINT_ID = "waypointId"
    const val IS_PICK_WAYPOINT = "isPickWaypoint"
    const val IMPLANT_MANIFEST_ID = "implantManifestId"
    const val IM_SUCCESS_PARCELS_COUNT = "implantManifestSuccessParcelsCount"
    const val IM_FAILED_PARCELS_COUNT = "implantManifestFailedParcelsCount"
    const val EXTRA_RESET_ACTIVITY = "resetActivity"
    const val INVALID_ATTEMPT_ID = "invalidAttemptId"

    /**
     * Reservation keys; IS_RESERVATION and IS_MERGED_RESERVATION are separate flags, not one value
     * with two states.
     */
    const val RESERVATION = "reservation"
    const val RESERVATION_ID = "reservationId"
    const val IS_RESERVATION = "isReservation"
    const val IS_MERGED_RESERVATION = "isMergedReservation"

    const val JOB_MODE = "jobMode"
    const val JOB_TYPE = "jobType"
    const val PARCEL_COUNT = "parcelCount"
    const val PARCEL_ID = "parcelId"
    const val PARCEL_IDS = "parcelIds"
    const val TRACKING_ID = "trackingId"
    const val TRACKING_IDS_NAMES_MAP = "trackingIdsNamesMap"
    /**
     * Unlike its neighbours, this key is snake_case, and TIME_CONSTRAINT is uppercase.
     */
    const val DISABLED_PARCELS_SETTINGS_LIST = "disabled_parcels_settings_list"
    const val TIME_CONSTRAINT = "TIME_CONSTRAINT"
    const val SKIP_RECIPIENT_SELECTION = "skipRecipientSelection"
    const val SKIP_SIGNATURE = "skipSignature"

    /**
     * Two distinct job IDs; Android's JobScheduler replaces a pending job that has the same ID, so
     * the two must not be equal.
     */
    const val APP_VERSION_UPDATE_SERVICE_JOB_ID = 300419
    const val APP_SETTINGS_UPDATE_SERVICE_JOB_ID = 210191

    const val ACTIVITY_TARGET = "activityTarget"
    const val DRIVER_APP_ACTION = "driverAppAction"
    const val IS_FROM_SIDE_PANEL = "isFromSidePanel"
    const val SPLASH_VIEW_TYPE = "splashViewType"
    const val SYSTEM_ID = "systemId"
    const val TAB_POSITION = "tabPosition"
    const val TOOLBAR_TITLE = "toolbarTitle"
    /**
     * A Long duration, in the same form as the other timing values in this object.
     */
    const val TOAST_DURATION = 2000L

    /**
     * This key contains a space, which Bundle keys allow.
     */
    const val SCAN_STATUSES = "scan statuses"
    const val TRACKING = "tracking"
    const val SCAN_TYPE = "scanType"
    const val SCANNED_JOBS_WITH_ORDER = "scannedJobsWithOrder"
    const val SHOULD_SHOW_SCANNING_COMPLETE = "shouldShowScanningComplete"

    // MPS
    const val MPS_ID = "mpsId"
    /**
     * Plural key for a list of MPS IDs, next to the singular MPS_ID key above it.
     */
    const val MPS_IDS = "mpsIds"
    const val EXTRA_PARCEL_PHOTOS = "parcelPhotos"
    const val EXTRA_WAYPOINT_PHOTOS = "waypointPhotos"

    const val EXTRA_IS_MY711 = "isMY711"

    /**
     * Version numbers 1 to 43, each equal to its suffix; as const values they can appear inside
     * annotation arguments, and a new version continues the series as DB_VERSION_44 = 44.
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
        const val DB_VERSION_21 = 21
        const val DB_VERSION_22 = 22
        const val DB_VERSION_23 = 23
        const val DB_VERSION_24 = 24
        const val DB_VERSION_25 = 25
        const val DB_VERSION_26 = 26
        const val DB_VERSION_27 = 27
        const val DB_VERSION_28 = 28
        const val DB_VERSION_29 = 29
        const val DB_VERSION_30 = 30
        const val DB_VERSION_31 = 31
        const val DB_VERSION_32 = 32
        const val DB_VERSION_33 = 33
        const val DB_VERSION_34 = 34
        const val DB_VERSION_35 = 35
        const val DB_VERSION_36 = 36
        const val DB_VERSION_37 = 37
        const val DB_VERSION_38 = 38
        const val DB_VERSION_39 = 39
        const val DB_VERSION_40 = 40
        const val DB_VERSION_41 = 41
        const val DB_VERSION_42 = 42
        const val DB_VERSION_43 = 43
    }
}
