/*
 * Renders the monthly earnings tab from a UiScreenState: Success unwraps a UIDataMonth, Progress
 * shows a spinner, and any other state draws nothing. The three click callbacks are not used here;
 * they pass unchanged to whichever list component the systemId picks.
 */
package weldadex.swiftninja.mvvm.ui.myearning.views.monthTab

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import weldadex.swiftninja.R
import weldadex.swiftninja.mvvm.ui.myearning.UiScreenState
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.UIDataMonth
import weldadex.swiftninja.mvvm.ui.myearning.views.CommonViews

/**
 * The monthly tab: a spinner while loading, the no-data view for an empty month, else the month's
 * list drawn by the components of the driver's system ("id", "my", any other the default ones).
 */
@Composable
fun MonthTab(
    uiState: UiScreenState,
    systemId: String,
    onPayslipClick: () -> Unit,
    onListHeaderClick: () -> Unit,
    onListBodyClick: (String, String) -> Unit
) {
    when (uiState) {
        is UiScreenState.Success<*> -> {
            // The cast assumes every Success reaching this tab carries a UIDataMonth; any other
            // payload throws ClassCastException.
            val data = uiState.value as UIDataMonth
            if (data.listItems.isEmpty()) {
                CommonViews.NoData(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(top = 80.dp),
                    vertical = Arrangement.Top,
                    title = stringResource(R.string.no_data_to_show_yet),
                    message = stringResource(R.string.the_earning_amount_will_be_shown),
                    imageRes = R.drawable.ninja_fishing
                )
            } else {
                val components = when (systemId) {
                    "id" -> EarningListComponentID
                    "my" -> EarningListComponentMY
                    else -> EarningListComponentDefault
                }
                // The arguments are positional, so their order must match the parameter order that
                // every one of the three components declares.
                components.EarningListComponent(
                    data.listItems,
                    Modifier.fillMaxSize(),
                    onPayslipClick,
                    onListHeaderClick,
                    onListBodyClick
                )
            }
        }
        is UiScreenState.Progress -> CommonViews.ProgressComponent()
        else -> {}
    }
}
