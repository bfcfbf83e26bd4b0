/*
 * Holds the remote configuration the app reads, with each property mapped by Gson to the JSON key
 * named in its SerializedName annotation. Every property has an initializer. Because the class has
 * a no-argument constructor, Gson runs those initializers first, so any key missing from the
 * payload keeps its default. Nested objects such as the tutorial links and video settings are
 * parsed the same way, each with its own defaults. Properties with a private setter, and the val
 * properties, are only set during deserialization, so other code reads this object without
 * changing it.
 */
package weldadex.swiftninja.core.mvvm.models.response

import com.google.gson.annotations.SerializedName

class RemoteConfig {
    @SerializedName("CURRENCY_SYMBOL")
    var currencySymbol = "$"
    @SerializedName("WAYPOINT_PHOTO_COMPRESSION_VALUE")
    var waypointPhotoCompressionValue = 85
    @SerializedName("MAX_NUMBER_OF_PHOTOS_PER_JOB")
    var maxNumberOfPhotosPerJob = 10
    @SerializedName("MAX_NUMBER_OF_PHOTOS_PER_FR")
    var maxNumberOfPhotosPerFr = 5
    /**
     * Stays null when the key is absent, so readers must handle null rather than expect an empty
     * list.
     */
    @SerializedName("TUTORIALS_GROUPS")
    var tutorialGroups: List<TutorialsGroup>? = null
        private set

    @SerializedName("WAYPOINT_MAX_PHOTO_SIZE_IN_MB")
    var waypointMaxPhotoSizeInMb = 8
    @SerializedName("TELEGRAM_CHANNEL_LINK")
    var telegramChannelLink = ""
    /**
     * Starts as a fresh RemoteConfigTutorialUrls, so a missing key yields the built-in links,
     * while a partial object overrides only the keys it contains.
     */
    @SerializedName("TUTORIAL_URLS")
    var tutorialUrls = RemoteConfigTutorialUrls()
    @SerializedName("SAVE_IN_APP_PHOTO_TO_GALLERY")
    var saveInAppPhotoToGallery = false
        private set

    @SerializedName("PICK_LSP_PIN_RESET_LINK")
    var pickPinResetUrl = ""
    @SerializedName("SHOW_PHOTO_INSTRUCTIONS_FOR_DELIVERY")
    var showPhotoInstructionsForDelivery = false
        private set

    @SerializedName("FAILURE_MESSAGE_TEMPLATES")
    var failureMessageTemplates: List<FailureMessageTemplate>? = null
        private set

    @SerializedName("OVFD_MESSAGE_TEMPLATE")
    var ovfdMessageTemplate: String? = null
        private set

    @SerializedName("NINJA_CHAT_INTRO")
    var ninjaChatIntro = ""
    @SerializedName("ALLOW_HIDDEN_LOCATION")
    var allowHiddenLocation = false
    @SerializedName("REQUIRE_PROOF_FOR_PUDO_DELIVERY")
    var requireProofForPudoDelivery = false
        private set

    @SerializedName("REQUIRE_PROOF_FOR_PUDO_PICKUP")
    var requireProofForPudoPickup = false
        private set

    @SerializedName("COMPULSORY_PARCEL_SWEEP")
    var compulsoryParcelSweep = false
        private set

    @SerializedName("POD_ENFORCE_GPS_ON")
    var podEnforceGpsOn = false
        private set

    @SerializedName("POD_ENFORCE_STALE_GPS_CHECK")
    val podEnforceStaleGpsCheck = -1L

    @SerializedName("POD_LOCATION_REQUEST_TIMEOUT")
    val podGpsLocationRequestTimeout = 3000L

    @SerializedName("ALO2_PLAY_STORE_LINK")
    var alo2PlayStoreLink = ""
    @SerializedName("SHOW_GPS_WARNING_PERIOD_IN_MS")
    var showGpsWarningPeriodInMs = -1L

    @SerializedName("WAYPOINT_PHOTO_ADD_WATERMARK")
    var waypointPhotoAddWatermark = false
    @SerializedName("VOIP_CALL_V2_APP_DEEP_LINK")
    var voipCallV2AppDeepLink = ""
    @SerializedName("FAILURE_REASONS_WITH_WARNING")
    var failureReasonsWithWarning: List<Long>? = null
        private set

    /**
     * These IDs are Int while the neighbouring failure-reason lists hold Long, so lookups must use
     * the matching type.
     */
    @SerializedName("FAILURE_REASON_IDS_WITH_OPTIONAL_PHOTO_UPLOAD")
    var failureReasonIdsWithOptionalPhotoUpload: List<Int>? = null
        private set

    @SerializedName("FAILURE_REASON_IDS_WITH_SCREENSHOT_REQUIRED")
    var failureReasonIdsWithScreenshotRequired: List<Long>? = null
        private set

    @SerializedName("FSR_VIDEOS")
    var fsrVideosConfig = FSRVideosConfig()

    @SerializedName("MAX_ALLOWED_PENDING_SCANS")
    var maxAllowedPendingScans = 5

    @SerializedName("REQUIRE_SCANNING_FOR_RPU")
    var requireScanningForRPU = false
        private set

    @SerializedName("NETWORK_QUALITY_LISTENER_CONFIG")
    var networkQualityListenerConfig = NetworkQualityListenerConfig()

    @SerializedName("STAMP_ID_PREFIX")
    val stampIdPrefix = ""

    /**
     * Ten seconds by default; the name gives the unit as milliseconds.
     */
    @SerializedName("LOCATION_UPDATE_INTERVAL_IN_MILLIS")
    val locationUpdateIntervalInMillis = 10_000L
    @SerializedName("MAX_POD_RETRY_COUNT")
    val maxPodRetryCount = 30
    @SerializedName("DATA_UPLOAD_CYCLE")
    val dataUploadCycle = 60_000L

    @SerializedName("MAX_HOURS_TO_APPEAL_INVALID_ATTEMPT")
    var maxHoursToAppealInvalidAttempt = 72
    @SerializedName("THRESHOLD_TO_SYNC_WAYPOINT")
    var thresholdToSyncWaypoint: Long = 99999999
    @SerializedName("THRESHOLD_TO_SYNC_UNREAD_COUNT")
    var thresholdToSyncUnreadCount: Long = 600000
    @SerializedName("KV_LOOKERSTUDIO")
    val kvLookerStudioUrl: String = ""

    @SerializedName("NKV_LOOKERSTUDIO")
    val nkvLookerStudioUrl: String = ""

    @SerializedName("MAX_SIGNED_URL_UPLOAD_RETRY")
    val maxSignedUrlRetry = 3

    @SerializedName("RECIPIENT_NRIC_REQUIRED")
    var recipientNricRequired = false

    /**
     * Evaluates to 60 × 60 × 1000 × 2 = 7,200,000, which is two hours when read as milliseconds;
     * it stays an Int, unlike the Long-typed timing fields.
     */
    @SerializedName("THRESHOLD_TO_RESET_POH_ARRIVAL")
    val thresholdToResetPohArrival = 60 * 60 * 1000 * 2
    @SerializedName("COD_PAYMENT_CHECK_THROTTLE_IN_SECONDS")
    val codPaymentCheckThrottleInSeconds = 10L
    @SerializedName("MY_PENALTY_TARGET_SUCCESSRATE")
    val myPenaltyTargetSuccessRate = 75
    /**
     * Like the other val properties, this value changes only when Gson assigns the field during
     * parsing.
     */
    @SerializedName("PERFORMANCE_PENALTY_BUFFER_PERIOD")
    val performancePenaltyBuffer = 2
}
