/*
 * Renders a month of earnings as a Compose LazyColumn and picks a layout for each ListItem by its
 * runtime type: a month summary, a stack of expandable daily cards, or a balloon bonus block.
 * Daily cards keep one remembered open flag per day. Clicking a header flips that day's flag,
 * animates its detail in or out, and then calls the caller's callback. The month summary reads the
 * driver type from shared preferences to decide whether to show the parcel count. DailyEarningItem
 * draws one category row of a day's detail, and its listSize argument is both a row count and a
 * sentinel that picks other layouts.
 */
package weldadex.swiftninja.mvvm.ui.myearning.views.monthTab

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import weldadex.swiftninja.R
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.BalloonBonusDailyIncentiveCardItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.DailyEarningByCategory
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.DailyEarningCardItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.DailyEarningData
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.ListItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.MonthTotalEarningItem
import weldadex.swiftninja.mvvm.ui.myearning.views.CommonViews
import weldadex.swiftninja.mvvm.utils.StringUtil
import weldadex.swiftninja.utils.CustomStringUtil
import app.theme.AppTheme
import app.theme.SpacingScale
import app.ui.text.NotoSansText
import androidx.compose.material3.Divider

/**
 * Stateless object that implements EarningListComponentFunctions. Any per-day open state lives in
 * Compose memory inside DailyEarningCardComponent, not in this object, so the same object can
 * serve every screen that uses it.
 */
object EarningListComponentMY : EarningListComponentFunctions {

    /**
     * Entry point for the month tab. Each element of monthData becomes one lazy item, and that
     * item can be a whole card holding every day of the card, not a single row.
     */
    @Composable
    override fun EarningListComponent(
        monthData: List<ListItem>,
        modifier: Modifier,
        payCalculationClicked: () -> Unit,
        dailyItemHeaderClicked: () -> Unit,
        dailyPayCalculationClicked: (String, String) -> Unit
    ) {
        // The context is read once here and handed down, because MonthTotalEarningComponent needs
        // a Context parameter to resolve its formatted header string.
        val context = LocalContext.current
        LazyColumn(modifier = modifier) {
            // Items are addressed by position with no stable keys, so any state inside an item
            // follows its index if monthData is reordered.
            items(monthData.size) { index ->
                val item = monthData[index]
                // Types other than the three handled below fall into the empty else branch and
                // take up no space in the list.
                when (item) {
                    is MonthTotalEarningItem -> {
                        MonthTotalEarningComponent(
                            monthTotalEarningItemData = item,
                            context = context
                        )
                    }

                    is DailyEarningCardItem -> {
                        // The item is passed still typed as ListItem. DailyEarningCardComponent
                        // casts it again, which works only because this branch has already matched
                        // DailyEarningCardItem.
                        DailyEarningCardComponent(
                            item,
                            dailyItemHeaderClicked
                        )
                    }
                    is BalloonBonusDailyIncentiveCardItem -> {
                        BalloonBonusDailyIncentiveHeaderComponent(item)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Lays out a weighted text column on the left and a large semicircular progress gauge on the
     * right, in a single row.
     */
    @Composable
    override fun MonthTotalEarningComponent(
        monthTotalEarningItemData: MonthTotalEarningItem,
        context: Context
    ) {
        Row(
            modifier = Modifier.padding(
                start = SpacingScale().spacingS,
                top = SpacingScale().spacingXs,
                end = SpacingScale().spacingS
            ),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // With weight 1 and fill true, the text column takes all the width the fixed 120dp
            // gauge leaves, so long amounts shrink text rather than push the gauge off screen.
            Column(
                modifier = Modifier.weight(weight = 1f, true),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The title resource is formatted with the date only when a date is present. A
                // title that takes a format argument therefore needs a non-empty date, or its
                // placeholder is left unfilled.
                val headerText = if (monthTotalEarningItemData.date.isEmpty()) {
                    context.getString(monthTotalEarningItemData.title)
                } else {
                    context.getString(
                        monthTotalEarningItemData.title,
                        monthTotalEarningItemData.date
                    )
                }
                Text(
                    modifier = Modifier
                        .semantics {
                            this.testTag = "month_header_text"
                        },
                    text = headerText,
                    color = AppTheme.colors.primary,
                    style = AppTheme.typography.headlineSmall
                )
                // The total is drawn at 30sp without wrapping, and autoScaleText is relied on to
                // fit it to the column width.
                NotoSansText.autoScaleText(
                    text = CustomStringUtil.amountWithCurrencySymbol(
                        monthTotalEarningItemData.amount
                    ),
                    modifier = Modifier.padding(top = SpacingScale().spacingXxs).semantics {
                        this.testTag = "month_total_amount"
                    },
                    fontSize = 30.sp,
                    softWrap = false
                )
                // The subtitle and cycle resources are joined directly with no separator, so any
                // spacing between them must be part of the resource strings.
                val date = stringResource(monthTotalEarningItemData.subTitle) +
                        stringResource(monthTotalEarningItemData.cycle)
                Text(
                    modifier = Modifier
                        .semantics {
                            this.testTag = "month_header_subTitle_text"
                        },
                    text = date,
                    color = AppTheme.colors.primary,
                    style = AppTheme.typography.bodyMedium
                )
                // The successful parcel count is only shown to independent drivers
                val newContext = LocalContext.current
                // The driver type is read fresh from the SWIFT_PREF preferences on every
                // recomposition. A missing key falls back to the empty default.
                val sharedPreferences = newContext.getSharedPreferences(
                    "SWIFT_PREF",
                    Context.MODE_PRIVATE
                )
                val driverType = sharedPreferences.getString(
                    "DRIVER_TYPE", ""
                )
                // The stored value is lowercased, but the independent resource it is compared with
                // is not. The match only succeeds if that resource is itself lowercase.
                val driverTypeLowercase = driverType?.lowercase()
                val isIndependent =
                    driverTypeLowercase?.contains(stringResource(R.string.independent))
                // Comparing with true treats a null result as not independent. The block also
                // stays hidden when the count is zero or negative.
                if (isIndependent == true && monthTotalEarningItemData.successfulParcels > 0) {
                    Text(
                        modifier = Modifier.padding(top = SpacingScale().spacingM).semantics {
                            this.testTag = "successful_parcels_text"
                        },
                        text = stringResource(R.string.successful_parcels),
                        color = AppTheme.colors.primary,
                        style = AppTheme.typography.bodyMedium
                    )
                    Text(
                        modifier = Modifier.semantics {
                            this.testTag = "successful_parcels_count"
                        },
                        text = StringUtil.getFormattedString(
                            monthTotalEarningItemData.successfulParcels
                        ),
                        style = AppTheme.typography.bodySmall
                    )
                }
            }
            // The month gauge uses a fixed target of 95 and square ends (shouldShowAsRounded
            // false). The daily gauge further down uses the same target with rounded ends.
            CommonViews.SemiCircularProgressBarWithText(
                modifier = Modifier
                    .padding(
                        start = SpacingScale().spacingL,
                        top = 9.dp,
                        end = SpacingScale().spacingXxs
                    )
                    .size(width = 120.dp, height = 110.dp),
                progress = monthTotalEarningItemData.progress.toFloat(),
                target = 95f,
                context = context,
                shouldShowAsRounded = false
            )
        }
    }

    /**
     * Draws one collapsible day row: the date, a small gauge, the earning text or a status text,
     * the parcel count, and a chevron. Clicks are reported through onHeaderClicked and no state is
     * held here. isExpanded only controls the top divider, while isOpen controls the chevron and
     * the bottom divider.
     */
    @Composable
    override fun DailyEarningItemHeader(
        isExpanded: Boolean,
        isOpen: Boolean,
        dailyEarningItem: DailyEarningData,
        onHeaderClicked: () -> Unit
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    onHeaderClicked()
                }
                .padding(start = SpacingScale().spacingS, end = SpacingScale().spacingS),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The caller passes isExpanded as true only for the first day, so a divider is drawn
            // above the first header and not between later headers.
            if (isExpanded) {
                Divider()
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The total of successful and failed parcels decides the colour of the date, month
                // and earning texts: secondary when any parcel exists, primary on a day with none.
                val totalParcels =
                    dailyEarningItem.successfulParcels + dailyEarningItem.failedParcels
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Top
                ) {
                    // The date is expected to start with a two-character day, one separator, then
                    // the month. For example "05 Mar" gives "05" and "MAR". A date shorter than
                    // three characters throws StringIndexOutOfBoundsException.
                    val dateMonthString = dailyEarningItem.date.substring(startIndex = 0, endIndex = 2)
                    val monthString = dailyEarningItem.date.substring(startIndex = 3)
                    Text(
                        modifier = Modifier
                            .padding(start = SpacingScale().spacingXxs)
                            .semantics {
                                this.testTag = "daily_earning_date"
                            },
                        style = AppTheme.typography.bodyMedium,
                        text = dateMonthString,
                        color = if (totalParcels > 0) AppTheme.colors.secondary else AppTheme.colors.primary
                    )
                    Text(
                        modifier = Modifier
                            .padding(start = SpacingScale().spacingXxs)
                            .semantics {
                                this.testTag = "daily_earning_month"
                            },
                        style = AppTheme.typography.bodyMedium,
                        text = monthString.uppercase(),
                        color = if (totalParcels > 0) AppTheme.colors.secondary else AppTheme.colors.primary
                    )
                }
                // A compact gauge for the day's progress, 55 by 50dp with rounded ends, measured
                // against the same 95 target as the month gauge.
                CommonViews.SemiCircularProgressBarWithText(
                    modifier = Modifier
                        .padding(start = 42.dp, bottom = SpacingScale().spacingXl)
                        .size(width = 55.dp, height = 50.dp),
                    progress = dailyEarningItem.progress.toFloat(),
                    target = 95f,
                    context = LocalContext.current,
                    shouldShowAsRounded = true
                )
                // The weighted column pushes the earning texts to the right edge, just before the
                // chevron.
                Column(modifier = Modifier
                    .padding(horizontal = SpacingScale().spacingS)
                    .weight(1f, true),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.End) {
                    Text(
                        modifier = Modifier
                            .semantics {
                                this.testTag = "daily_total_earning"
                            },
                        textAlign = TextAlign.End,
                        style = AppTheme.typography.labelLarge,
                        color = if (totalParcels > 0) AppTheme.colors.secondary else AppTheme.colors.primary,
                        text = when {
                            // Cases are checked in order. Zero parcels gives not working. A target
                            // above the successful count gives no incentive. Only otherwise is the
                            // amount shown. With target 10: 8 successful shows no incentive, while
                            // 10 or 12 show the currency and amount.
                            totalParcels == 0 -> stringResource(id = R.string.not_working)
                            dailyEarningItem.target > dailyEarningItem.successfulParcels -> {
                                stringResource(id = R.string.no_incentive)
                            }

                            else -> CustomStringUtil.getCurrencySymbol() + " " +
                                StringUtil.getFormattedAmountInDouble(
                                    dailyEarningItem.totalEarning
                                )
                        }
                    )
                    // stringResource puts the successful count into the success_parcels format
                    // string, and that text is then passed through String.format with no
                    // arguments.
                    Text(
                        modifier = Modifier
                            .semantics {
                                this.testTag = "daily_total_successful_parcels"
                            },
                        textAlign = TextAlign.End,
                        style = AppTheme.typography.bodyMedium,
                        color = AppTheme.colors.primary,
                        text = String.format(
                            stringResource(R.string.success_parcels, dailyEarningItem.successfulParcels)
                        )
                    )
                }
                // The chevron points down when closed (90°) and up when open (270°), showing the
                // next click's effect.
                Icon(
                    modifier = Modifier
                        .semantics {
                            this.testTag = "daily_earning_icon"
                        }
                        .size(SpacingScale().spacingS)
                        .rotate(if (isOpen) 270f else 90f),
                    painter = painterResource(R.drawable.angle_right),
                    contentDescription = null,
                    tint = AppTheme.colors.secondary
                )

            }
            // A closed day ends with its own divider. An open day has none here, so the animated
            // detail follows the header directly.
            if (!isOpen) {
                Divider()
            }
        }
    }
    /**
     * Shows the bonus header, then a row whose content depends on parcels. A null value gives the
     * amount column alone. Zero or less gives only the locked message. A positive value gives the
     * amount and parcel columns side by side, each taking half the width.
     */
    @Composable
    private fun BalloonBonusDailyIncentiveHeaderComponent(item: BalloonBonusDailyIncentiveCardItem) {
        Text(
            modifier = Modifier
                .padding(
                    start = SpacingScale().spacingS,
                    top = SpacingScale().spacingXs,
                    end = SpacingScale().spacingS
                )
                .semantics {
                    this.testTag = "balloon_bonus_header"
                },
            text = stringResource(id = item.headerResId),
            style = AppTheme.typography.titleMedium
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = SpacingScale().spacingS,
                    top = SpacingScale().spacingM,
                    end = SpacingScale().spacingS
                ),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // A known count of zero or less replaces all figures with the message. A null count
            // skips this branch, so the amount is still shown.
            if (item.parcels != null && item.parcels!! <= 0) {
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .semantics {
                            this.testTag = "bonus_locked_message"
                        },
                    text = stringResource(id = R.string.bonus_progress_will_be_shown),
                    style = AppTheme.typography.bodyMedium
                )
            } else {
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        modifier = Modifier
                            .semantics {
                                this.testTag = "total_balloon_bonus_text"
                            },
                        text = stringResource(id = item.amountTitleResId),
                        color = AppTheme.colors.primary,
                        style = AppTheme.typography.bodyMedium
                    )
                    Text(
                        modifier = Modifier
                            .semantics {
                                this.testTag = "total_balloon_bonus_amount"
                            },
                        text = CustomStringUtil.getCurrencySymbol() +
                                " " +
                                StringUtil.getFormattedAmountInDouble(item.amount),
                        style = AppTheme.typography.bodySmall
                    )
                }
                // The parcel column is added only when a count exists. A null count leaves the
                // amount column alone in the row, where its weight of 1 fills the full width.
                if (item.parcels != null) {
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = SpacingScale().spacingXxs),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            modifier = Modifier
                                .semantics {
                                    this.testTag = "balloon_bonus_successful_parcels_text"
                                },
                            text = stringResource(id = R.string.successful_parcels),
                            color = AppTheme.colors.primary,
                            style = AppTheme.typography.bodyMedium
                        )
                        Text(
                            modifier = Modifier
                                .semantics {
                                    this.testTag = "balloon_bonus_successful_parcels_count"
                                },
                            text = StringUtil.getFormattedString(item.parcels!!),
                            style = AppTheme.typography.bodySmall
                        )
                    }
                }
            }
        }
    }
    /**
     * Builds every day of one card in order: a header, then its animated detail. The open state
     * for all days is kept here, so the header stays stateless.
     */
    @Composable
    private fun DailyEarningCardComponent(item: ListItem, dailyItemHeaderClicked: () -> Unit) {
        // The cast throws ClassCastException for any other ListItem type. Its only caller reaches
        // it from the DailyEarningCardItem branch.
        val dailyEarningItem = item as DailyEarningCardItem
        val list = dailyEarningItem.list
        // One collapsed flag per day, reset whenever the list changes
        val isExpanded = remember(list) { mutableStateListOf(*Array(list.size) { false }) }
        list.forEachIndexed { index, data ->
            val isOpen = isExpanded[index]

            // Only the header is keyed by the day's date. The AnimatedVisibility next to it stays
            // positional within the card.
            key(data.date) {
                DailyEarningItemHeader(
                    isExpanded = index == 0,
                    isOpen = isOpen,
                    dailyEarningItem = data
                ) {
                    // The flag is flipped before the callback runs, so the callback already sees
                    // the new open state. The flip alone triggers recomposition and the animation.
                    isExpanded[index] = !isExpanded[index]
                    dailyItemHeaderClicked()
                }
            }
            // Open and close each run a 250ms fade combined with a vertical expand or shrink, so
            // the rows below slide rather than jump.
            AnimatedVisibility(
                visible = isOpen,
                enter = fadeIn(animationSpec = tween(250)) + expandVertically(animationSpec = tween(250)),
                exit = fadeOut(animationSpec = tween(250)) + shrinkVertically(animationSpec = tween(250))
            ) {
                // The day's expanded content comes from DailyEarningCardVisibilityContent built
                // with this day's data, and its invoke is called inside the AnimatedVisibility
                // scope.
                with(DailyEarningCardVisibilityContent(data)) { invoke() }
            }
        }
    }

    /**
     * Draws one row of a day's detail on a gray background. index and listSize choose the spacing
     * and whether a progress line follows. A listSize of -2 with a null category selects the
     * no-incentive layout. The default target of -1 is passed unchanged to LineProgress.
     */
    @Composable
    fun DailyEarningItem(
        category: DailyEarningByCategory?,
        index: Int,
        listSize: Int,
        successfulParcels: Int = 0,
        failedParcels: Int = 0,
        target: Int = -1
    ) {
        val context = LocalContext.current
        // The first row gets 33dp of top padding and later rows 12dp, which separates the detail
        // block from its header.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.grayf8))
                .padding(top = if (index == 0) 33.dp else 12.dp, bottom = 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null category means the day has no breakdown. The message depends only on
            // listSize: -2 gives no incentive this day, and any other value gives not working this
            // day.
            if (category == null) {
                val text = if (listSize == -2) {
                    stringResource(R.string.no_incentive_this_day)
                } else {
                    stringResource(R.string.not_working_this_day)
                }
                Text(
                    modifier = Modifier
                        .semantics { testTag = "daily_earning_not_working_day" }
                        .fillMaxWidth()
                        .padding(start = 100.dp, end = SpacingScale().spacingS),
                    text = text,
                    style = AppTheme.typography.labelMedium
                )
                // Only the no-incentive case draws a parcel progress line under the message. The
                // not-working case shows text alone.
                if (listSize == -2) {
                    // The arguments are passed by position: successful, total, failed, target,
                    // then false. The total is computed here from successful plus failed.
                    CommonViews.LineProgress(
                        modifier = Modifier
                            .padding(
                                start = 100.dp,
                                top = SpacingScale().spacingM,
                                end = SpacingScale().spacingS
                            ),
                        successfulParcels,
                        successfulParcels + failedParcels,
                        failedParcels,
                        target,
                        false
                    )
                }
            } else {
                // Rows start at 100dp so they line up past the date and gauge of the header above.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 100.dp, end = SpacingScale().spacingS),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // A category with no amount is shown as its raw type text in a larger style,
                    // like a heading. The first row gets extra top padding from AppTheme.dimens. A
                    // category with an amount shows a mapped category name and a currency amount
                    // at the right edge.
                    if (category.amount == null) {
                        Text(
                            text = category.type,
                            color = AppTheme.colors.primary,
                            style = AppTheme.typography.bodyLarge,
                            modifier = Modifier.semantics { testTag = "daily_earning_item_type" }
                                .padding(
                                    top = if (index != 0) SpacingScale().spacingM else AppTheme.dimens.spacingXxl,
                                    end = SpacingScale().spacingS
                                )
                                .weight(
                                    weight = 1f,
                                    fill = true
                                )
                        )
                    } else {
                        Text(
                            text = CommonViews.getParcelCategory(
                                context, category.type
                            ),
                            style = AppTheme.typography.labelMedium,
                            modifier = Modifier.semantics { testTag = "daily_earning_item_type" }
                                .padding(end = SpacingScale().spacingS)
                                .weight(
                                    weight = 1f,
                                    fill = true
                                )
                        )
                        Text(
                            text = CustomStringUtil.amountWithCurrencySymbol(
                                category.amount
                            ),
                            style = AppTheme.typography.labelMedium,
                            modifier = Modifier.semantics { testTag = "daily_earning_item_amount" },
                            textAlign = TextAlign.End
                        )
                    }
                }

                // The progress line is drawn only on the row whose index equals listSize. For
                // example, with listSize 3 it appears on the row passed index 3 and not on rows 0
                // to 2.
                if (index == listSize) {
                    CommonViews.LineProgress(
                        modifier = Modifier.padding(
                            start = 100.dp,
                            top = SpacingScale().spacingM,
                            end = SpacingScale().spacingS
                        ),
                        successfulParcels,
                        successfulParcels + failedParcels,
                        failedParcels,
                        target,
                        false
                    )
                }
            }
            // Rows inside the list get an inset divider at 100dp with 12dp top padding. The row
            // where index equals listSize, or any call with a negative listSize such as -2, gets a
            // nearly full-width divider with smaller top padding, which closes off the day.
            Divider(
                modifier = Modifier
                    .padding(
                        start = if (index != listSize && listSize >= 0) 100.dp else SpacingScale().spacingS,
                        top = if (index != listSize && listSize >= 0) 12.dp else SpacingScale().spacingXs,
                        end = SpacingScale().spacingS
                    )
                    .semantics {
                        this.testTag = "divider"
                    }
            )
        }
    }
}
