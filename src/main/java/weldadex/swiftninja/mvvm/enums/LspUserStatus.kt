/*
 * Turns status strings into constants through fromString, which compares the input with each
 * constant's lowercase value.
 */
package weldadex.swiftninja.mvvm.enums

enum class LspUserStatus(val value: String) {
    UNKNOWN("unknown"),
    DISABLED("disabled"),
    ACTIVE("active"),
    NO_PIN("no_pin"),
    EXPIRED_PIN("expired_pin");

    companion object {
        /**
         * Null input gives UNKNOWN, and the match is exact, so "active" gives ACTIVE but "Active"
         * gives UNKNOWN.
         */
        fun fromString(value: String?): LspUserStatus {
            return try {
                value?.let {
                    values().first { status -> status.value == value }
                } ?: UNKNOWN
            } catch (ex: Exception) {
                UNKNOWN
            }
        }
    }
}
