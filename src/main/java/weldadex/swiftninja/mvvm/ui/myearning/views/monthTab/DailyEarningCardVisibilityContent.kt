/*
 * Renders the body of one day's earning card inside an animated-visibility scope, with every row
 * drawn by EarningListComponentMY.DailyEarningItem. The day's parcel counts and target pick one of
 * three layouts: a single empty row, a single row with no category, or one row per category.
 */
package weldadex.swiftninja.mvvm.ui.myearning.views.monthTab

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.DailyEarningData

internal class DailyEarningCardVisibilityContent(
    private val dailyEarningData: DailyEarningData
) {

    @Composable
    fun AnimatedVisibilityScope.invoke() {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The zero-parcel check runs before the target check. For example, 0 successful plus 0
            // failed with a target of 5 gives the empty row. If the checks were swapped, that day
            // would take the target branch instead.
            if (dailyEarningData.successfulParcels + dailyEarningData.failedParcels == 0) {
                EarningListComponentMY.DailyEarningItem(null, 0, dailyEarningData.dailyTotalByCategoryList.lastIndex, 0, 0, 0)
            } else if (dailyEarningData.target > dailyEarningData.successfulParcels) {
                // This branch covers days where the target is above the successful count, such as
                // target 10 with 7 successful. It passes -2 as listSize, where the other branches
                // pass lastIndex.
                EarningListComponentMY.DailyEarningItem(null, 0, -2, dailyEarningData.successfulParcels, dailyEarningData.failedParcels, dailyEarningData.target)
            } else {
                // Each category row is keyed by its type, so Compose matches row state by type
                // rather than by position. listSize is lastIndex, so a list of 3 categories passes
                // 2.
                dailyEarningData.dailyTotalByCategoryList.forEachIndexed { index, dailyTotalEarningByCategoryItem ->
                    key(dailyTotalEarningByCategoryItem.type) {
                        EarningListComponentMY.DailyEarningItem(
                            category = dailyTotalEarningByCategoryItem,
                            index = index,
                            listSize = dailyEarningData.dailyTotalByCategoryList.lastIndex,
                            successfulParcels = dailyEarningData.successfulParcels,
                            failedParcels = dailyEarningData.failedParcels,
                            target = dailyEarningData.target
                        )
                    }
                }
            }
        }
    }
}
