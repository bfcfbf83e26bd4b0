/*
 * Draws one row of the earning list in a lazy list by reading the item at a given position,
 * switching on its earningType, casting it to the matching concrete item class and calling that
 * item's composable. The item list, Context, username and systemId are fixed at construction and
 * shared by every call, so an instance stays tied to the list it was built with. Some branches
 * emit more than one composable, adding a separator before or after the main view, and any type
 * without a branch renders nothing.
 */
package weldadex.swiftninja.mvvm.ui.myearning.views

import android.content.Context

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.theme.AppTheme

import weldadex.swiftninja.R
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.BalloonBonusItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.BonusByWeightHeader
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.BonusByWeightItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.BonusCalculationMessageCardItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.CategoryHeaderItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.DailyDensityItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.DangerCardItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.DeductionExpandableListItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.DriverInformationItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.ImageItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.InstructionHeaderItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.ListItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.MergedDeliveriesCardItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.MessageCardItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.MonthlyBonusItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.ParcelTypeCardHeaderItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.ParcelTypeCardItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.PointByParcelItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.SectionSeparator
import weldadex.swiftninja.mvvm.ui.myearning.items.viewtype.EarningItemType

// Renders one row of the earning list according to the item's earning type.
class EarningItemContent(
    private val items: List<ListItem>,
    private val context: Context,
    private val username: String,
    private val systemId: String
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be a valid position in the list this instance was built with; an
        // out-of-range index throws IndexOutOfBoundsException before anything is drawn.
        val item = items[index]
        // Each branch casts with `as`, so an item whose earningType does not match its actual
        // class throws ClassCastException during composition. Types not listed reach the else
        // branch and emit nothing for that row.
        when (item.earningType) {
            EarningItemType.PARCEL_TYPE_CARD -> InstructionParcelsComponent(item as ParcelTypeCardItem, context)
            EarningItemType.PARCEL_TYPE_CARD_HEADER -> CommonViews.InstructionParcelComponentHeader(item as ParcelTypeCardHeaderItem)
            EarningItemType.INSTRUCTION_HEADER ->  {
                val headerItem = item as InstructionHeaderItem
                // Only headers whose title is one of these three string resources get a separator
                // drawn above them. For example, a deduction header renders as separator then
                // header, while any other title renders the header alone.
                if (headerItem.title == R.string.daily_bonus || headerItem.title == R.string.deduction || headerItem.title == R.string.allowance) {
                    CommonViews.SeparatorItem()
                }
                CommonViews.InstructionHeader(headerItem)
            }
            EarningItemType.DAILY_DENSITY_LOG -> {
                DailyDensityLog(item as DailyDensityItem)
                // Here the separator comes after the log, so it closes the density section, unlike
                // the headers above that open with one.
                CommonViews.SeparatorItem()
            }
            EarningItemType.DEDUCTION_EXPANDABLE_LIST -> ExpandableItem(item as DeductionExpandableListItem)
            // This is the only branch that uses the username and systemId given to the
            // constructor.
            EarningItemType.INSTRUCTION_DRIVER_INFORMATION -> DriverInformation(item as DriverInformationItem, username, systemId)
            EarningItemType.MONTHLY_BONUS_CARD -> MonthlyBonusCard(item as MonthlyBonusItem)
            EarningItemType.DANGER_CARD   -> DangerCardComponent(item as DangerCardItem)
            EarningItemType.CATEGORY_HEADER -> CategoryHeaderItem(item as CategoryHeaderItem)
            EarningItemType.POINT_BY_PARCEL_TYPE_CARD -> CommonViews.PointByParcelCard(item as PointByParcelItem)
            EarningItemType.MERGED_DELIVERIES_ITEM -> MergedDeliveriesItemCard(item as MergedDeliveriesCardItem)
            EarningItemType.MESSAGE_CARD_ITEM -> CommonViews.MessageCardComponent(item as MessageCardItem)
            EarningItemType.BONUS_CALCULATION_MESSAGE_CARD ->  CommonViews.BonusCardComponent(item as BonusCalculationMessageCardItem, context)
            EarningItemType.BALLOON_BONUS_ITEM -> {
                val balloonBonusItem = item as BalloonBonusItem
                // Arguments are passed by position: the modifier, then the item's target values
                // and total points, the literal true, and the item's dummy target values. The end
                // padding is fixed at 50.dp, while the other three sides use theme dimensions.
                CommonViews.BalloonBonus(Modifier
                    .background(AppTheme.colors.backgroundColor)
                    .padding(start = AppTheme.dimensions.contentPadding,
                        top = AppTheme.dimensions.contentPadding,
                        end = 50.dp,
                        bottom = AppTheme.dimensions.bottomPadding),
                    balloonBonusItem.targetValues,
                    balloonBonusItem.totalPoints,
                    true,
                    balloonBonusItem.dummyTargetValues)
            }
            EarningItemType.BONUS_BY_WEIGHT_HEADER -> {
                BonusByWeightHeader(item as BonusByWeightHeader)
            }
            EarningItemType.BONUS_BY_WEIGHT_ITEM -> {
                BonusByWeightItem(item as BonusByWeightItem)
            }
            EarningItemType.SECTION_SEPARATOR_ITEM -> {
                val sectionSeparator = item as SectionSeparator
                // Unlike the other separator calls, this one passes the item's own modifier, so
                // each separator item controls its own spacing and size.
                CommonViews.SeparatorItem(sectionSeparator.modifier)
            }
            EarningItemType.IMAGE_ITEM -> {
                val imageItem = item as ImageItem
                val iconModifier = imageItem.modifier
                // The painter is loaded from the item's drawable resource id, and Crop scales the
                // image to fill the bounds set by the item's modifier, cutting off whatever
                // overflows.
                Image(
                    painter = androidx.compose.ui.res.painterResource(imageItem.imageResId),
                    contentDescription = "",
                    modifier = iconModifier,
                    contentScale = androidx.compose.ui.layout.ContentScale.Crop
                )
            }
            else -> {}
        }
    }
}
