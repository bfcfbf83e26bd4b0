/*
 * Two constants, INBOX and HOME, name where a survey is triggered.
 */
package weldadex.swiftninja.mvvm.enums

enum class SurveyTriggerPoint {
    INBOX,
    HOME,
}
