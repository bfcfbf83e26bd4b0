/*
 * Renders one day's earning card as a column whose rows depend on DailyEarningData: a single
 * working or not-working row for the "ex" density, a single uncategorised row when the day has no
 * parcels or missed its target, and one row per category once the target is met. Only the category
 * rows are given a click lambda, which passes the day's region and density to the constructor
 * callback.
 */
package weldadex.swiftninja.mvvm.ui.myearning.views.monthTab

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import weldadex.swiftninja.R
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.DailyEarningByCategory
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.DailyEarningData

class DailyEarningCardContent(
    private val dailyEarningItem: DailyEarningData,
    private val dailyPayCalculationClicked: (String, String) -> Unit
) {
    @Composable
    fun AnimatedVisibilityScope.Content() {
        val isExEarning = dailyEarningItem.density == "ex"
        val categories = dailyEarningItem.dailyTotalByCategoryList

        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            // Checked before any parcel counts; the label depends only on totalEarning being above
            // zero, so a total of 0 shows not_working.
            if (isExEarning)
                EarningListComponentID.DailyEarningItemEx(
                    DailyEarningByCategory(
                        type = if (dailyEarningItem.totalEarning > 0) {
                            stringResource(R.string.working)
                        } else {
                            stringResource(R.string.not_working)
                        },
                        amount = dailyEarningItem.totalEarning
                    ),
                    0,
                    1
                )
            else if (dailyEarningItem.successfulParcels + dailyEarningItem.failedParcels == 0) {
                // Reached when successful plus failed parcels is 0; with no categories
                // selectedIndex becomes -1.
                EarningListComponentID.DailyEarningItem(
                    null,
                    index = 0,
                    selectedIndex = categories.size - 1
                )
            } else {
                // Equal counts count as reached: 15 successful against a target of 15 lists
                // categories, while 12 against 15 shows the single row below.
                if (dailyEarningItem.target > dailyEarningItem.successfulParcels) {
                    when {
                        // if target not reached
                        else -> {
                            // Successful, failed and target go to todayMonth, todayYear and
                            // currentYear, with selectedIndex -2 and no click lambda.
                            EarningListComponentID.DailyEarningItem(
                                null,
                                index = 0,
                                selectedIndex = -2,
                                todayMonth = dailyEarningItem.successfulParcels,
                                todayYear = dailyEarningItem.failedParcels,
                                currentYear = dailyEarningItem.target
                            )
                        }
                    }
                } else {
                    // When day's successful parcels reach or exceed the day's target
                    categories.forEachIndexed { index, item ->
                        key(item.type) {
                            // selectedIndex is the last index for every row, so only the final row
                            // has an index equal to it; keying by type ties each row's state to
                            // its category, not its position.
                            EarningListComponentID.DailyEarningItem(
                                item,
                                index = index,
                                selectedIndex = categories.size - 1,
                                dailyEarningItem.successfulParcels,
                                dailyEarningItem.failedParcels,
                                dailyEarningItem.target
                            ) {
                                dailyPayCalculationClicked(
                                    dailyEarningItem.region,
                                    dailyEarningItem.density
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
