/*
 * Draws one row of a lazy earnings list. It takes the item at the given index and switches on its
 * earningType. It then casts the item to the matching entity class and passes it to a composable
 * from EarningListComponentID or CommonViews. The click callbacks are routed by card type:
 * payCalculationClicked goes through PaymentCalculationClick for the notification, density-history
 * and learn-salary cards, while the daily earning card gets dailyItemHeaderClicked and
 * dailyPayCalculationClicked unchanged. Some branches choose a composable from a field value or
 * add a separator after the card, and any type without a branch draws nothing.
 */
package weldadex.swiftninja.mvvm.ui.myearning.views.monthTab

import android.content.Context

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.theme.AppTheme

import weldadex.swiftninja.mvvm.ui.myearning.items.entities.AllowanceCardItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.BalloonBonusItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.BarGraphCardItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.BonusCalculationMessageCardItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.CurrentDensityHistoryCardItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.DailyBonusCardItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.DailyBonusTotalCardItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.DailyEarningCardItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.DeductionListItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.DeductionTotalCardItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.GoalCardItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.LearnSalaryCalculationMessageCardItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.ListItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.MonthTotalEarningItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.MonthlyBonusCardItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.NotificationTypeCardItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.ParcelTypeCardHeaderItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.ParcelTypeCardItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.RegularTypeCardHeaderItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.SectionSeparator
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.SelectMonthCardItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.WorkingDayTypeCardItem
import weldadex.swiftninja.mvvm.ui.myearning.items.viewtype.EarningItemType
import weldadex.swiftninja.mvvm.ui.myearning.views.CommonViews

/**
 * Declared on LazyItemScope, so it can only be called from inside a lazy list item block. The
 * whole row is whatever the chosen branch composes.
 */
@Composable
fun LazyItemScope.EarningListItemContent(
    index: Int,
    items: List<ListItem>,
    context: Context,
    dailyItemHeaderClicked: () -> Unit,
    dailyPayCalculationClicked: (String, String) -> Unit,
    payCalculationClicked: () -> Unit,
) {
    // Reading by index throws IndexOutOfBoundsException unless index is in 0 until items.size, so
    // the index and the list must come from the same list state.
    val item = items[index]
    // Every branch uses an unchecked as cast, so an item whose earningType does not match its
    // class throws ClassCastException during composition.
    when (item.earningType) {
        EarningItemType.SELECT_MONTH_CARD_ITEM ->{
            EarningListComponentID.SelectMonthComponent(item = item as SelectMonthCardItem)
        }
        EarningItemType.MONTH_TOTAL_EARNING -> {
            EarningListComponentID.MonthTotalEarningComponent(
                monthTotalEarningItemData = item as MonthTotalEarningItem, context = context )
        }
        EarningItemType.NOTIFICATION_TYPE_CARD -> {
            // A new PaymentCalculationClick is built from the same context and
            // payCalculationClicked on each composition of this branch, and the same is done for
            // the density-history and learn-salary cards.
            EarningListComponentID.NotificationEarningComponent(
                notificationItem = item as NotificationTypeCardItem,
                onClick = PaymentCalculationClick(context, payCalculationClicked)
            )
        }
        EarningItemType.CURRENT_DENSITY_HISTORY_CARD -> {
            EarningListComponentID.CurrentDensityHistoryComponent(
                item = item as CurrentDensityHistoryCardItem,
                onClick = PaymentCalculationClick(context, payCalculationClicked)
            )
        }
        EarningItemType.PARCEL_TYPE_CARD_HEADER -> {
            // The parcel, working-day and regular-header rows are drawn by shared CommonViews
            // composables, not the month-tab components, and three of them also receive context.
            CommonViews.ParcelComponentsHeader(item = item as ParcelTypeCardHeaderItem)
        }
        EarningItemType.PARCEL_TYPE_CARD -> {
            CommonViews.ParcelsComponent(parcelTypeCardItem =  item as ParcelTypeCardItem, context = context )
        }
        EarningItemType.WORKING_DAY_TYPE_CARD -> {
            CommonViews.WorkingDayComponent( data =  item as WorkingDayTypeCardItem, context = context)
        }
        EarningItemType.REGULAR_HEADER -> {
            CommonViews.RegularTypeComponentsHeader( item as RegularTypeCardHeaderItem)
        }
        EarningItemType.MONTHLY_BONUS_CARD_ITEM -> {
            EarningListComponentID.MonthlyBonusHeaderComponent(item = item as MonthlyBonusCardItem)
        }
        EarningItemType.DAILY_BONUS_TOTAL_CARD -> {
            EarningListComponentID.DailyBonusHeaderComponent(item = item as DailyBonusTotalCardItem)
        }
        EarningItemType.BALLOON_BONUS_ITEM -> {
            // This row emits two composables in sequence: the balloon graphic and then a
            // separator.
            val balloonBonus = item as BalloonBonusItem

            // showValue is false, and the padding mixes theme spacing with fixed 50.dp on the top
            // and end edges.
            CommonViews.BalloonBonus(Modifier.background(AppTheme.colors.background).padding(
                start = AppTheme.spacing.horizontal,
                top = 50.dp,
                end = 50.dp,
                bottom = AppTheme.spacing.vertical,
            ),targetValues = balloonBonus.targetValues, totalPoints = balloonBonus.totalPoints, showValue = false)
            // The extra 50.dp of top padding puts space between the balloon graphic and the
            // separator line.
            CommonViews.SeparatorItem(modifier = Modifier.padding(top = 50.dp))
        }
        EarningItemType.DAILY_BONUS_CARD -> {
            EarningListComponentID.DailyBonusItemComponent(item = item as DailyBonusCardItem)
        }
        EarningItemType.ALLOWANCE_CARD_ITEM -> {
            EarningListComponentID.AllowanceHeaderComponent(item = item as AllowanceCardItem)
        }
        EarningItemType.DEDUCTION_TOTAL_ITEM -> {
            EarningListComponentID.DeductionTotalHeaderComponent(item = item as DeductionTotalCardItem)
        }
        EarningItemType.DEDUCTION_LIST_ITEM -> {
            EarningListComponentID.DeductionListItemComponent(item = item as DeductionListItem)
        }
        EarningItemType.GOAL_CARD -> {
            val cardItem = item as GoalCardItem
            // A totalParcelDelivered of -1 selects the success-rate view. Any other value,
            // including 0, shows the parcels-delivered view; for example, 0 leads to
            // ParcelsDeliveredComponent.
            if (cardItem.totalParcelDelivered == -1) {
                EarningListComponentID.SuccessRateComponent(
                    item =
                    cardItem,
                     context = context
                )
            } else{
                EarningListComponentID.ParcelsDeliveredComponent(
                    goalCardItem =
                    cardItem,
                    context = context
                )
            }
        }
        EarningItemType.BONUS_CALCULATION_MESSAGE_CARD -> {
            CommonViews.BonusCardComponent(item = item as BonusCalculationMessageCardItem, context = context )
        }
        EarningItemType.LEARN_SALARY_CALCULATION_CARD -> {
            CommonViews.PaymentCalculatorComponent(
                item = item as LearnSalaryCalculationMessageCardItem,
                onClick = PaymentCalculationClick( context,payCalculationClicked)
            )
            // The separator is drawn on the theme background colour right under the calculator
            // card, inside the same list item.
            CommonViews.SeparatorItem(modifier = Modifier.background(AppTheme.colors.background))
        }
        EarningItemType.BAR_GRAPH_CARD -> {
            val barGraphCardItem = item as BarGraphCardItem
            // When dailyTotalEarningList is empty the graph is skipped, and the row composes
            // nothing.
            if (barGraphCardItem.dailyTotalEarningList.isNotEmpty()) {
                // The arguments are passed by position, so their order must match the parameters
                // of BarGraphComponent.
                EarningListComponentID.BarGraphComponent(
                    barGraphCardItem.dailyTotalEarningList,
                    barGraphCardItem.startDate,
                    barGraphCardItem.endDate,
                    barGraphCardItem.month
                )
            }
        }
        EarningItemType.DAILY_EARNING_CARD -> {
            // Both daily callbacks are handed over unwrapped; the component decides when to call
            // dailyPayCalculationClicked and which two strings to pass.
            EarningListComponentID.DailyEarningCardComponent(
                item = item as DailyEarningCardItem,
                dailyItemHeaderClicked = dailyItemHeaderClicked,
                onItemClick = dailyPayCalculationClicked
            )
        }
        EarningItemType.SECTION_SEPARATOR_ITEM -> {
            val separator = item as SectionSeparator
            // The separator's spacing and styling come from the modifier stored on the item, so
            // the list builder controls how each separator looks. Item types with no branch above
            // fall to the empty else.
            CommonViews.SeparatorItem((separator.modifier))
        }
        else -> {}
    }
}
