/*
 * Message channels keyed by upper-case strings. fromString returns UNKNOWN for null or for any
 * string that does not match exactly.
 */
package weldadex.swiftninja.core.mvvm.enums

enum class MessageTemplateProvider(val value: String) {
    UNKNOWN("UNKNOWN"),
    SMS("SMS"),
    WHATSAPP("WHATSAPP");

    companion object {
        fun fromString(value: String?): MessageTemplateProvider {
            return if (value == null) {
                UNKNOWN
            } else try {
                // Case-sensitive: "sms" finds no match and yields UNKNOWN.
                MessageTemplateProvider.values().first { it.value == value }
            } catch (e: Exception) {
                UNKNOWN
            }
        }
    }
}
