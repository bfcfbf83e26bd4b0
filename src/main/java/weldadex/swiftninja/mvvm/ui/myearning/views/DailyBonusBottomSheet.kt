/*
 * Builds a bottom sheet that breaks down one day's earnings into up to two tabbed pages.
 * DailyBonusBreakdown splits one flat ListItem list by earningType into an earning-per-parcel list
 * and a daily-bonus list. The tab row and the horizontal pager share one PagerState, so tapping a
 * tab scrolls the pager and the pager's current page picks the highlighted tab. Parcel type card
 * headers go into both lists, and each page keeps only the headers whose isDailyBonusHeader flag
 * matches it.
 */
package weldadex.swiftninja.mvvm.ui.myearning.views

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.rememberCoroutineScope

import app.bottomsheet.ModalHeaderSheet
import androidx.compose.material3.Divider
import kotlinx.coroutines.launch
import weldadex.swiftninja.R
import app.theme.AppTheme
import app.ui.text.NotoSansText
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.BalloonBonusItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.InstructionDescriptionItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.InstructionHeaderItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.ListItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.MessageCardItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.ParcelTypeCardHeaderItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.ParcelTypeCardItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.PointByParcelItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.TabRowItem
import weldadex.swiftninja.mvvm.ui.myearning.items.viewtype.EarningItemType
import weldadex.swiftninja.mvvm.utils.StringUtil

/**
 * Wraps the tabbed breakdown in a ModalHeaderSheet titled with the on_this_day string, and passes
 * the sheet's state changes to the optional callback.
 */
@Composable
fun DailyBonusBottomSheet(
    density: String,
    list: List<ListItem>,
    value: ModalBottomSheetValue = ModalBottomSheetValue.Expanded,
    onStateChange: ((ModalBottomSheetValue) -> Unit)? = null
) {

    val bonusTitle = stringResource(id = R.string.on_this_day)

    val content = @Composable {
        DailyBonusBreakdown(density, list)
    }

    // The wrapping lambda turns a nullable callback into a non-null function, so a null
    // onStateChange makes every state change a no-op instead of a crash.
    ModalHeaderSheet(bonusTitle, value, { onStateChange?.invoke(it) }, true, content = content)

}

/**
 * Chooses each page's content by page index, so the order here must match the tab order built in
 * DailyBonusBreakdown. The page count comes from pagerState. With a single tab only page 0 exists,
 * and the daily bonus list is never shown.
 */
@Composable
fun DailyBonusBottomSheetTabContent(
    pagerState: PagerState,
    earningPerParcelListItem: List<ListItem>,
    dailyBonusListItem: List<ListItem>
){
    HorizontalPager(
        state = pagerState,
    ) { page ->
        when (page) {
            // Page 0 is always the earning-per-parcel page. Any index other than 0 or 1 renders
            // nothing.
            0 -> {
                EarningPerParcelComponent(earningPerParcelListItem)
            }
            1 -> {
                DailyBonusComponent(dailyBonusListItem)
            }
        }
    }
}

/**
 * Draws one tab per TabRowItem and keeps the selection in step with the pager by reading
 * pagerState.currentPage, not local state.
 */
@Composable
fun DailyBonusBottomSheetTabRows(
    tabs: List<TabRowItem>,
    pagerState: PagerState
){
    val coroutineScope = rememberCoroutineScope()
    val currentPage = pagerState.currentPage

    // With one tab the row spans half the width, and with two or more it spans the full width. For
    // example, tabs.size 1 gives 0.5f.
    TabRow(
        modifier = Modifier
            .padding(
                start = AppTheme.defaults.spacingSmall,
                end = AppTheme.defaults.spacingSmall
            )
            .fillMaxWidth(if (tabs.size > 1) 1f else 0.5f),
        selectedTabIndex = currentPage,
        backgroundColor = Color.White,
        contentColor = colorResource(id = R.color.tab_color_red),
        indicator = { tabPositions ->
            TabRowDefaults.Indicator(
                modifier = Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage]),
            )
        },
        divider = {}
    ) {
        tabs.forEachIndexed { index, tabItem ->
            Tab(
                selected = pagerState.currentPage == index,
                onClick = {
                    coroutineScope.launch {
                        // scrollToPage is a suspend call, so it runs in the remembered scope. It
                        // jumps to the page without animation.
                        pagerState.scrollToPage(index)
                    }
                },
                text = {
                    NotoSansText.boldText(
                        text = tabItem.title,
                        color = if (pagerState.currentPage == index) {
                            // The selected tab's label is red and every other label is gray8f,
                            // decided again on each page change.
                            R.color.tab_color_red
                        } else {
                            R.color.gray8f
                        },
                        fontSize = 14.sp,
                        letterSpacing = 0.sp
                    )
                }
            )
        }
    }
}

/**
 * Builds the tab list and the two page lists from data, then stacks the tab row above the pager,
 * both driven by one pager state.
 */
@Composable
fun DailyBonusBreakdown(density: String, data: List<ListItem>) {

    val earningPerParcelTitle = stringResource(id = R.string.earning_per_parcel_title)
    val dailyBonusTitle = stringResource(id = R.string.daily_bonus)

    // These density codes only get the earning-per-parcel tab
    val tabs = remember {
        // Because remember has no key, this choice and the tab titles are fixed at first
        // composition, and a later change of density does not update the tabs. For example, "e3"
        // and "w5" give one tab, while "w4" gives two.
        if (density.startsWith("e") || density == "w5" || density == "x5") {
            listOf(
                TabRowItem(title = earningPerParcelTitle)
            )
        } else {
            listOf(
                TabRowItem(title = earningPerParcelTitle),
                TabRowItem(title = dailyBonusTitle)
            )
        }
    }
    // The instruction text always comes first on the earning page, so that page shows it even when
    // data holds no parcel items.
    val instructionDescriptionItem = InstructionDescriptionItem(R.string.earing_per_parcel_instruction)
    // Both lists are rebuilt on every recomposition, and each keeps the order of data.
    val earningPerParcelListItem = mutableListOf<ListItem>().apply {
        this.add(instructionDescriptionItem)
        data.forEach { item ->
            if ((item.earningType == EarningItemType.PARCEL_TYPE_CARD || item.earningType == EarningItemType.PARCEL_TYPE_CARD_HEADER)){
                this.add(item)
            }
        }
    }

    // The daily bonus list has no instruction description. Items of any type not named below are
    // left out.
    val dailyBonusListItem = mutableListOf<ListItem>().apply {
        data.forEach { item ->
            if ((item.earningType == EarningItemType.INSTRUCTION_HEADER || item.earningType == EarningItemType.BALLOON_BONUS_ITEM
                        || item.earningType == EarningItemType.MESSAGE_CARD_ITEM || item.earningType == EarningItemType.PARCEL_TYPE_CARD_HEADER
                        || item.earningType == EarningItemType.POINT_BY_PARCEL_TYPE_CARD)
            ){
                this.add(item)
            }
        }
    }

    // The page count lambda reads tabs.size, so the pager has exactly as many pages as the tab row
    // has tabs, which keeps the indicator lookup in range.
    val pagerState = rememberPagerState(pageCount = { tabs.size })
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DailyBonusBottomSheetTabRows(tabs, pagerState)
        DailyBonusBottomSheetTabContent(pagerState, earningPerParcelListItem, dailyBonusListItem)
    }
}

/**
 * Renders the items in list order inside a vertically scrolling column. Each cast assumes
 * earningType matches the item's subclass, and a mismatch throws ClassCastException.
 */
@Composable
private fun DailyBonusComponent(list: List<ListItem>){
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .height(IntrinsicSize.Max),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        list.forEach { item ->
            when (item.earningType) {
                EarningItemType.INSTRUCTION_HEADER -> {
                    // InstructionHeaderItem is drawn as-is, with no extra padding.
                    CommonViews.InstructionHeader(item as InstructionHeaderItem)
                }

                EarningItemType.BALLOON_BONUS_ITEM -> {
                    (item as BalloonBonusItem).let {
                        // The balloon bonus is drawn with its values shown, inside fixed padding
                        // that gives it more room at the end and bottom.
                        CommonViews.BalloonBonus(
                            modifier = Modifier.padding(start = 20.dp, top = 20.dp, end = 50.dp, bottom = 60.dp),
                            targetValues = it.targetValues,
                            totalPoints = it.totalPoints,
                            showValue = true
                        )
                    }
                }

                EarningItemType.MESSAGE_CARD_ITEM -> {
                    CommonViews.MessageCardComponent(item as MessageCardItem)
                }

                EarningItemType.POINT_BY_PARCEL_TYPE_CARD -> {
                    CommonViews.PointByParcelCard(item as PointByParcelItem)
                }

                // Only headers flagged as daily-bonus headers appear on this page. The others
                // belong to the earning-per-parcel page.
                EarningItemType.PARCEL_TYPE_CARD_HEADER -> {
                    (item as ParcelTypeCardHeaderItem).let { header ->
                        if (header.isDailyBonusHeader) {
                            CommonViews.InstructionParcelComponentHeader(header)
                        }
                    }
                }
                else -> {}
            }
        }
    }
}

/**
 * Renders the instruction, the non-daily-bonus headers and the parcel cards in list order. The
 * current Context is read once and passed to each card, which needs it to resolve category text.
 */
@Composable
private fun EarningPerParcelComponent(list : List<ListItem>){
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .height(IntrinsicSize.Max),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        list.forEach {item ->
            when(item.earningType){
                EarningItemType.INSTRUCTION_DESCRIPTION -> {
                    InstructionDescription(item as InstructionDescriptionItem, modifier = Modifier)
                }

                // This is the mirror of the daily bonus page's header check, so each header shows
                // on exactly one page.
                EarningItemType.PARCEL_TYPE_CARD_HEADER -> {
                    (item as ParcelTypeCardHeaderItem).let { header ->
                        if (!header.isDailyBonusHeader) {
                            CommonViews.InstructionParcelComponentHeader(header)
                        }
                    }
                }

                EarningItemType.PARCEL_TYPE_CARD -> {
                    (item as ParcelTypeCardItem).let {
                        EarningPerParcelParcelComponent(it, context)
                    }
                }
                else -> {}
            }
        }
    }
}

/**
 * Lays out one parcel card with category and size on the left and the price on the right, followed
 * by a divider. The category name is resolved through CommonViews.getParcelCategory using the
 * given context.
 */
@Composable
private fun EarningPerParcelParcelComponent(
    item: ParcelTypeCardItem,
    context: Context
) {
    Row(
        modifier = Modifier.padding(
            start = AppTheme.defaults.spacingSmall,
            top = AppTheme.defaults.spacingSmall,
            end = AppTheme.defaults.spacingSmall
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // weight(1F, true) makes this column fill the space left over, which pushes the price
        // column to the far end of the row.
        Column(
            modifier = Modifier
                .padding(
                    horizontal = AppTheme.defaults.spacingLarge
                )
                .weight(1F, true),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The test tags on category, size and price let UI tests find each field on the card.
            NotoSansText.boldText(
                modifier = Modifier.semantics { testTag = "parcel_category" },
                text = CommonViews.getParcelCategory(
                    context,
                    item.parcelCategory
                ),
                fontSize = 14.sp
            )
            NotoSansText.regularText(
                modifier = Modifier
                    .padding(
                        top = 2.dp
                    )
                    .semantics { testTag = "parcel_size" },
                text = item.parcelSize,
                color = R.color.color_b3b3b3
            )
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            // The price is formatted by StringUtil.addCurrencySymbolWithAmount and aligned to the
            // end.
            NotoSansText.boldText(
                modifier = Modifier.semantics { testTag = "parcel_price" },
                text = StringUtil.addCurrencySymbolWithAmount(item.parcelPrice),
                textAlign = TextAlign.End
            )
        }
    }
    // The divider sits outside the Row, so it is laid out below the whole card with its own
    // insets.
    Divider(
        modifier = Modifier
            .padding(
                start = AppTheme.defaults.spacingMedium,
                top = AppTheme.defaults.spacingLarge,
                end = AppTheme.defaults.spacingMedium
            )
    )
}


/**
 * Resolves the item's string resource and shows it as gray text on a white, padded, full-width
 * block. The caller's modifier is applied first, so it takes effect before the background and
 * padding.
 */
@Composable
fun InstructionDescription(instructionDescriptionItem: InstructionDescriptionItem, modifier: Modifier){
    val instruction = stringResource(id = instructionDescriptionItem.instruction)
    Column(
        modifier = modifier
            .background(color = Color.White)
            .padding(
                start = AppTheme.defaults.spacingMedium,
                top = AppTheme.defaults.spacingMedium,
                end = AppTheme.defaults.spacingMedium
            )
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ){
        NotoSansText.regularText(
            text = instruction,
            color = R.color.gray8f,
            fontSize = 14.sp,
            textAlign = TextAlign.Start
        )
    }
}
