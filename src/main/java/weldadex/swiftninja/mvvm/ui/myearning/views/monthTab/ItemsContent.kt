/*
 * Draws one row of the earnings month-tab lazy list. The row is chosen from the earningType of the
 * ListItem at the given index, which is dispatched to a composable in EarningListComponentMY or
 * CommonViews. An instance holds the full item list, a Context and two click callbacks, and is
 * invoked from a LazyItemScope once per index. Most branches cast the item to a concrete class, so
 * an item whose earningType does not match its class throws ClassCastException. Types not handled
 * here draw nothing.
 */
package weldadex.swiftninja.mvvm.ui.myearning.views.monthTab

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.SpacingScale
import app.theme.AppTheme
import weldadex.swiftninja.R
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.BalloonBonusDailyIncentiveCardItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.BalloonBonusItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.BarGraphCardItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.BonusCalculationMessageCardItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.LearnSalaryCalculationMessageCardItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.ListItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.MonthTotalEarningItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.NoDataCardItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.SectionSeparator
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.SelectMonthCardItem
import weldadex.swiftninja.mvvm.ui.myearning.items.viewtype.EarningItemType
import weldadex.swiftninja.mvvm.ui.myearning.views.CommonViews

/**
 * The context is passed to the bonus and month-total cards and is used to open the instruction
 * screen. dailyItemHeaderClicked goes to the daily card header, and payCalculationClicked runs
 * after that screen is started.
 */
class ItemsContent(
    private val items: List<ListItem>,
    private val context: Context,
    private val dailyItemHeaderClicked: () -> Unit,
    private val payCalculationClicked: () -> Unit
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // The index must lie within items, otherwise the list lookup throws.
        val earningData = items[index]
        when (earningData.earningType) {
            EarningItemType.SECTION_SEPARATOR_ITEM -> {
                val sectionSeparator = earningData as SectionSeparator
                CommonViews.SeparatorItem(modifier = sectionSeparator.modifier)
            }
            EarningItemType.SELECT_MONTH_CARD_ITEM -> {
                val selectMonthCardData = earningData as SelectMonthCardItem
                EarningListComponentMY.SelectMonthComponent(selectMonthCardData)
            }
            EarningItemType.BAR_GRAPH_CARD -> {
                val barGraphCardData = earningData as BarGraphCardItem
                // If the daily list is empty, this row draws nothing rather than an empty chart.
                if (barGraphCardData.dailyTotalEarningList.isNotEmpty()) {
                    EarningListComponentMY.BarGraphComponent(
                        barGraphCardData.dailyTotalEarningList,
                        barGraphCardData.startDate,
                        barGraphCardData.endDate,
                        barGraphCardData.month
                    )
                }
            }
            EarningItemType.DAILY_EARNING_CARD -> {
                // The item is passed without a cast, so any narrowing happens inside
                // DailyEarningCardComponent.
                EarningListComponentMY.DailyEarningCardComponent(
                    earningData = earningData,
                    headerOnClick = dailyItemHeaderClicked
                )
            }
            EarningItemType.BONUS_CALCULATION_MESSAGE_CARD -> {
                CommonViews.BonusCardComponent(earningData as BonusCalculationMessageCardItem,context)

            }
            EarningItemType.MONTH_TOTAL_EARNING -> {
                EarningListComponentMY.MonthTotalEarningComponent(data = earningData as MonthTotalEarningItem, context = context)
            }
            EarningItemType.LEARN_SALARY_CALCULATION_CARD -> {
                // The click handler is wrapped in PaymentCalculationClick, which starts
                // InstructionActivity first and then runs payCalculationClicked.
                CommonViews.PaymentCalculatorComponent(data = earningData as LearnSalaryCalculationMessageCardItem, onClick = PaymentCalculationClick(context,
                    payCalculationClicked))
                // The calculator card is always followed by a separator drawn on the theme
                // background colour.
                CommonViews.SeparatorItem(
                    modifier = Modifier
                        .background(AppTheme.colors.backgroundColor),
                )
            }
            EarningItemType.BALLOON_BONUS_ITEM -> {
                val balloonBonusCardData = earningData as BalloonBonusItem
                // Horizontal spacing is mixed: the start inset comes from SpacingScale and the end
                // inset is a fixed 50dp. The last argument is passed by position as false.
                CommonViews.BalloonBonus(
                    modifier = Modifier
                        .background(Color.White)
                        .padding(
                            start = SpacingScale().spacingS,
                            top = 50.dp,
                            end = 50.dp,
                            bottom = SpacingScale().spacingL
                        ),
                    targetValues = balloonBonusCardData.targetValues,
                    totalPoints = balloonBonusCardData.totalPoints,
                    false
                )
                // The balloon bonus card is always followed by a separator with 50dp top padding.
                CommonViews.SeparatorItem(modifier = Modifier.padding(top=50.dp))

            }
            EarningItemType.BALLOON_BONUS_DAILY_INCENTIVE_CARD -> {
                val dailyBonusBonusCardData = earningData as BalloonBonusDailyIncentiveCardItem
                EarningListComponentMY.BalloonBonusDailyIncentiveHeaderComponent(dailyBonusBonusCardData)
            }
            EarningItemType.NO_DATA_CARD -> {
                    val noCardData = earningData as NoDataCardItem
                    // The title and subTitle are string resource ids resolved here, so both must
                    // point to existing string resources.
                    CommonViews.NoData(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(top = 35.dp, bottom = 50.dp),
                        title = stringResource(noCardData.title),
                        info =stringResource(noCardData.subTitle),
                        imagePath = R.drawable.ninja_fishing
                    )
            }
            else -> {}
        }
    }
}
