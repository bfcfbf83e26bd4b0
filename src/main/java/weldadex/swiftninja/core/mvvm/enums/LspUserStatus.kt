/*
 * User statuses keyed by lower-case string values. fromString maps null, or any string without an
 * exact match, to UNKNOWN.
 */
package weldadex.swiftninja.core.mvvm.enums

enum class LspUserStatus(val value: String) {
    UNKNOWN("unknown"),
    DISABLED("disabled"),
    ACTIVE("active"),
    NO_PIN("no_pin"),
    EXPIRED_PIN("expired_pin");

    companion object {
        fun fromString(value: String?): LspUserStatus {
            return if (value == null) {
                UNKNOWN
            } else try {
                // The match is exact and case-sensitive. first throws NoSuchElementException when
                // nothing matches, and the catch below turns that into UNKNOWN.
                LspUserStatus.values().first { it.value == value }
            } catch (e: Exception) {
                UNKNOWN
            }
        }
    }
}
