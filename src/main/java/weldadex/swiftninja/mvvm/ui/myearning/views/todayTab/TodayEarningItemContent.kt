/*
 * Draws the rows of the today earnings list, one row per call, from a fixed list of ListItem
 * entries. The list, a Context and a click callback are supplied once at construction and shared
 * by every call. A lazy list invokes an instance with its item scope and a position; the code
 * reads the entry at that position, branches on its earningType, casts it to the matching entry
 * class and passes it to a row composable, mostly from CommonViews. The callback only reaches the
 * salary calculation card, and any earning type without a branch produces no UI.
 */
package weldadex.swiftninja.mvvm.ui.myearning.views.todayTab

import android.content.Context

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.theme.AppTheme
import app.ui.text.NotoSansText

import weldadex.swiftninja.R
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.AmountItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.BalloonBonusItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.BonusCalculationMessageCardItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.EarningsByParcelTypeCardItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.InstructionHeaderItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.LearnSalaryCalculationMessageCardItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.LineProgressItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.ListItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.MonthTotalEarningItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.ParcelTypeCardHeaderItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.ParcelTypeCardItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.PointByParcelItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.RegionAndDensityMessageItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.SectionSeparator
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.SemiCircularProgressBarWithText
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.TargetNotMetCardItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.TitleWithSubTextItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.TodayTotalEarningItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.TotalParcelProgressBarItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.WorkingDayTypeCardItem
import weldadex.swiftninja.mvvm.ui.myearning.items.viewtype.EarningItemType
import weldadex.swiftninja.mvvm.ui.myearning.views.CommonViews
import weldadex.swiftninja.mvvm.utils.StringUtil

// Renders one entry of the today earnings list according to its earning type.
class TodayEarningItemContent(
    private val items: List<ListItem>,
    private val context: Context,
    private val payCalculationClicked: () -> Unit
) {

    /**
     * The opt-in is needed because testTagsAsResourceId, used by the amount row, is an
     * experimental Compose UI API. As an operator, invoke lets callers write content(scope, index)
     * inside a lazy list's item block. The itemScope parameter is accepted but not used by any
     * branch.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope,
        index: Int
    ) {
        // index must be a valid position in items, so the lazy list has to be sized from this same
        // list, or the lookup throws IndexOutOfBoundsException.
        val item = items[index]
        // Each branch casts with as, so an entry whose earningType does not match its actual class
        // throws ClassCastException during composition instead of being skipped.
        when (item.earningType) {
            EarningItemType.SEMI_CIRCULAR_PROGRESSBAR_WITH_TEXT -> {
                // Only percentageCompleted is read from the entry; the target passed below is the
                // fixed 95f for every such row, not a value from the entry.
                val semiProgressItem = item as SemiCircularProgressBarWithText
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(color = AppTheme.colors.background)
                        .padding(bottom = AppTheme.spacing.small),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    // The gauge gets a fixed 120 by 110 dp size, and its padding is uneven, with
                    // large at the start and xLarge at the end, inside a centred row.
                    CommonViews.SemiCircularProgressBarWithText(
                        modifier = Modifier
                            .padding(
                                start = AppTheme.spacing.large,
                                end = AppTheme.spacing.xLarge,
                                top = AppTheme.spacing.xLarge
                            )
                            .size(120.dp, 110.dp),
                        progress = semiProgressItem.percentageCompleted.toFloat(),
                        target = 95f,
                        context = context,
                        shouldShowAsRounded = false
                    )
                }
            }

            // The amount is formatted with a currency symbol by StringUtil before display.
            EarningItemType.AMOUNT_ITEM -> {
                val itemData = item as AmountItem
                // Exposing test tags as resource ids makes this text findable by UI automation
                // tools that match on resource id. softWrap = false keeps the amount on a single
                // line at the 30 sp size.
                NotoSansText.autoScaleText(
                    text = StringUtil.addCurrencySymbolWithAmount(itemData.amount),
                    modifier = Modifier
                        .semantics { testTagsAsResourceId = true }
                        .fillMaxWidth()
                        .background(color = AppTheme.colors.background)
                        .padding(horizontal = AppTheme.spacing.medium),
                    fontSize = 30.sp,
                    softWrap = false,
                )
            }

            // Month and today totals use separate components, and only the today total receives
            // the Context.
            EarningItemType.MONTH_TOTAL_EARNING -> {
                TodayTotalEarningComponentMY(item as MonthTotalEarningItem)
            }

            EarningItemType.TODAY_TOTAL_EARNING -> {
                TodayTotalEarningComponent(item as TodayTotalEarningItem, context)
            }

            // Only the target value from the card entry is passed on.
            EarningItemType.TARGET_NOT_MET_ITEM -> {
                val data = item as TargetNotMetCardItem
                TargetNotMetComponent(data.target)
            }

            // Successful parcels feed progress, total parcels set the total and failed parcels go
            // in as step, so a day with 8 successful, 2 failed and 12 total parcels passes 8, 12
            // and 2.
            EarningItemType.LINE_PROGRESS -> {
                val data = item as LineProgressItem
                CommonViews.LineProgress(
                    modifier = Modifier
                        .background(color = AppTheme.colors.background)
                        .padding(horizontal = AppTheme.spacing.medium),
                    progress = data.successfulParcels,
                    total = data.totalParcels,
                    step = data.failedParcels,
                    target = data.target,
                    animated = true
                )
                // Every line progress row is followed by its own separator, so no extra
                // SECTION_SEPARATOR_ITEM is needed after it.
                CommonViews.SeparatorItem(Modifier.background(color = AppTheme.colors.background).padding(top = AppTheme.spacing.small))
            }

            EarningItemType.TOTAL_PARCEL_PROGRESS_BAR -> {
                TotalParcelProgressBarComponent(item = item as TotalParcelProgressBarItem)
            }

            EarningItemType.TITLE_WITH_SUBTEXT_ITEM -> {
                val itemData = item as TitleWithSubTextItem
                TitleWithSubTextComponent(item = itemData)
            }

            EarningItemType.INSTRUCTION_HEADER -> {
                val header = item as InstructionHeaderItem
                // A separator is drawn above the header only when its title resource is the daily
                // bonus string; other headers render without one.
                if (header.title == R.string.daily_bonus) {
                    CommonViews.SeparatorItem(Modifier.background(color = AppTheme.colors.background).padding(top = AppTheme.spacing.small))
                }
                CommonViews.InstructionHeader(instructionHeaderItem = header)
            }

            // Components named here without CommonViews live elsewhere in this package and take
            // the cast entry as their only input.
            EarningItemType.REGION_AND_DENSITY_MESSAGE -> {
                RegionAndDensityComponent(item = item as RegionAndDensityMessageItem)
            }

            // The bonus card and the working day card receive the Context along with their entry.
            EarningItemType.BONUS_CALCULATION_MESSAGE_CARD -> {
                CommonViews.BonusCardComponent(item = item as BonusCalculationMessageCardItem, context = context)
            }

            EarningItemType.WORKING_DAY_TYPE_CARD -> {
                CommonViews.WorkingDayComponent(
                    data = item as WorkingDayTypeCardItem,
                    context = context,
                )
            }

            EarningItemType.PARCEL_TYPE_CARD_HEADER -> {
                val data = item as ParcelTypeCardHeaderItem
                CommonViews.ParcelComponentsHeader(item = data)
            }

            // The parcel header and the parcel cards are separate entries, so the list builder
            // must place the header entry before the cards it heads.
            EarningItemType.PARCEL_TYPE_CARD -> {
                CommonViews.ParcelsComponent(
                    parcelTypeCardItem = item as ParcelTypeCardItem,
                    context = context
                )
            }

            // Earnings by parcel type and points by parcel type render straight from their entries
            // with no extra styling here.
            EarningItemType.EARNINGS_BY_PARCEL_CARD -> {
                CommonViews.EarningsByParcelType(item as EarningsByParcelTypeCardItem)
            }

            EarningItemType.POINT_BY_PARCEL_TYPE_CARD -> {
                CommonViews.PointByParcelCard(item as PointByParcelItem)
            }

            EarningItemType.SECTION_SEPARATOR_ITEM -> {
                val data = item as SectionSeparator
                // The separator's spacing comes from the modifier stored on the entry, so the code
                // that builds the list decides the gap for each separator.
                CommonViews.SeparatorItem(data.modifier)
            }

            EarningItemType.BALLOON_BONUS_ITEM -> {
                val data = item as BalloonBonusItem
                // The balloon row has a fixed 50 dp end padding instead of a theme spacing value,
                // and always shows its values.
                CommonViews.BalloonBonus(
                    modifier = Modifier
                        .background(color = AppTheme.colors.background)
                        .padding(
                            start = AppTheme.spacing.medium,
                            end = 50.dp,
                            top = AppTheme.spacing.medium,
                            bottom = AppTheme.spacing.xSmall
                        ),
                    targetValues = data.targetValues,
                    totalPoints = data.totalPoints,
                    showValue = true)
            }

            EarningItemType.LEARN_SALARY_CALCULATION_CARD -> {
                val data = item as LearnSalaryCalculationMessageCardItem
                // Clicking the card runs the callback given to the constructor, so the screen that
                // owns the list decides what happens next.
                CommonViews.PaymentCalculatorComponent(
                    item = data,
                    onClick = { payCalculationClicked() })
                // The card is followed by a plain separator with a background colour but no extra
                // padding.
                CommonViews.SeparatorItem(Modifier.background(color = AppTheme.colors.background))
            }

            else -> {}
        }
    }
}
