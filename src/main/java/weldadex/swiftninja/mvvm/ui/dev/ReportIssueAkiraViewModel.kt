/*
 * Maps the two report taps to side effects without changing any view state. The whistle-blowing
 * side effect carries the system id read from the preferences repository.
 */
package weldadex.swiftninja.mvvm.ui.dev

import weldadex.swiftninja.core.mvvm.base.MviViewModel
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository

class ReportIssueAkiraViewModel(private val sharedPref: NVSharedPreferencesRepository) : MviViewModel<ReportIssueViewState, ReportIssueEvent.Action, ReportIssueEvent.SideEffect>(ReportIssueViewState) {
    override fun action(action: ReportIssueEvent.Action) = onAction(action) {
        when (action) {
            is ReportIssueEvent.Action.OnClickReportTechIssue -> {
                sideEffect(ReportIssueEvent.SideEffect.ShowTechIssueScreen)
            }
            is ReportIssueEvent.Action.OnClickReportWhistleBlowing -> {
                // The `SYSTEM_ID` preference is read on each tap rather than cached, so the link
                // uses whatever value is stored at that moment.
                sideEffect(ReportIssueEvent.SideEffect.ShowWhistleBlowingScreen(sharedPref.getPreference("SYSTEM_ID", "")))
            }
        }
    }
}
