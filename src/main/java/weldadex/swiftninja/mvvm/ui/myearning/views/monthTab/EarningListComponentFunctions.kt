/*
 * Defines the building blocks of the earnings month tab as an interface with default bodies, so an
 * implementing object supplies the list, daily header and month total while reusing the month
 * label and bar graph. SelectMonthComponent turns a SelectMonthCardItem into one line of month
 * name, year and an optional capitalized cycle name. BarGraphComponent places a BarGraph of daily
 * values inside a padded, centered column. The interface keeps no state; each composable draws
 * only from its arguments, the theme and the current Context.
 */
package weldadex.swiftninja.mvvm.ui.myearning.views.monthTab

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import app.theme.SpacingScale
import java.util.Locale
import weldadex.swiftninja.core.utils.getMonthName
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.DailyEarningData
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.ListItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.MonthTotalEarningItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.SelectMonthCardItem
import weldadex.swiftninja.mvvm.ui.myearning.views.BarGraph

interface EarningListComponentFunctions {

    @Composable
    fun SelectMonthComponent(item: SelectMonthCardItem) {
        // item.cycle is used as a string resource id; zero or a negative value means no cycle, so
        // the suffix stays empty and the label ends at the year.
        val cycleLabel = if (item.cycle > 0) {
            // Titlecasing with Locale.ROOT applies locale-neutral case rules, so the capital
            // letter does not depend on the device language.
            val cycleString = stringResource(item.cycle)
            // Capitalize first letter properly
            val capitalizedCycle = cycleString.replaceFirstChar { char ->
                if (char.isLowerCase()) char.titlecase(
                    Locale.ROOT
                ) else char.toString()
            }
            " - $capitalizedCycle"
        } else {
            ""
        }
        // getMonthName receives item.month minus one, so month 3 looks up index 2; with a cycle
        // string "weekly" the label becomes that month name, a space, the year, then " - Weekly".
        // The test tag lets UI tests find this text.
        Text(
            text = getMonthName(
                item.month - 1,
                LocalContext.current
            ) + " " + item.year + cycleLabel,
            modifier = Modifier
                .padding(start = SpacingScale().spacingS)
                .semantics { testTag = "current_month" },
            color = AppTheme.colors.onSurface,
            style = AppTheme.typography.bodyMedium,
        )
    }

    /**
     * dailyPayCalculationClicked receives the pay date id and the calculation type.
     */
    @Composable
    fun EarningListComponent(
        monthData: List<ListItem>,
        modifier: Modifier,
        payCalculationClicked: () -> Unit,
        dailyItemHeaderClicked: () -> Unit,
        dailyPayCalculationClicked: (PayDateId: String, PayCalculationType: String) -> Unit
    )

    @Composable
    fun BarGraphComponent(
        dataList: List<Double>,
        selectedIndex: Int,
        totalCount: Int,
        month: String
    ) {
        // Padding is applied before fillMaxSize, so the column fills the space left inside a fixed
        // 48.dp top gap and the theme spacing on the other three sides.
        Column(
            modifier = Modifier
                .padding(
                    start = SpacingScale().spacingS,
                    top = 48.dp,
                    end = SpacingScale().spacingS,
                    bottom = SpacingScale().spacingL
                )
                .fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,

            ) {
            // selectedIndex is passed as BarGraph's startDate. The y-axis height is fixed at
            // 200.dp whatever the data range.
            BarGraph(
                barGraphData = dataList,
                startDate = selectedIndex,
                endDate = totalCount,
                height = 200.dp,
                month = month,
            )
        }
    }

    @Composable
    fun DailyEarningItemHeader(
        isExpanded: Boolean,
        isHighlighted: Boolean,
        dailyEarningItem: DailyEarningData,
        onHeaderClicked: () -> Unit
    )

    @Composable
    fun MonthTotalEarningComponent(
        monthTotalEarningItemData: MonthTotalEarningItem,
        context: Context
    )

}
