package weldadex.swiftninja.core.mvvm.enums

/** Survey trigger points */
enum class SurveyTriggerPoint {
    /**
     * Names where a survey may be triggered; only two exist.
     */
    INBOX,
    HOME
}
