/*
 * Enumerates configuration keys and exposes them through a Kotlin EnumEntries list that is built
 * once from values() when the class initialises.
 */
package app.config;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ConfigKey {
    LOOKER_STUDIO_URL,
    AUTO_LOGOUT_INTERVAL_DAYS,
    ORDER_TAGS_TO_SHOW_V2,
    SEND_LOCATION_UPDATE_INTERVAL_IN_SEC,
    FUZZY_MATCHING_THRESHOLD,
    BUCKET_COUNT_FOR_SCAN_INTO_BUCKET,
    VEHICLE_NUMBER_FORMAT,
    BLOCK_SCREENSHOT_CLASS_NAME,
    DATADOG_RUM_SAMPLE_RATE,
    BACKGROUND_LOCATION_PERMISSION,
    DATADOG_SESSION_REPLAY_SAMPLE_RATE,
    MISSING_PARCELS_DETAILS_TEMPLATE,
    MISSING_PARCELS_DETAILS_TEMPLATE_LOST,
    MISSING_PARCELS_DETAILS_TEMPLATE_FOUND,
    WHITELISTED_SHIPPER_FOR_SELECT_PAYMENT_METHOD,
    INITIAL_WAYPOINT_UNLOCK_LIMIT,
    INVALID_POD_REASON_TEXT_TO_APPEND,
    MAX_CONCURRENT_PHOTOS_UPLOAD_BATCH_SIZE,
    CLAWBACK_APPEAL_EXPIRY_IN_HOURS;

    /**
     * Returns the one shared list in declaration order, so callers avoid the fresh array that each
     * values() call allocates.
     */
    public static EnumEntries<ConfigKey> getEntries() {
        return $ENTRIES;
    }

    /**
     * Declared after the constants, so values() already holds every constant when this static
     * initialiser runs.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
