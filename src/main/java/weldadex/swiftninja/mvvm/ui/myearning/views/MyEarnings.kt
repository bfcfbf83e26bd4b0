/*
 * Renders the earnings screen's tab pages. Each pager page looks up an EarningType from the tabs
 * map and draws the matching month, today or history tab from the view model's collected state.
 * Every user callback becomes a MyEarningsEvent.Action sent through viewModel.action. The page
 * changes only through pagerState, because swiping is turned off.
 */
package weldadex.swiftninja.mvvm.ui.myearning.views

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import weldadex.swiftninja.mvvm.ui.myearning.MyEarningViewModel
import weldadex.swiftninja.mvvm.ui.myearning.MyEarningsEvent
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.TabRowItem
import weldadex.swiftninja.mvvm.ui.myearning.items.viewtype.EarningType
import weldadex.swiftninja.mvvm.ui.myearning.views.historyTab.HistoryTab
import weldadex.swiftninja.mvvm.ui.myearning.views.monthTab.MonthTab
import weldadex.swiftninja.mvvm.ui.myearning.views.todayTab.TodayTab
import org.orbitmvi.orbit.compose.collectAsState

@Composable
fun TabsContent(
    tabs: HashMap<EarningType,TabRowItem>,
    pagerState: PagerState,
    viewModel: MyEarningViewModel,
    systemId: String
) {
    // With user scrolling off, the visible page moves only when code scrolls pagerState.
    HorizontalPager(state = pagerState, userScrollEnabled = false) { page ->
        val state = viewModel.collectAsState()
        // The page index picks the key at that position in the map's key iteration order. So tabs
        // must hold at least as many entries as pagerState has pages, or this indexing throws.
        when (tabs.keys.toList()[page]) {
            EarningType.MONTHLY_EARNING -> {
                // A list body click forwards its region and density into the daily pay calculation
                // action, while the header and payslip clicks send actions that carry no data.
                MonthTab(
                    uiState = state.value.monthUiState,
                    systemId,
                    onPayslipClick = { viewModel.action(MyEarningsEvent.Action.PayCalculationClicked)},
                    onListHeaderClick = { viewModel.action(MyEarningsEvent.Action.DailyItemHeaderClicked) },
                    onListBodyClick = {
                            region,density -> viewModel.action(MyEarningsEvent.Action.DailyPayCalculationClicked(region,density))
                    }
                )
            }
            EarningType.DAILY_EARNING -> {
                // isNotToday is passed as a function reference, so TodayTab asks the view model
                // directly instead of reading a value from the state.
                TodayTab(
                    uiScreenState = state.value.todayUiState, onPayCalculationClick = {viewModel.action(MyEarningsEvent.Action.PayCalculationClicked)}, isNotToday = viewModel::isNotToday,
                    onAnimationEnd = { viewModel.action(MyEarningsEvent.Action.SetAnimationPlayedAtTimeStamp) }
                )
            }
            EarningType.HISTORY_EARNING -> {
                // A clicked history item is wrapped unchanged in HistoryItemClicked.
                HistoryTab(
                    uiScreenState = state.value.historyUiState, historyItemClicked = {
                        viewModel.action(MyEarningsEvent.Action.HistoryItemClicked(it))
                }, payCalculationClicked = { viewModel.action(MyEarningsEvent.Action.PayCalculationClicked)}
                )
            }
        }
    }
}
