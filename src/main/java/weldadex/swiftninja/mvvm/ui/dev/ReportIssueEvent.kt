/*
 * Sealed event types split into user actions and side effects, so a `when` over either branch must
 * cover every case.
 */
package weldadex.swiftninja.mvvm.ui.dev

sealed class ReportIssueEvent {
    sealed class Action : ReportIssueEvent() {
        data object OnClickReportTechIssue : Action()
        data object OnClickReportWhistleBlowing : Action()
    }

    sealed class SideEffect : ReportIssueEvent() {
        data object ShowTechIssueScreen : SideEffect()
        /**
         * Only this side effect carries data: a systemId string.
         */
        data class ShowWhistleBlowingScreen(val systemId: String) : SideEffect()
    }
}
