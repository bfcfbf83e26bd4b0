package weldadex.swiftninja.core.mvvm.enums

/**
 * Result of scan validation from different sources
 */
enum class ScanValidationResult {
    /** Found locally */
    FOUND_LOCAL,
    /** Not found locally but valid offline */
    NOT_FOUND_LOCAL_OFFLINE_VALID,
    /** Valid from server but not in system */
    SERVER_VALID_NOT_IN_SYSTEM,
    /** Valid from server and in system */
    SERVER_VALID_IN_SYSTEM,
    /** Invalid from server */
    SERVER_INVALID,
    /** Duplicate scan */
    DUPLICATE,
    /** Rejected */
    REJECT,
    /** Rejected - not hub inbounded */
    REJECT_NOT_HUB_INBOUNDED,
    /** Rejected - not parcel sweep */
    REJECT_NOT_PARCEL_SWEEP,
    /** Rejected - not hub inbounded and not parcel sweep */
    REJECT_NOT_HUB_INBOUNDED_AND_PARCEL_SWEEP,
    /** Non-order scan */
    NON_ORDER_SCAN
}
