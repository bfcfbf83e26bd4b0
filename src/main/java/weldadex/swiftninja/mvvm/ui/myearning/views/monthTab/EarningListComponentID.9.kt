package weldadex.swiftninja.mvvm.ui.myearning.views.monthTab

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.theme.AppTheme
import app.ui.text.NotoSansText

import weldadex.swiftninja.R
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.DailyEarningByCategory
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.DailyEarningData
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.ListItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.MonthTotalEarningItem
import weldadex.swiftninja.utils.CustomStringUtil

import components.Divider

// Builds the Compose UI for the monthly earnings list: daily items, the daily header,
// the list itself and the month total.
object EarningListComponentID : EarningListComponentFunctions {

    @Composable
    fun DailyEarningItemEx(
        category: DailyEarningByCategory?,
        index: Int,
        selectedIndex: Int,
    ) {
        Column(
            modifier =
                Modifier
                    .background(AppTheme.colors.surface)
                    .fillMaxWidth()
                    .padding(top = if (index == 0) 33.dp else 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A null category shows a message instead of the row. -2 selects the no-incentive
            // text, and any other value selects not-working.
            category?.let {
                EarningItemRow(
                    category = it,
                    index = index,
                )
            } ?: run {
                Text(
                    text =
                        stringResource(
                            id =
                                if (selectedIndex == -2) {
                                    R.string.no_incentive_this_day
                                } else {
                                    R.string.not_working_this_day
                                },
                        ),
                    modifier =
                        Modifier
                            .semantics { testTag = "tagRow" }
                            .fillMaxWidth()
                            .padding(
                                start = 100.dp,
                                end = AppTheme.spacing.medium,
                            ),
                    style = AppTheme.typography.bodyMedium,
                )
            }

            // The divider gets the wider 12.dp gap only when a non-negative selection exists and
            // this row is not it. Negative values such as -2 fall back to the small spacing.
            val topPadding =
                if (index != selectedIndex && selectedIndex >= 0) {
                    12.dp
                } else {
                    AppTheme.spacing.small
                }

            Divider(
                modifier =
                    Modifier.padding(
                        start = AppTheme.spacing.medium,
                        top = topPadding,
                        end = AppTheme.spacing.medium,
                        bottom = 0.dp,
                    ),
            )
        }
    }

    @Composable
    override fun DailyEarningItemHeader(
        showTopDivider: Boolean,
        isExpanded: Boolean,
        dailyEarningItem: DailyEarningData,
        onHeaderClicked: () -> Unit,
    ) {
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .clickable { onHeaderClicked() }
                    .padding(
                        start = AppTheme.spacing.medium,
                        end = 12.dp,
                    ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            if (showTopDivider) {
                Divider()
            }

            DailyEarningHeaderRow(
                data = dailyEarningItem,
                isExpanded = isExpanded,
            )

            // hide if expanded
            if (!isExpanded) {
                Divider()
            }
        }
    }

    @Composable
    override fun EarningListComponent(
        monthData: List<ListItem>,
        modifier: Modifier,
        payCalculationClicked: () -> Unit,
        dailyItemHeaderClicked: () -> Unit,
        dailyPayCalculationClicked: (String, String) -> Unit,
    ) {
        // Read once here and passed to each month total item, which resolves its strings through
        // it.
        val context = LocalContext.current
        LazyColumn(modifier = modifier) {
            monthData.forEachIndexed { index, item ->
                when (item) {
                    is DailyEarningData -> {
                        // A day's header is added only when it has incentive entries, but the
                        // reconcile button below can still appear for that day.
                        if (item.incentive.isNotEmpty()) {
                            // Lazy keys must be unique across the whole list, and Compose throws
                            // on a duplicate. One header per date is assumed, and the button adds
                            // a suffix so it never shares this key.
                            item(key = item.date) {
                                DailyEarningItemHeader(
                                    showTopDivider = (index != 0),
                                    isExpanded = item.selectedCategoryIndex != -1,
                                    dailyEarningItem = item,
                                ) {
                                    dailyItemHeaderClicked.invoke()
                                }
                            }
                        }
                        if (EarningUtil.isManualReconcileEnabled(item)) {
                            item(key = item.date + "reconcileButton") {
                                EarningListManualActionButton(
                                    data = EarningListManualActionData.ReconcileDate(
                                        date = item.date,
                                        isDisputing = item.isDisputeInProgress
                                    ),
                                )
                            }
                        }
                    }

                    is DailyEarningByCategory -> {
                        // categoryId must not repeat anywhere in monthData, or item keys collide.
                        item(key = item.categoryId) {
                            // With selectedIndex fixed at 0, every row except the one at list
                            // position 0 gets the 12.dp divider spacing.
                            DailyEarningItemEx(
                                category = item,
                                index = index,
                                selectedIndex = 0,
                            )
                        }
                    }

                    is MonthTotalEarningItem -> {
                        // title is a string resource id, so two month totals with the same title
                        // would share a key.
                        item(key = item.title) {
                            MonthTotalEarningComponent(
                                monthTotalEarningItemData = item,
                                context = context,
                            )
                        }
                    }
                    is PaymentMonthResponseData -> {
                        item(key = System.currentTimeMillis()) {
                            // The card receives the whole month list, not just this entry.
                            ReconcileDataCard(
                                data = monthData,
                                contactSupport = {
                                    payCalculationClicked()
                                }
                            )
                        }
                    }
                }
            }
        }
    }

    @Composable
    override fun MonthTotalEarningComponent(
        monthTotalEarningItemData: MonthTotalEarningItem,
        context: Context,
    ) {
        Row(
            modifier =
                Modifier.padding(
                    start = AppTheme.spacing.medium,
                    top = AppTheme.spacing.small,
                    end = AppTheme.spacing.medium,
                    bottom = 0.dp,
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                val text =
                    if (monthTotalEarningItemData.date.isEmpty()) {
                        context.getString(monthTotalEarningItemData.title)
                    } else {
                        context.getString(
                            monthTotalEarningItemData.title,
                            monthTotalEarningItemData.date,
                        )
                    }
                Text(
                    modifier =
                        Modifier
                            .semantics {
                                testTag = "tagMonthTotalText"
                            },
                    text = text,
                    color = AppTheme.colors.onSurface,
                    style = AppTheme.typography.headlineSmall,
                )
            }
            NotoSansText.autoScaleText(
                text = CustomStringUtil.amountWithCurrencySymbol(monthTotalEarningItemData.amount),
                fontSize = 30.sp,
                modifier =
                    Modifier
                        .semantics {
                            testTag = "tagMonthTotalAmountText"
                        },
            )
        }
    }
}
