/*
 * Supplies a singleton implementation of EarningListComponentFunctions that overrides the three
 * composables the interface leaves abstract, while SelectMonthComponent and BarGraphComponent keep
 * the interface's own bodies. The object holds no fields, so every caller shares the same
 * stateless instance.
 */
package weldadex.swiftninja.mvvm.ui.myearning.views.monthTab

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.DailyEarningData
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.ListItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.MonthTotalEarningItem

/**
 * Being an object, there is exactly one instance, and callers can reach these composables either
 * through this name or through the interface type.
 */
object EarningListComponentDefault : EarningListComponentFunctions {

    @Composable
    override fun EarningListComponent(
        monthData: List<ListItem>,
        modifier: Modifier,
        payCalculationClicked: () -> Unit,
        dailyItemHeaderClicked: () -> Unit,
        dailyPayCalculationClicked: (PayDateId: String, PayCalculationType: String) -> Unit
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

        }
    }

    @Composable
    override fun DailyEarningItemHeader(
        isExpanded: Boolean,
        isHighlighted: Boolean,
        dailyEarningItem: DailyEarningData,
        onHeaderClicked: () -> Unit
    ) {
        TODO("Not yet implemented")
    }

    @Composable
    override fun MonthTotalEarningComponent(
        monthTotalEarningItemData: MonthTotalEarningItem,
        context: Context
    ) {
        TODO("Not yet implemented")
    }

}
