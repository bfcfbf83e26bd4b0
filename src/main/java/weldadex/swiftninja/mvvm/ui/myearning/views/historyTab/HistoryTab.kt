/*
 * Renders the earnings history tab from a UiScreenState. A Success state carrying UIDataHistory
 * becomes either an empty-data message or a lazy list, and a Progress state shows a progress view.
 * HistoryTab chooses the branch, and HistoryEarningListComponent dispatches each ListItem on its
 * earningType to a year header, a clickable month row or the salary-calculation card. Both
 * callbacks are passed from HistoryTab down to those rows: a month tap reports that row's nested
 * item list, and a card tap reports after InstructionActivity has been started.
 */
package weldadex.swiftninja.mvvm.ui.myearning.views.historyTab

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import weldadex.swiftninja.R
import weldadex.swiftninja.core.utils.getMonthName
import weldadex.swiftninja.mvvm.ui.myearning.UiScreenState
import weldadex.swiftninja.mvvm.ui.myearning.instruction.InstructionActivity
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.HistoryEarningHeaderItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.LearnSalaryCalculationMessageCardItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.ListItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.MonthHistoryEarningItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.UIDataHistory
import weldadex.swiftninja.mvvm.ui.myearning.items.viewtype.EarningItemType
import weldadex.swiftninja.mvvm.ui.myearning.views.CommonViews
import weldadex.swiftninja.utils.CustomStringUtil
import androidx.compose.material3.Divider
import java.util.Locale

@Composable
fun HistoryTab(
    uiScreenState: UiScreenState,
    historyItemClicked: (data: List<ListItem>) -> Unit = {},
    payCalculationClicked: () -> Unit = {},
) {
    // Only Success and Progress draw anything here; Error and any other state leave the tab empty.
    when (uiScreenState) {
        is UiScreenState.Success<*> -> {
            // The Success payload is cast to UIDataHistory, so any Success state given to this tab
            // must carry that type.
            val data = uiScreenState.value as UIDataHistory
            // An empty list shows the no-data view, pinned 80dp below the top, instead of an empty
            // LazyColumn.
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
                HistoryEarningListComponent(data.listItems, historyItemClicked, payCalculationClicked)
            }
        }

        is UiScreenState.Error -> {
            uiScreenState.throwable
        }
        is UiScreenState.Progress -> {
            CommonViews.ProgressComponent()
        }
        else -> {}
    }
}

@Composable
fun HistoryEarningListComponent(
    data: List<ListItem>,
    historyItemClicked: (data: List<ListItem>) -> Unit,
    payCalculationClicked: () -> Unit,
) {
    val context = LocalContext.current
    // Rows are composed lazily as they scroll into view; the index from itemsIndexed is used only
    // to decide the leading divider.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.background)
    ) {
        itemsIndexed(data) { index, item ->
            when (item.earningType) {
                // Each branch casts the item to the class that matches its earningType, so an
                // item's type tag and its class must agree or the cast fails.
                EarningItemType.HISTORY_HEADER_EARNING_ITEM -> YearHeaderEarningComponent(item as HistoryEarningHeaderItem)
                EarningItemType.MONTH_HISTORY_EARNING_ITEM -> {
                    // Divider above the first month row of the list
                    if(index==0) {
                        // This divider appears only when a month row is at index 0, that is, when
                        // the list does not open with a year header.
                        Divider(modifier = Modifier
                            .background(AppTheme.colors.surface)
                            .padding(
                                start = AppTheme.dimens.spacing,
                                end = AppTheme.dimens.spacing,
                                top = AppTheme.dimens.spacingMedium
                            ))
                    }
                    MonthHistoryRowComponent(item as MonthHistoryEarningItem, historyItemClicked)
                }

                // The calculation card sits between two separators; only the upper one gets the
                // small top padding.
                EarningItemType.LEARN_SALARY_CALCULATION_CARD -> {
                    CommonViews.SeparatorItem(
                        modifier = Modifier
                            .background(AppTheme.colors.surface)
                            .padding(top = AppTheme.dimens.spacingSmall)
                    )
                    CommonViews.PaymentCalculatorComponent(item as LearnSalaryCalculationMessageCardItem) {
                        // The activity is started before the callback runs, so the caller is
                        // notified after navigation has been requested.
                        context.startActivity(Intent(context, InstructionActivity::class.java))
                        payCalculationClicked.invoke()
                    }
                    CommonViews.SeparatorItem(
                        modifier = Modifier
                            .background(AppTheme.colors.surface)
                    )
                }

                else -> {}
            }
        }
    }
}

@Composable
private fun MonthHistoryRowComponent(item: MonthHistoryEarningItem, historyItemClicked: (data: List<ListItem>) -> Unit) {
    Column (
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.surface)
            .clickable {
                historyItemClicked.invoke(item.data)
            }
            .padding(horizontal = AppTheme.dimens.spacing)
    ) {
        Row(
            modifier = Modifier
                .padding(vertical = 12.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The month is 1-based, so month 1 is passed to getMonthName as index 0. cycle is a
            // string resource id: when it is positive, its text is added after " - " with the
            // first letter title-cased under Locale.ROOT. When it is zero or less, only the month
            // name and year appear.
            Text(
                text = "${getMonthName(item.month-1, LocalContext.current)} ${item.year}${if(item.cycle>0) " - ${stringResource(item.cycle).replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }}" else ""}",
                textAlign = TextAlign.End,
                style = AppTheme.typography.bodyMedium
            )
            // weight(1f) gives the amount all remaining width and TextAlign.End places it on the
            // right, beside the chevron.
            Text(
                text = CustomStringUtil.amountWithCurrencySymbol(item.amount),
                textAlign = TextAlign.End,
                style = AppTheme.typography.titleMedium,
                modifier = Modifier
                    .padding(horizontal = AppTheme.dimens.spacing)
                    .weight(1f)
            )
            // The chevron is decorative (null contentDescription) and is sized to the base spacing
            // dimension.
            Icon(
                painter = painterResource(id = R.drawable.angle_right),
                contentDescription = null,
                tint = AppTheme.colors.onSurface,
                modifier = Modifier.size(AppTheme.dimens.spacing)
            )
        }
        // The divider sits inside the padded column, so it is inset by the horizontal spacing like
        // the row content.
        Divider()
    }
}

@Composable
private fun YearHeaderEarningComponent(item: HistoryEarningHeaderItem) {
    Column (
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .background(AppTheme.colors.surface)
            .padding(horizontal = AppTheme.dimens.spacing)
    ) {
        Text(
            text = item.year.toString(),
            style = AppTheme.typography.titleLarge,
            modifier = Modifier.padding(top = AppTheme.dimens.spacingSmall)
        )
        Divider(modifier = Modifier.padding(top = AppTheme.dimens.spacingLarge))
    }
}
