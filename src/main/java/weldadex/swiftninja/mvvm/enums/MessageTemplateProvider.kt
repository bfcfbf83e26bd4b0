/*
 * Turns provider strings into the SMS, WHATSAPP or UNKNOWN constants through fromString.
 */
package weldadex.swiftninja.mvvm.enums

enum class MessageTemplateProvider(val value: String) {
    UNKNOWN("UNKNOWN"),
    SMS("SMS"),
    WHATSAPP("WHATSAPP");

    companion object {
        fun fromString(value: String?): MessageTemplateProvider {
            return try {
                value?.let {
                    // Because ignoreCase=false makes the match case-sensitive, "sms" finds no
                    // constant, and the caught exception returns UNKNOWN, as null input also does.
                    values().first { status -> status.value.equals(value, ignoreCase=false)}
                } ?: UNKNOWN
            } catch (ex: Exception) {
                UNKNOWN
            }
        }
    }
}
