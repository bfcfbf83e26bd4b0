/*
 * Builds the month view of the earnings screen as one scrolling list: a month summary, one row per
 * parcel type, a daily bonus header with its rows and notes, a footer, then one collapsible block
 * per day. MonthTab holds the per-day expanded flags in a state list indexed like
 * dailyEarningItems and passes each day's flag down. DailyEarningItemHeader shows a day's date and
 * total and turns its arrow with a transition on that flag. DailyEarningItem renders one category
 * line under a day, shown or hidden by AnimatedVisibility. Fonts are remembered and colors read
 * from resources, then passed to the helper rows.
 */
package weldadex.swiftninja.mvvm.ui.myearning.views

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import weldadex.swiftninja.R
import weldadex.swiftninja.mvvm.domain.model.DailyBonusCardFeedData
import weldadex.swiftninja.mvvm.domain.model.DailyEarningItemByCategory
import weldadex.swiftninja.mvvm.domain.model.DailyEarningItemFeedData
import weldadex.swiftninja.mvvm.domain.model.MonthTotalEarningFeedItemData
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.EarningListItem
import weldadex.swiftninja.mvvm.utils.StringUtil

/**
 * Renders one category of a day's earnings as a grey-backed row: the category name on the left,
 * the formatted amount on the right, then a divider. The index is the row's position within its
 * own day, so only the first category of each day gets the larger top gap.
 */
@Composable
fun DailyEarningItem(
    context: Context,
    dailyEarningItemCard: DailyEarningItemByCategory,
    index: Int
) {
    // Remembered so the same FontFamily is reused across recompositions rather than built again
    // each time.
    val notoSans = remember { FontFamily(Font(R.font.notosans_regular)) }
    val neutralGrey = colorResource(id = R.color.neutral_grey)
    // Example: index 0 gives 33 dp above the first category, and index 1, 2 and on get 13 dp. The
    // bottom padding is 0 because the divider closes each row.
    val topMargin = if (index == 0) 33.dp else 13.dp
    Column(
        modifier = Modifier
            .background(colorResource(id = R.color.grayf8))
            .fillMaxWidth()
            .padding(start = 20.dp, top = topMargin, end = 20.dp, bottom = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weighted with fill, so the category name takes all the width left after the amount,
            // keeps 20 dp clear of it and wraps rather than pushing the amount off the row.
            Text(
                modifier = Modifier
                    .padding(end = 20.dp)
                    .weight(1f, true),
                text = dailyEarningItemCard.category,
                color = neutralGrey,
                fontSize = 14.sp,
                fontFamily = notoSans
            )
            // The amount is formatted by StringUtil.getFormattedAmountInLong and then placed into
            // the prefix_rp_with_amount string resource, so the currency prefix comes from
            // resources.
            Text(
                text = context.getString(
                    R.string.prefix_rp_with_amount,
                    StringUtil.getFormattedAmountInLong(dailyEarningItemCard.amount)
                ),
                color = neutralGrey,
                fontSize = 16.sp,
                fontFamily = notoSans,
                textAlign = TextAlign.End
            )
        }
        Divider(
            modifier = Modifier.padding(top = 12.dp),
            color = colorResource(id = R.color.divider_color),
            thickness = 1.dp
        )
    }
}

/**
 * Draws the tappable header for one day: its date, its total amount and an arrow that turns with
 * isExpanded. It holds no state of its own; the caller owns the flag and decides in
 * onHeaderClicked what a tap does.
 */
@Composable
fun DailyEarningItemHeader(
    context: Context,
    isExpanded: Boolean,
    dailyEarningItem: DailyEarningItemFeedData,
    onHeaderClicked: () -> Unit
) {
    val notoSans = remember { FontFamily(Font(R.font.notosans_regular)) }
    val neutralGrey = colorResource(id = R.color.neutral_grey)
    // clickable comes before padding, so the whole padded area takes the tap, not only the text.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onHeaderClicked() }
            .padding(start = 20.dp, top = 12.dp, end = 12.dp, bottom = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .padding(bottom = 12.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = dailyEarningItem.date,
                color = neutralGrey,
                fontSize = 16.sp,
                fontFamily = notoSans,
                textAlign = TextAlign.End
            )
            // The weighted amount fills the space between the date and the arrow and is
            // right-aligned, so amounts line up against the arrow whatever the width of the date.
            Text(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .weight(1f, true),
                text = context.getString(
                    R.string.prefix_rp_with_amount,
                    StringUtil.getFormattedAmountInLong(dailyEarningItem.amount)
                ),
                color = neutralGrey,
                fontSize = 16.sp,
                fontFamily = notoSans,
                textAlign = TextAlign.End
            )
            // The target angle is 0° when expanded and 180° when collapsed. Each direction has its
            // own 120 ms keyframe spec, with a keyframe at 60 ms. Since 360° and 0° look the same,
            // the expand spec can keep turning forward past 180°.
            val transition = updateTransition(isExpanded, label = "")
            val rotation by transition.animateFloat(
                transitionSpec = {
                    if (true isTransitioningTo false) {
                        // Collapse trace: 0° at 0 ms and 180° at 60 ms. The value then holds at
                        // the 180° target until 120 ms.
                        keyframes {
                            durationMillis = 120
                            0f at 0 with LinearEasing
                            180f at 60 with FastOutLinearInEasing
                        }
                    } else {
                        // Expand trace: 180° at 0 ms and 360° at 60 ms. It then ends on the 0°
                        // target at 120 ms, which draws the arrow the same way as 360°.
                        keyframes {
                            durationMillis = 120
                            180f at 0 with LinearEasing
                            360f at 60 with FastOutLinearInEasing
                        }
                    }
                },
                label = ""
            ) { expanded -> if (expanded) 0f else 180f }
            // The drawable is an up arrow, so it points up when expanded (0°) and down when
            // collapsed (180°).
            Icon(
                painter = painterResource(id = R.drawable.ic_up_arrow_black),
                contentDescription = null,
                modifier = Modifier
                    .size(20.dp)
                    .rotate(rotation),
                tint = neutralGrey
            )
        }
        // The divider shows only while collapsed. When expanded, the category rows below end with
        // their own dividers.
        if (!isExpanded) {
            Divider(
                color = colorResource(id = R.color.divider_color),
                thickness = 1.dp
            )
        }
    }
}

/**
 * Lays out the full month list in a fixed order of sections. Empty input lists simply give no rows
 * for that section. The per-day expanded flags are the only mutable state held here.
 */
@Composable
fun MonthTab(
    context: Context,
    monthTotalEarningFeedItemData: MonthTotalEarningFeedItemData,
    parcelTypeData: List<EarningListItem.ParcelTypeCardFeedItem>,
    dailyBonusHeader: DailyBonusCardFeedData,
    dailyBonusItems: List<EarningListItem.DailyBonusCardFeedItem>,
    dailyEarningItems: List<EarningListItem.DailyEarningCardFeedItem>
) {
    val notoSans = remember { FontFamily(Font(R.font.notosans_regular)) }
    val notoSansBold = remember { FontFamily(Font(R.font.notosans_bold)) }
    val notoSansItalic = remember { FontFamily(Font(R.font.notosans_italic)) }
    val neutralGrey = colorResource(id = R.color.neutral_grey)
    val colorB3 = colorResource(id = R.color.color_b3b3b3)
    val color8F = colorResource(id = R.color.gray8f)
    val colorDiv = colorResource(id = R.color.divider_color)

    // There is one flag per day, and every flag starts false, so every day starts collapsed. The
    // state is keyed on dailyEarningItems, so passing a different list resets every day to
    // collapsed. Flags are matched to days by index, which holds because the flag list is built
    // from the same list.
    val isExpanded = remember(dailyEarningItems) {
        dailyEarningItems.map { false }.toMutableStateList()
    }

    // The top and bottom padding apply to the list as a whole, not to each item.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 0.dp, top = 25.dp, end = 0.dp, bottom = 33.dp)
    ) {
        item {
            MonthTabSummary(
                monthTotalEarningFeedItemData,
                colorB3,
                notoSans,
                context,
                neutralGrey,
                colorDiv
            )
        }
        // Uses a count and an index rather than passing the items, so each helper gets the whole
        // list and picks its row by index.
        items(
            count = parcelTypeData.size,
            itemContent = { index ->
                ParcelTypeItemContent(
                    parcelTypeData,
                    index,
                    colorDiv,
                    color8F,
                    notoSansBold,
                    neutralGrey,
                    colorB3,
                    notoSans,
                    context
                )
            }
        )
        item {
            DailyBonusHeaderContent(
                colorDiv,
                dailyBonusHeader,
                neutralGrey,
                notoSansBold,
                context
            )
        }
        items(
            count = dailyBonusItems.size,
            itemContent = { index ->
                DailyBonusItemContent(
                    dailyBonusItems,
                    index,
                    colorDiv,
                    color8F,
                    notoSansBold,
                    notoSans,
                    context,
                    neutralGrey
                )
            }
        )
        item {
            DailyBonusTitle(context, notoSansBold, colorB3, notoSans)
        }
        item {
            DailyBonusNote(context, notoSansBold, colorB3, notoSans)
        }
        item {
            ItalicNote(notoSansItalic)
        }
        item {
            Spacer(modifier = Modifier.height(15.dp))
        }
        item {
            SummaryFooter(neutralGrey, notoSansBold, color8F, notoSansItalic)
        }
        item {
            Spacer(modifier = Modifier.height(9.dp))
        }
        // A full-width grey band, 34 dp tall, that separates the summary and bonus sections from
        // the per-day list below.
        item {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(34.dp)
                    .background(colorResource(id = R.color.grayf3))
            )
        }
        // The flag is read while the list content is built, not inside an item. A change to a
        // day's entry therefore rebuilds that day's items with the new value.
        dailyEarningItems.forEachIndexed { index, item ->
            val expanded = isExpanded[index]
            // Header item, keyed by date
            item(key = item.data.date) {
                // Gets the shared flag list and this day's index along with the current flag
                // value. Item keys must be unique across the LazyColumn, so two days with the same
                // date string would collide.
                DailyEarningHeaderWithDetails(
                    context,
                    expanded,
                    item,
                    isExpanded,
                    index
                )
            }

            // Detail items when expanded
            items(
                count = item.data.categoryEarnings.size,
                contentType = { index -> item.data.categoryEarnings[index] },
                itemContent = { index ->
                    AnimatedVisibility(
                        visible = expanded,
                        enter = fadeIn(animationSpec = tween(300)) +
                                expandVertically(animationSpec = tween(300)),
                        exit = fadeOut(animationSpec = tween(300)) +
                                shrinkVertically(animationSpec = tween(300))
                    ) {
                        // Detail rows stay in the list even while collapsed. AnimatedVisibility
                        // fades and shrinks them away over 300 ms and grows them back on expand.
                        // The index passed is the position within this day's categories, which
                        // sets DailyEarningItem's top gap.
                        DailyEarningItem(
                            context,
                            item.data.categoryEarnings[index],
                            index
                        )
                    }
                }
            )
        }
    }
}
