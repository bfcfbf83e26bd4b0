/*
 * Defines the closed set of events for the performance screen, split into lifecycle signals, user
 * actions and render commands. Every level is sealed, so a when expression over them can be
 * checked for exhaustiveness. A date range travels as a Pair of two Long values, both in the user
 * action and in the matching render command.
 */
package weldadex.swiftninja.mvvm.ui.performance

import androidx.core.util.Pair

sealed class MyPerformanceEvent {
    sealed class Lifecycle : MyPerformanceEvent() {
        object OnCreate : Lifecycle()
        object OnDestroy : Lifecycle()
    }

    sealed class UserAction : MyPerformanceEvent() {
        object RetrieveHistoricalStats : UserAction()
        data class OnDateRangeSelected(val dateRangePair: Pair<Long, Long>) : UserAction()
        object CloseDepreciationBanner : UserAction()
        object IncentivesDashboardLinkTap : UserAction()
        object OpenNewPerformancePageClick : UserAction()
    }

    sealed class Render : MyPerformanceEvent() {
        object UpdateHistoricalStats : Render()
        data class UpdateDateRange(val dateRangePair: Pair<Long, Long>) : Render()

        data class ShowTechnicalIssueView(val show: Boolean) : Render()
        object OpenIncentivesDashboard : Render()
        data class Loading(val isLoading: Boolean) : Render()
        object OpenNewPerformancePage : Render()
    }
}
