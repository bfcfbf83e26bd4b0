/*
 * Fetches Firebase Remote Config and copies the entry for the current system into shared
 * preferences, reporting every copied value to analytics as well. fetchRemoteConfig sets a zero
 * minimum fetch interval and the defaults resource, then calls fetchAndActivate, and its
 * completion goes to onFetchComplete. On success, applyRemoteConfig looks up the JSON string
 * stored under the uppercased SYSTEM_ID preference, parses it into a RemoteConfig and writes each
 * field under a fixed key through storeFlag. The optional onFetched callback runs after a failed
 * fetch, and after a successful one once all values have been written.
 */
package app.remoteconfig

import com.google.android.gms.tasks.Task

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.remoteConfigSettings
import com.google.gson.Gson

import weldadex.swiftninja.core.R
import weldadex.swiftninja.core.mvvm.models.response.RemoteConfig
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.utils.AnalyticsHelper

import timber.log.Timber

/**
 * Keeps no state beyond its injected collaborators, so every fetchRemoteConfig call starts a new
 * fetch and rewrites the stored keys.
 */
class RemoteConfigSync(
    private val prefs: NVSharedPreferencesRepository,
    private val gson: Gson,
    private val remoteConfig: FirebaseRemoteConfig,
    private val analyticsHelper: AnalyticsHelper
) {

    private val logger = Timber

    /**
     * Reads the activated values, so it runs only after fetchAndActivate succeeds; for example, a
     * SYSTEM_ID of "sg" reads the remote key "SG". Keys are written one at a time, so if any step
     * throws, the keys written before it stay updated and the later keys keep their old values.
     */
    private fun applyRemoteConfig(remote: FirebaseRemoteConfig) {
        // The cast requires the SYSTEM_ID preference to hold a String; any other type throws
        // ClassCastException.
        val systemId = prefs.getPreference("SYSTEM_ID", "") as String
        val systemConfig = gson.fromJson(
            remote.getString(systemId.uppercase()),
            RemoteConfig::class.java
        )

        // When parsing yields null, the method returns before any storeFlag call, so every key
        // keeps its previously saved value.
        if (systemConfig == null) {
            return
        }

        storeFlag(
            "CURRENCY_SYMBOL",
            systemConfig.currencySymbol
        )

        storeFlag(
            "ALLOW_HIDDEN_LOCATION",
            systemConfig.allowHiddenLocation
        )

        storeFlag(
            "RECIPIENT_NRIC_REQUIRED",
            systemConfig.recipientNricRequired
        )

        storeFlag(
            "PICK_LSP_PIN_RESET_URL",
            systemConfig.pickPinResetUrl
        )

        storeFlag(
            "NINJA_CHAT_INTRO",
            systemConfig.ninjaChatIntro
        )

        storeFlag(
            "WAYPOINT_PHOTO_COMPRESSION_VALUE",
            systemConfig.waypointPhotoCompressionValue
        )

        storeFlag(
            "MAX_NUMBER_OF_PHOTOS_PER_JOB",
            systemConfig.maxNumberOfPhotosPerJob
        )

        storeFlag(
            "MAX_NUMBER_OF_PHOTOS_PER_FR",
            systemConfig.maxNumberOfPhotosPerFr
        )

        storeFlag(
            "WAYPOINT_MAX_PHOTO_SIZE_IN_MB",
            systemConfig.waypointMaxPhotoSizeInMb
        )

        storeFlag(
            "WAYPOINT_PHOTO_ADD_WATERMARK",
            systemConfig.waypointPhotoAddWatermark
        )

        storeFlag(
            "TELEGRAM_CHANNEL_LINK",
            systemConfig.telegramChannelLink
        )

        // Nested tutorial URLs are flattened into separate top-level keys, one per delivery case.
        storeFlag(
            "NORMAL_DELIVERY_WITH_COD",
            systemConfig.tutorialUrls.normalDeliveryWithCod
        )

        storeFlag(
            "NORMAL_DELIVERY_WITHOUT_COD",
            systemConfig.tutorialUrls.normalDeliveryWithoutCod
        )

        storeFlag(
            "SUBSTITUTE_DELIVERY_WITH_COD",
            systemConfig.tutorialUrls.substituteDeliveryWithCod
        )

        storeFlag(
            "SUBSTITUTE_DELIVERY_WITHOUT_COD",
            systemConfig.tutorialUrls.substituteDeliveryWithoutCod
        )

        storeFlag(
            "CONTACTLESS_DELIVERY_WITH_COD",
            systemConfig.tutorialUrls.contactlessDeliveryWithCod
        )

        storeFlag(
            "CONTACTLESS_DELIVERY_WITHOUT_COD",
            systemConfig.tutorialUrls.contactlessDeliveryWithoutCod
        )

        storeFlag(
            "PLACED_AT_LOCATION",
            systemConfig.tutorialUrls.placedAtLocation
        )

        storeFlag(
            "FAIL_DELIVERY",
            systemConfig.tutorialUrls.failDelivery
        )

        storeFlag(
            "RETURN_PICKUP",
            systemConfig.tutorialUrls.returnPickup
        )

        storeFlag(
            "VOIP_CALL_V2_APP_DEEP_LINK",
            systemConfig.voipCallV2AppDeepLink
        )

        storeFlag(
            "ALO2_PLAY_STORE_LINK",
            systemConfig.alo2PlayStoreLink
        )

        // Structured fields are serialized back to JSON strings with the same Gson instance, so
        // anything that reads this key, or the other toJson keys below, must parse it again.
        storeFlag(
            "NETWORK_QUALITY_LISTENER_CONFIG",
            gson.toJson(systemConfig.networkQualityListenerConfig)
        )

        // The override value is stored as it is, before the video lists are examined.
        val overrideFSR = (systemConfig.fsrVideosConfig).overrideTelegramWithFSR

        storeFlag(
            "OVERRIDE_TELEGRAM_WITH_FSR",
            overrideFSR
        )

        val firstMile =
            systemConfig.fsrVideosConfig.firstMile

        val lastMile =
            systemConfig.fsrVideosConfig.lastMile


        // find returns the first entry whose isActive is true, or null when no entry is active.
        // For example, if entries two and three are both active, entry two is used. A null result
        // means the six keys below are stored with null.
        val activeFSRVideoFirstMile = firstMile.find { it.isActive }
        val activeFSRVideoLastMile = lastMile.find { it.isActive }


        storeFlag(
            "FSR_FIRST_MILE_VIDEO_TITLE",
            activeFSRVideoFirstMile?.title
        )
        storeFlag(
            "FSR_FIRST_MILE_VIDEO_LINK",
            activeFSRVideoFirstMile?.onClickUrl
        )
        storeFlag(
            "FSR_FIRST_MILE_IMAGE_LINK",
            activeFSRVideoFirstMile?.imageUrl
        )
        storeFlag(
            "FSR_LAST_MILE_VIDEO_TITLE",
            activeFSRVideoLastMile?.title
        )
        storeFlag(
            "FSR_LAST_MILE_VIDEO_LINK",
            activeFSRVideoLastMile?.onClickUrl
        )
        storeFlag(
            "FSR_LAST_MILE_IMAGE_LINK",
            activeFSRVideoLastMile?.imageUrl
        )


        // The numbered slots are written only when the first-mile list has exactly four entries
        // and the last-mile list, read at indices 0 to 3 in the same block, holds at least four.
        // Otherwise the numbered keys keep whatever was saved earlier.
        if (firstMile.size == 4 && lastMile.size >= 4) {
            storeFlag(
                "FSR_FIRST_MILE_VIDEO_1",
                firstMile[0].onClickUrl
            )
            storeFlag(
                "FSR_FIRST_MILE_VIDEO_2",
                firstMile[1].onClickUrl
            )
            storeFlag(
                "FSR_FIRST_MILE_VIDEO_3",
                firstMile[2].onClickUrl
            )
            storeFlag(
                "FSR_FIRST_MILE_VIDEO_4",
                firstMile[3].onClickUrl
            )
            storeFlag(
                "FSR_LAST_MILE_VIDEO_1",
                lastMile[0].onClickUrl
            )
            storeFlag(
                "FSR_LAST_MILE_VIDEO_2",
                lastMile[1].onClickUrl
            )
            storeFlag(
                "FSR_LAST_MILE_VIDEO_3",
                lastMile[2].onClickUrl
            )
            storeFlag(
                "FSR_LAST_MILE_VIDEO_4",
                lastMile[3].onClickUrl
            )
            storeFlag(
                "FSR_FIRST_MILE_VIDEO_TITLE_1",
                firstMile[0].title
            )
            storeFlag(
                "FSR_FIRST_MILE_VIDEO_TITLE_2",
                firstMile[1].title
            )
            storeFlag(
                "FSR_FIRST_MILE_VIDEO_TITLE_3",
                firstMile[2].title
            )
            storeFlag(
                "FSR_FIRST_MILE_VIDEO_TITLE_4",
                firstMile[3].title
            )
            storeFlag(
                "FSR_LAST_MILE_VIDEO_TITLE_1",
                lastMile[0].title
            )
            storeFlag(
                "FSR_LAST_MILE_VIDEO_TITLE_2",
                lastMile[1].title
            )
            storeFlag(
                "FSR_LAST_MILE_VIDEO_TITLE_3",
                lastMile[2].title
            )
            storeFlag(
                "FSR_LAST_MILE_VIDEO_TITLE_4",
                lastMile[3].title
            )

            // Gives the 0-based position of the active first-mile entry among the four, for
            // example 2 when the third entry is the first active one, and -1 when none is active.
            // No matching index is stored for last mile.
            storeFlag(
                "INDEX_ACTIVE_FSR_VIDEO",
                if (activeFSRVideoFirstMile != null) firstMile.indexOf(activeFSRVideoFirstMile) else -1
            )
        }


        storeFlag("MAX_ALLOWED_PENDING_SCANS", systemConfig.maxAllowedPendingScans)

        storeFlag(
            "TUTORIALS_GROUPS_CONFIG",
            gson.toJson(systemConfig.tutorialGroups)
        )

        storeFlag(
            "SHOW_GPS_WARNING_PERIOD_IN_MS",
            systemConfig.showGpsWarningPeriodInMs
        )

        storeFlag(
            "COMPULSORY_PARCEL_SWEEP",
            systemConfig.compulsoryParcelSweep
        )

        storeFlag(
            "FAILURE_MESSAGE_TEMPLATES",
            gson.toJson(systemConfig.failureMessageTemplates)
        )

        storeFlag(
            "POD_ENFORCE_GPS_ON",
            systemConfig.podEnforceGpsOn
        )

        storeFlag(
            "POD_ENFORCE_STALE_GPS_CHECK",
            systemConfig.podEnforceStaleGpsCheck
        )

        storeFlag(
            "POD_LOCATION_REQUEST_TIMEOUT",
            systemConfig.podGpsLocationRequestTimeout
        )

        storeFlag(
            "FAILURE_REASONS_WITH_WARNING",
            gson.toJson(systemConfig.failureReasonsWithWarning)
        )

        storeFlag(
            "FAILURE_REASON_IDS_WITH_SCREENSHOT_REQUIRED",
            gson.toJson(systemConfig.failureReasonIdsWithScreenshotRequired)
        )

        storeFlag(
            "SHOW_PHOTO_INSTRUCTIONS_FOR_DELIVERY",
            systemConfig.showPhotoInstructionsForDelivery
        )

        storeFlag(
            "SAVE_IN_APP_PHOTO_TO_GALLERY",
            systemConfig.saveInAppPhotoToGallery
        )

        storeFlag("STAMP_ID_PREFIX", systemConfig.stampIdPrefix)

        storeFlag(
            "LOCATION_UPDATE_INTERVAL_IN_MILLIS",
            systemConfig.locationUpdateIntervalInMillis
        )

        storeFlag(
            "MAX_POD_RETRY_COUNT",
            systemConfig.maxPodRetryCount
        )

        storeFlag(
            "DATA_UPLOAD_CYCLE",
            systemConfig.dataUploadCycle
        )

        storeFlag(
            "MAX_HOURS_TO_APPEAL_INVALID_ATTEMPT",
            systemConfig.maxHoursToAppealInvalidAttempt
        )

        storeFlag(
            "REQUIRE_SCANNING_FOR_RPU",
            systemConfig.requireScanningForRPU
        )

        storeFlag(
            "REQUIRE_PROOF_FOR_PUDO_PICKUP",
            systemConfig.requireProofForPudoPickup
        )

        storeFlag(
            "REQUIRE_PROOF_FOR_PUDO_DELIVERY",
            systemConfig.requireProofForPudoDelivery
        )

        storeFlag(
            "FAILURE_REASON_IDS_WITH_OPTIONAL_PHOTO_UPLOAD",
            gson.toJson(systemConfig.failureReasonIdsWithOptionalPhotoUpload)
        )

        storeFlag(
            "OVFD_MESSAGE_TEMPLATE",
            systemConfig.ovfdMessageTemplate
        )
        storeFlag(
            "THRESHOLD_TO_SYNC_WAYPOINT",
            systemConfig.thresholdToSyncWaypoint
        )

        storeFlag(
            "THRESHOLD_TO_SYNC_UNREAD_COUNT",
            systemConfig.thresholdToSyncUnreadCount
        )

        storeFlag(
            "KV_LOOKERSTUDIO",
            systemConfig.kvLookerStudioUrl
        )

        storeFlag(
            "NKV_LOOKERSTUDIO",
            systemConfig.nkvLookerStudioUrl
        )

        storeFlag(
            "MY_PENALTY_TARGET_SUCCESSRATE",
            systemConfig.myPenaltyTargetSuccessRate
        )
        storeFlag("MAX_SIGNED_URL_UPLOAD_RETRY", systemConfig.maxSignedUrlRetry)

        storeFlag(
            "THRESHOLD_TO_RESET_POH_ARRIVAL",
            systemConfig.thresholdToResetPohArrival
        )
        storeFlag(
            "PAYNOW_THROTTLE_CHECK_SECONDS",
            systemConfig.codPaymentCheckThrottleInSeconds
        )


        // This is the final write, so analytics and preferences hold the full set once this
        // returns.
        storeFlag(
            "PERFORMANCE_PENALTY_BUFFER_PERIOD",
            systemConfig.performancePenaltyBuffer
        )
    }

    /**
     * A zero minimum interval lets every fetchAndActivate call go to the backend instead of being
     * served from a recent cached fetch.
     */
    private fun configureSettings(settings: FirebaseRemoteConfigSettings.Builder) {
        settings.setMinimumFetchIntervalInSeconds(0)
    }

    /**
     * Receives the instance explicitly, and fetchRemoteConfig passes this. On failure it logs the
     * task exception, skips applying, and still calls onFetched so callers can continue.
     */
    private fun onFetchComplete(
        onFetched: (() -> Unit)?,
        sync: RemoteConfigSync,
        startTime: Long,
        task: Task<*>
    ) {
        if (!task.isSuccessful) {
            Timber.e("Failed to fetch from remote config: ${task.exception}")
            onFetched?.invoke()
            return
        }

        sync.applyRemoteConfig(sync.remoteConfig)

        // Measured from the start of fetchRemoteConfig, so it covers both the network fetch and
        // applying values; for example, a start of 1000 and a finish of 1450 logs 450ms.
        val duration = System.currentTimeMillis() - startTime
        Timber.d("remote config sync took ${duration}ms")

        onFetched?.invoke()

    }

    /**
     * Each value is first reported to analytics under its key and then written to preferences
     * asynchronously. The value may be of any type, including null, and is passed on unchanged.
     */
    private fun storeFlag(key: String, value: Any?) {
        analyticsHelper.trackFeatureFlag(key, value)
        prefs.setPreferenceAsync(key, value)
    }

    /**
     * onFetched may be null; when it is given, it runs from the completion listener after the
     * fetch finishes.
     */
    fun fetchRemoteConfig(onFetched: (() -> Unit)?) {
        Timber.d("fetching remote config")
        val startTime = System.currentTimeMillis()

        val configSettings = remoteConfigSettings {
            configureSettings(this)
        }

        // Settings and the defaults resource are applied before fetchAndActivate() starts the fetch.
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        // With no executor argument, the Tasks API runs this listener on the main thread, so
        // applyRemoteConfig and its preference writes start there.
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                onFetchComplete(onFetched, this, startTime, task)
            }
    }

}
