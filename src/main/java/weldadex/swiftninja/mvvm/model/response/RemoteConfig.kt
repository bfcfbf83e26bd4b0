/*
 * Holds the app's remotely supplied settings, mapped by Gson from upper-case JSON keys onto Kotlin
 * properties. The class has an implicit no-argument constructor, so the initializers run first and
 * any key missing from the JSON keeps its default. Gson fills the backing fields reflectively, so
 * val properties take remote values too; var properties can also be changed in code after loading.
 * Nested settings (COD limits, network quality, tutorial links, videos) are objects of their own
 * that start as fresh default instances.
 */
package weldadex.swiftninja.mvvm.model.response

import com.google.gson.annotations.SerializedName

class RemoteConfig {
    @SerializedName("POD_ENFORCE_GPS_ON")
    val podEnforceGpsOn: Boolean = false

    @SerializedName("POD_ENFORCE_STALE_GPS_CHECK")
    val podEnforceStaleGpsCheck: Long = -1L

    @SerializedName("POD_LOCATION_REQUEST_TIMEOUT")
    val podGpsLocationRequestTimeout: Long = 3000L

    @SerializedName("WORK_MANAGER_POD_UPLOAD")
    val workManagerPodUpload: Boolean = false

    @SerializedName("CURRENCY_SYMBOL")
    var currencySymbol: String = "$"

    @SerializedName("STAMP_ID_PREFIX")
    val stampIdPrefix: String = ""

    @SerializedName("WAYPOINT_PHOTO_COMPRESSION_VALUE")
    var waypointPhotoCompressionValue: Int = 85

    @SerializedName("MAX_NUMBER_OF_PHOTOS_PER_JOB")
    var maxNumberOfPhotosPerJob: Int = 10

    @SerializedName("WAYPOINT_PHOTO_ADD_WATERMARK")
    var waypointPhotoAddWatermark: Boolean = false

    // Remote location update rate.
    @SerializedName("LOCATION_UPDATE_INTERVAL_IN_MILLIS")
    val locationUpdateIntervalInMillis: Long = 10000L

    @SerializedName("WAYPOINT_MAX_PHOTO_SIZE_IN_MB")
    var waypointMaxPhotoSizeInMb: Int = 8

    @SerializedName("MAX_POD_RETRY_COUNT")
    val maxPodRetryCount: Int = 30

    @SerializedName("DATA_UPLOAD_CYCLE")
    val dataUploadCycle: Long = 1000 * 60 // 1min

    @SerializedName("REQUIRE_PROOF_FOR_PUDO_PICKUP")
    val requireProofForPudoPickup: Boolean = false

    @SerializedName("REQUIRE_PROOF_FOR_PUDO_DELIVERY")
    val requireProofForPudoDelivery: Boolean = false

    @SerializedName("MAX_HOURS_TO_APPEAL_INVALID_ATTEMPT")
    var maxHoursToAppealInvalidAttempt: Int = 72

    @SerializedName("COD_LIMIT_CONFIG")
    val codLimitConfig: CodLimitConfig = CodLimitConfig()

    @SerializedName("SHOW_PHOTO_INSTRUCTIONS_FOR_DELIVERY")
    val showPhotoInstructionsForDelivery: Boolean = false

    @SerializedName("DISABLE_RESCHEDULE")
    var disableReschedule: Boolean = false

    @SerializedName("SHOW_GPS_WARNING_PERIOD_IN_MS")
    var showGpsWarningPeriodInMs: Long = -1L

    @SerializedName("SAVE_IN_APP_PHOTO_TO_GALLERY")
    val saveInAppPhotoToGallery: Boolean = false

    @SerializedName("ALLOW_HIDDEN_LOCATION")
    var allowHiddenLocation: Boolean = false

    @SerializedName("THRESHOLD_TO_SYNC_WAYPOINT")
    var thresholdToSyncWaypoint: Long = 99999999L

    @SerializedName("THRESHOLD_TO_SYNC_UNREAD_COUNT")
    var thresholdToSyncUnreadCount: Long = 10 * 60 * 1000

    @SerializedName("TUTORIALS_GROUPS")
    val tutorialGroups: List<TutorialsGroup>? = null

    @SerializedName("REQUIRE_SCANNING_FOR_RPU")
    val requireScanningForRPU: Boolean = false

    @SerializedName("COMPULSORY_PARCEL_SWEEP")
    val compulsoryParcelSweep: Boolean = false

    @SerializedName("FAILURE_MESSAGE_TEMPLATES")
    val failureMessageTemplates: MutableList<FailureMessageTemplate>? = null

    @SerializedName("FAILURE_REASON_IDS_WITH_OPTIONAL_PHOTO_UPLOAD")
    val failureReasonIdsWithOptionalPhotoUpload: MutableList<Int>? = null

    @SerializedName("FAILURE_REASON_IDS_WITH_SCREENSHOT_REQUIRED")
    val failureReasonIdsWithScreenshotRequired: MutableList<Long>? = null

    @SerializedName("FAILURE_REASONS_WITH_WARNING")
    val failureReasonsWithWarning: MutableList<Long>? = null

    @SerializedName("NETWORK_QUALITY_LISTENER_CONFIG")
    var networkQualityListenerConfig = NetworkQualityListenerConfig()

    @SerializedName("KV_LOOKERSTUDIO")
    val kvLookerStudioUrl: String = ""

    @SerializedName("NKV_LOOKERSTUDIO")
    val nkvLookerStudioUrl: String = ""

    @SerializedName("TUTORIAL_URLS")
    var tutorialUrls = RemoteConfigTutorialUrls()

    @SerializedName("RECIPIENT_NRIC_REQUIRED")
    var recipientNricRequired: Boolean = false

    @SerializedName("TELEGRAM_CHANNEL_LINK")
    var telegramChannelLink: String = ""

    @SerializedName("PICK_LSP_PIN_RESET_LINK")
    var pickPinResetUrl: String = ""

    @SerializedName("PUBLISH_LOCATION")
    var publishLocation: Boolean = false

    @SerializedName("OVFD_MESSAGE_TEMPLATE")
    val ovfdMessageTemplate: String? = null

    @SerializedName("NINJA_CHAT_INTRO")
    var ninjaChatIntro: String = ""

    @SerializedName("MAX_ALLOWED_PENDING_SCANS")
    var maxAllowedPendingScans: Int = 5

    @SerializedName("VOIP_CALL_V2_APP_DEEP_LINK")
    var voipCallV2AppDeepLink: String = ""

    @SerializedName("ALO2_PLAY_STORE_LINK")
    var alo2PlayStoreLink: String = ""

    @SerializedName("MAX_DAYS_FOR_RESCHEDULE")
    var maxDaysForReschedule: Int = 7

    @SerializedName("FSR_VIDEOS")
    var fsrVideosConfig: FSRVideosConfig = FSRVideosConfig()
}
