/*
 * Draws the rows of a monthly earnings screen in Jetpack Compose: totals headers, bonus and
 * deduction lines, expandable days, a dismissible density banner and goal rings.
 * EarningListComponent lays a flat item list into a lazy column and hands each position to
 * EarningListItemContent, while the other composables each draw one card type from its entity.
 * Several headers swap in a localized resource when the incoming text equals a sentinel from
 * Constants. Day expansion state lives in DailyEarningCardComponent, and the rings go from
 * CircularIndicator through circularIndicatorCanvas to drawCircularIndicator on a fixed 90dp
 * canvas.
 */
package weldadex.swiftninja.mvvm.ui.myearning.views.monthTab

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.compose.material3.Divider
import kotlin.math.cos
import kotlin.math.sin
import weldadex.swiftninja.R
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.AllowanceCardItem
import app.theme.AppTheme
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.ui.res.painterResource
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.CurrentDensityHistoryCardItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.DailyBonusTotalCardItem
import weldadex.swiftninja.mvvm.utils.StringUtil
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.ui.unit.em
import java.util.Locale
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.DailyBonusCardItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.DailyEarningCardItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.DailyEarningData
import weldadex.swiftninja.utils.CustomStringUtil
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.draw.rotate
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.DeductionListItem
import app.ui.divider.DividerComponent
import androidx.compose.ui.platform.LocalContext
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.DailyEarningByCategory
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.DeductionTotalCardItem
import weldadex.swiftninja.mvvm.ui.myearning.views.CommonViews
import weldadex.swiftninja.core.utils.REGEX_NUMBERS
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.MonthlyBonusCardItem
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.res.colorResource
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.GoalCardItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.NotificationTypeCardItem
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.lazy.LazyColumn
import app.ui.text.NotoSansText
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.ListItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.MonthTotalEarningItem

/**
 * A singleton that implements EarningListComponentFunctions and overrides BarGraphComponent,
 * DailyEarningItemHeader, EarningListComponent and MonthTotalEarningComponent. Its own members
 * hold only constants, so any changing UI state lives in remember or rememberSaveable inside a
 * composable and lasts only as long as that composable does.
 */
object EarningListComponentID : EarningListComponentFunctions {

    /**
     * Sentinel texts that item entities may carry in place of a real value. The headers test them
     * with plain, case-sensitive equality, so "still waiting" in lower case, or with extra spaces,
     * is shown as it is rather than replaced by R.string.still_waiting or R.string.no_data_yet.
     */
    internal enum class Constants(val text: String) {
        STILL_WAITING("Still waiting"),
        NO_DATA_YET("No data yet")
    }

    /**
     * Shows the allowance section header: the title resource on the left, the allowance text
     * right-aligned on the same row, and a divider 12dp below. The title is a string resource id,
     * while allowance is already display text unless it equals the STILL_WAITING sentinel.
     */
    @Composable
    fun AllowanceHeaderComponent(
        item: AllowanceCardItem
    ) = Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AppTheme.spacing.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = stringResource(id = item.title),
                modifier = Modifier.semantics { testTag = "Allowance_header_title" },
                style = AppTheme.typography.body,
            )
            // The weighted spacer takes all the width the two texts leave over, which pushes the
            // allowance text to the right edge whatever its length.
            Spacer(Modifier.weight(1f))

            // Example: an allowance of "Still waiting" becomes the localized still-waiting string,
            // while any other value, such as an already formatted amount, is shown unchanged.
            val allowanceText = if (item.allowance == Constants.STILL_WAITING.text) {
                stringResource(R.string.still_waiting)
            } else {
                item.allowance
            }

            Text(
                text = allowanceText,
                modifier = Modifier.semantics { testTag = "Allowance_header_stil_waiting_text" },
                textAlign = TextAlign.End,
                style = AppTheme.typography.body,
            )
        }
        Divider(modifier = Modifier.padding(top = 12.dp))
    }

    /**
     * Draws a progress ring into the given DrawScope. It draws a grey track, then an arc that
     * starts at twelve o'clock and runs clockwise for progress percent of the circle. When showDot
     * is set, it also draws a marker at dotProgress percent around the same ring. Both percentages
     * use a 0 to 100 scale. The track colour and the marker fill are read from resources through
     * the context on each draw.
     */
    private fun drawCircularIndicator(
        context: Context,
        progress: Float,
        color: Color,
        showDot: Boolean,
        dotProgress: Float,
        canvas: DrawScope
    ) = with(canvas) {
        // The geometry comes from a fixed 90dp square, not from the scope's own size. The Canvas
        // that calls this must therefore also be 90dp, which CircularIndicator keeps through
        // SIZE_; changing one without the other moves the ring off-centre.
        val canvasWidth = 90.dp.toPx()
        val canvasHeight = 90.dp.toPx()
        val minDimension = minOf(canvasWidth, canvasHeight)
        // Example: half of 90dp is 45dp, and taking away the 8dp inset gives a 37dp radius. This
        // keeps the 5dp stroke, half of which lies outside the path, inside the square.
        val radius = minDimension / 2 - 8.dp.toPx()
        val center = Offset(canvasWidth / 2, canvasHeight / 2)

        // The full track is drawn before the arc, so the coloured arc paints over it and the track
        // shows only along the unfilled part.
        canvas.drawCircle(
            color = Color(ContextCompat.getColor(context, R.color.divider_color)),
            radius = radius,
            center = center,
            style = Stroke(width = 5.dp.toPx())
        )

        // Draw the percentage arc
        val topLeft = Offset(center.x - radius, center.y - radius)
        // The arc's bounding box is the square around the track's centre and radius, so the two
        // lines coincide. Example: progress 25 gives a sweep of 360 * 25 / 100 = 90 degrees, from
        // twelve o'clock to three o'clock; progress 100 closes the circle.
        canvas.drawArc(
            color = color,
            startAngle = -90f,
            sweepAngle = 360 * progress / 100,
            useCenter = false,
            topLeft = topLeft,
            size = Size(2 * radius, 2 * radius),
            style = Stroke(width = 5.dp.toPx(), cap = StrokeCap.Round)
        )

        // Draw the dot at the calculated position
        if (showDot) {
            // The angle uses the same -90 degree start offset as the arc. Example: dotProgress 50
            // gives 180 - 90 = 90 degrees, so cos is 0 and sin is 1. Because screen y grows
            // downward, the dot sits at the bottom of the ring, at center.y + radius.
            val dotAngle = Math.toRadians((360 * dotProgress / 100 + -90f).toDouble())
            val dotX = center.x + cos(dotAngle).toFloat() * radius
            val dotY = center.y + radius * sin(dotAngle).toFloat()
            // A 10dp white disc is drawn first and a 6dp coloured disc over it at the same centre,
            // which leaves a 4dp white rim between the marker and the arc beneath. Swapping the
            // two draws would cover the coloured fill with white.
            canvas.drawCircle(
                color = Color.White,
                radius = 10.dp.toPx(),
                center = Offset(dotX, dotY)
            )
            canvas.drawCircle(
                color = Color(ContextCompat.getColor(context, R.color.color_ffbf00)), // fill color
                radius = 6.dp.toPx(),
                center = Offset(dotX, dotY)
            )
        }
    }

    /**
     * Shows the most-delivered-area row between two dividers: the density label beside a pin icon,
     * with a chevron at the end. The whole column, padding and dividers included, is one click
     * target that calls onClick.
     */
    @Composable
    fun CurrentDensityHistoryComponent(
        item: CurrentDensityHistoryCardItem,
        onClick: () -> Unit
    ) {
        Column(
            modifier = Modifier
                .background(AppTheme.colors().cardBackground())
                .padding(
                    start = AppTheme.spacing().horizontalPadding(),
                    top = AppTheme.spacing().iconSize(),
                    end = AppTheme.spacing().horizontalPadding(),
                    bottom = 0.dp
                )
                .clickable {
                    onClick()
                }
        ) {
            Divider(
                modifier = Modifier.padding(
                    vertical = AppTheme.spacing().itemSpacing()
                )
            )

            Row(
                modifier = Modifier.padding(
                    start = AppTheme.spacing().itemSpacing(),
                    end = 0.dp,
                    top = 0.dp,
                    bottom = 0.dp
                ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Center
                ) {
                    Text(
                        text = stringResource(id = R.string.most_delivery_area),
                        modifier = Modifier.semantics { testTag = "current_density_area" },
                        style = AppTheme.typography().label()
                    )

                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.location_pin),
                            contentDescription = "",
                            modifier = Modifier
                                .size(AppTheme.spacing().iconSize()),
                            tint = AppTheme.colors().iconTint()
                        )
                        // Example: a majorDensity of "ex" is passed as the format argument to
                        // R.string.current_density. "Ex", "a" or an empty string fail the
                        // case-sensitive startsWith test and show R.string.current_density_abcd.
                        Text(
                            // Only a density starting with "e" is shown by value; others get the generic label
                            text = if (item.majorDensity.startsWith(
                                    prefix = "e"
                                )
                            ) stringResource(
                                id = R.string.current_density,
                                item.majorDensity
                            ) else stringResource(id = R.string.current_density_abcd),
                            modifier = Modifier.semantics { testTag = "current_density_area_density" }
                        )
                    }
                }

                Icon(
                    painter = painterResource(id = R.drawable.angle_right),
                    contentDescription = "",
                    modifier = Modifier
                        .size(32.dp),
                    tint = AppTheme.colors().iconTint()
                )
            }

            Divider(
                modifier = Modifier.padding(
                    vertical = AppTheme.spacing().itemSpacing()
                )
            )
        }
    }

    /**
     * Shows the daily bonus section header, with the title on the left, the total amount on the
     * right, and a divider 12dp below.
     */
    @Composable
    fun DailyBonusHeaderComponent(item: DailyBonusTotalCardItem) {
        Column(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(
                    start = AppTheme.spacing().horizontalPadding(),
                    end = AppTheme.spacing().horizontalPadding(),
                    top = 0.dp,
                    bottom = 0.dp
                )
        ) {
            // The row sits 12dp below the previous content on a payslip and 32dp otherwise, which
            // makes payslip layouts tighter.
            Row(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(
                        start = 0.dp,
                        end = 0.dp,
                        top = (if (item.isPayslip) 12 else 32).dp,
                        bottom = 0.dp
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = stringResource(id = item.title),
                    modifier = Modifier.semantics { testTag = "daily_bonus_header_title" },
                    style = AppTheme.typography().header()
                )
                // The amount arrives as a raw value and gets its currency symbol here through
                // StringUtil.addCurrencySymbolWithAmount. The allowance and deduction headers, by
                // contrast, receive text that is already formatted.
                Text(
                    text = StringUtil.addCurrencySymbolWithAmount(item.amount),
                    modifier = Modifier.semantics { testTag = "daily_bonus_header_amount" },
                    style = AppTheme.typography().header(),
                    textAlign = TextAlign.End
                )
            }
            Divider(
                modifier = Modifier.padding(
                    start = 0.dp,
                    end = 0.dp,
                    top = 12.dp,
                    bottom = 0.dp
                )
            )
        }
    }


    /**
     * These extensions set fixed semantics test tags when called inside a semantics block.
     */
    private fun SemanticsPropertyReceiver.dailyBonusHeaderTitle(){testTag = "Daily_bonus_header_title"}
    private fun SemanticsPropertyReceiver.dailyBonusAmount(){testTag = "daily_bonus_amount"}

    /**
     * Shows one daily bonus tier line: a quantity column, the tier name filling the middle, and
     * the tier amount at the end, then a divider with 11dp above and below. The quantity width is
     * 40.em.value.dp; since 40.em.value is 40, the column is 40dp wide, which keeps tier names
     * aligned from row to row.
     */
    @Composable
    fun DailyBonusItemComponent(item: DailyBonusCardItem) {
        Column(Modifier.fillMaxWidth().padding(horizontal = AppTheme.dimensions.horizontalPadding),
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

            // Daily bonus items
            Row(modifier = Modifier.padding(start = AppTheme.dimensions.itemStartPadding, top = 11.dp).fillMaxWidth(),
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {

                // Quantity
                Text(text = item.quantity.toString(), modifier = Modifier.semantics { this.dailyBonusQuantity()}.width(40.em.value.dp), style = AppTheme.typography.quantityStyle, color = AppTheme.colors.itemText)

                // Tier name
                Text(text = item.tier, modifier = Modifier.semantics { this.dailyBonusTier()}.padding(start = 13.dp).weight(1F, true), style = AppTheme.typography.tierStyle, color = AppTheme.colors.itemText)

                // Tier amount
                val tierAmount = if (item.amount == 0.0) ""
                else "${CustomStringUtil.getCurrencySymbol().uppercase(Locale.ROOT)} ${StringUtil.getFormattedString(item.amount)}"
                // An amount of exactly 0.0 gives an empty tierAmount, so the row keeps its layout
                // but shows no figure. Any other amount shows the currency symbol in upper case
                // under Locale.ROOT, a space, and then StringUtil.getFormattedString of the
                // amount.
                Text(text = tierAmount, modifier = Modifier.semantics { this.dailyBonusTierAmount()} ,textAlign = TextAlign.End, style = AppTheme.typography.amountStyle, color = AppTheme.colors.amountText)
            }

            Divider(modifier = Modifier.padding(top = 11.dp, bottom = 11.dp))
        }
    }

    /**
     * Test tag setters for the quantity, tier and tier amount texts of DailyBonusItemComponent.
     */
    private fun SemanticsPropertyReceiver.dailyBonusQuantity(){testTag = "daily_bonus_quantity"}
    private fun SemanticsPropertyReceiver.dailyBonusTier(){testTag = "daily_bonus_tier"}
    private fun SemanticsPropertyReceiver.dailyBonusTierAmount(){testTag = "daily_bonus_tier_amount"}

    // dailyItemHeaderClicked is invoked after a daily header is expanded or collapsed
    @Composable
    fun DailyEarningCardComponent(item: DailyEarningCardItem, dailyItemHeaderClicked: () -> Unit, onItemClick: (String, String) -> Unit) {
        // One expanded flag per day, all starting collapsed. Because item.list is the remember
        // key, the flags are thrown away whenever a different list instance arrives, so a
        // refreshed month opens fully collapsed. Flags are matched to days by index, not by date.
        val isExpanded = remember(item.list) { item.list.map { false }.toMutableStateList() }
        // Each day emits its header and then, directly after it, its animated detail block, so the
        // order of this loop is the order shown on screen.
        item.list.forEachIndexed { index, dailyCard ->

            // Header is keyed by the day's date
            key(dailyCard.date) {
                // Toggle expand/collapse of this day
                val onHeaderClicked = remember(isExpanded, index, dailyItemHeaderClicked) {
                    {
                        // Flipping the flag in the snapshot state list drives both the header's
                        // chevron and the AnimatedVisibility below on the next recomposition. The
                        // outer callback runs after the flip.
                        isExpanded[index] = !isExpanded[index]
                        dailyItemHeaderClicked()
                    }
                }

                // Daily header section
                DailyEarningItemHeader(index == 0, isExpanded[index], dailyCard, onHeaderClicked)
            }

            // Daily details, shown while the day is expanded
            AnimatedVisibility(
                visible = isExpanded[index],
                enter = fadeIn(animationSpec = tween(durationMillis = 250)) + expandVertically(
                    animationSpec = tween(durationMillis = 250)
                ),
                exit = fadeOut(animationSpec = tween(durationMillis = 250)) + shrinkVertically(
                    animationSpec = tween(durationMillis = 250)
                )
            ) {
                // Only the header sits inside key(dailyCard.date), so the detail block's animation
                // state is tracked by its position in the loop. Both enter and exit combine a fade
                // with a vertical resize lasting 250 ms.
                dailyEarningCardContent(dailyCard, onItemClick)
            }
        }
    }

    /**
     * Shows one day's header row, always in its expanded form, with a clickable line below it that
     * calls navigateToCalculateIncome.
     */
    @Composable
    fun DailyEarningItem(data: weldadex.swiftninja.mvvm.ui.myearning.items.entities.DailyEarningData, navigateToCalculateIncome: () -> Unit){
        Column(
            modifier = Modifier
                .padding(start = AppTheme.spacing.small, top = 0.dp, end = AppTheme.spacing.small, bottom = 0.dp)
                .fillMaxWidth(1f)
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Passing expanded as true leaves the chevron unrotated, the same orientation the
            // collapsible header shows when a day is open.
            DailyEarningHeaderRow(data = data, expanded = true)
            Text(
                "See calculations on this day",
                modifier = Modifier
                    .clickable {
                        navigateToCalculateIncome()
                    }
                    .semantics{testTag="See_calculations_on_this_day_clickable"},
                textAlign = TextAlign.Center,
                color = AppTheme.colors.primary,
                style = AppTheme.typography.caption,
            )
        }
    }

    /**
     * Shows a centred message in the error colour saying the day is not a working day. It is
     * tagged with DAILY_EARNING_NOT_WORKING_DAY, the same tag NotWorkingDayView uses.
     */
    @Composable
    fun DailyEarningItemEx(data: weldadex.swiftninja.mvvm.ui.myearning.items.entities.DailyEarningData){
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .padding(horizontal = AppTheme.spacing.medium, vertical = 0.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            Text(
                "Today is not a working day",
                modifier = Modifier.semantics{testTag=DAILY_EARNING_NOT_WORKING_DAY},
                color = AppTheme.colors.error,
                style = AppTheme.typography.body,
            )
        }
    }

    /**
     * Lays out one day's summary: the date on the left, the day's total right-aligned in a
     * weighted column, and a chevron whose rotation shows the expanded state. Both
     * DailyEarningItem and DailyEarningItemHeader use it.
     */
    @Composable
    private fun DailyEarningHeaderRow(data: weldadex.swiftninja.mvvm.ui.myearning.items.entities.DailyEarningData, expanded: Boolean) {
        Row(
            modifier = Modifier
                .padding(horizontal = 0.dp, vertical = 12.dp)
                .fillMaxWidth(1f),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    data.date,
                    modifier = Modifier.semantics{testTag="daily_earning_date"},
                    color = AppTheme.colors.primary,
                    style = AppTheme.typography.body,
                )
            }
            // The weight lets this column take all the space between the date and the chevron, so
            // the total sits against the chevron whatever the date's width.
            Column(
                modifier = Modifier
                    .padding(horizontal = AppTheme.spacing.small, vertical = 0.dp)
                    .weight(1f, true),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End
            ) {
                // Worked cases: density "ex" with a total of 0 shows R.string.not_working in the
                // secondary colour. Density "a" with a total of 0 shows the formatted zero amount,
                // also in the secondary colour. Any positive total shows the amount in the primary
                // colour. Negative totals fall into the zero-or-less branch of both tests.
                Text(
                    // "ex" days without earnings are shown as not working
                    text = if(data.density == "ex" && data.totalEarning<=0) stringResource(R.string.not_working)
                            else StringUtil.addCurrencySymbolWithAmount(data.totalEarning),
                    modifier = Modifier.semantics{testTag="daily_total_earning"},
                    color = if(data.totalEarning<=0) AppTheme.colors.secondary else AppTheme.colors.primary,
                    textAlign = TextAlign.End,
                    style = AppTheme.typography.caption,

                    )
            }
            // The rotation is 0 degrees when expanded and 180 when collapsed, so one drawable
            // serves both states.
            Icon(
                painter = painterResource(id = R.drawable.icon_m_angle_up),
                contentDescription = null,
                modifier = Modifier.semantics{testTag="daily_earning_icon"}.size(AppTheme.spacing.small)
                    .rotate(if (expanded) 0f else 180f),
                tint = AppTheme.colors.primary,
            )
        }
    }

    /**
     * Shows one deduction line, with the title resource on the left and the amount text on the
     * right, then a divider 11dp lower. The amount arrives already formatted; only the NO_DATA_YET
     * sentinel is replaced by a localized string.
     */
    @Composable
    fun DeductionListItemComponent(item: weldadex.swiftninja.mvvm.ui.myearning.items.entities.DeductionListItem) {
        Column(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(horizontal = AppTheme.spacing.small, vertical = 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            Row(
                modifier = Modifier
                    .padding(start = AppTheme.spacing.medium, top = 11.dp, end = 0.dp, bottom = 0.dp)
                    .fillMaxWidth(1f),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ){
                Text(
                    stringResource(id = item.title),
                    modifier = Modifier.semantics{testTag="deduction_title"},
                    color = AppTheme.colors.secondary,
                )
                // Example: "No data yet" becomes R.string.no_data_yet, and any other string is
                // shown unchanged.
                Text(
                    text = if(item.amount == Constants.NO_DATA_YET.text) stringResource(id = R.string.no_data_yet) else item.amount,
                    modifier = Modifier.semantics{testTag="deduction_amount"},
                    textAlign = TextAlign.End,
                    style = AppTheme.typography.body,
                )
            }
            DividerComponent(
                Modifier
                    .padding(start = 0.dp, top = 11.dp, end = 0.dp, bottom = 0.dp)
            )
        }
    }

    /**
     * Shows the deductions section header: the title and the total deduction on one row, with a
     * divider 12dp below. The total gets the same STILL_WAITING substitution as the allowance and
     * monthly bonus headers.
     */
    @Composable
    fun DeductionTotalHeaderComponent(item: DeductionTotalCardItem) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = AppTheme.dimensions().horizontalPadding(),
                    vertical = 0.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = stringResource(item.title),
                    modifier = Modifier.semantics {
                        testTag = "Deduction_header_title"
                    },
                    style = AppTheme.typography().bodyStyle()
                )
                Text(
                    text = if (item.totalDeduction == Constants.STILL_WAITING.text) stringResource(
                        R.string.still_waiting
                    ) else item.totalDeduction,
                    modifier = Modifier.semantics {
                        testTag = "total_deduction_amount"
                    },
                    textAlign = TextAlign.End,
                    style = AppTheme.typography().bodyStyle()
                )
            }
            Divider(modifier = Modifier.padding(top = 12.dp))
        }
    }
    /**
     * Draws one category line of a day's earnings. A category without an amount is shown as plain
     * text in the secondary colour. A category with an amount shows a translated category label
     * and the amount. Only the text-only branch reads i, which it uses to drop the top padding on
     * the first line.
     */
    @Composable
    private fun EarningItemRow(category: DailyEarningByCategory, i: Int) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = AppTheme.dimensions().horizontalPadding(),
                    end = AppTheme.dimensions().horizontalPadding()
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Example: with i at 0 the text starts flush at the top; with i at 1 or more it gets
            // the theme's vertical spacing above it, which separates stacked text-only lines.
            if (category.amount == null) {
                Text(
                    text = category.type,
                    modifier = Modifier
                        .semantics { testTag = "daily_earning_item_type" }
                        .padding(
                            top = if (i == 0) 0.dp else AppTheme.dimensions().verticalSpacing(),
                            end = AppTheme.dimensions().horizontalPadding(),
                        )
                        .weight(1f, true),
                    color = AppTheme.colors().secondaryTextColor(),
                    style = AppTheme.typography().bodyStyle()
                )
            } else {
                // The category type is mapped to a display label through
                // CommonViews.getParcelCategory, using the current composition's context.
                Text(
                    text = CommonViews.getParcelCategory(LocalContext.current, category.type),
                    modifier = Modifier
                        .semantics { testTag = "daily_earning_item_type" }
                        .padding(end = AppTheme.dimensions().horizontalPadding())
                        .weight(1f, true),
                    style = AppTheme.typography().labelStyle()
                )
                // Inside this branch category.amount has already passed the null check, so it goes
                // straight to CustomStringUtil.amountWithCurrencySymbol.
                Text(
                    text = CustomStringUtil.amountWithCurrencySymbol(category.amount),
                    modifier = Modifier.semantics { testTag = "daily_earning_item_amount" },
                    textAlign = TextAlign.End,
                    style = AppTheme.typography().labelStyle()
                )
            }
        }
    }


    /**
     * Public semantics test-tag strings for the bonus, incentive, billing and daily earning views.
     * MONTHLY_BONUS_HEADER_TITLE, MONTHLY_BONUS_STILL_WAITING_TEXT and
     * DAILY_EARNING_NOT_WORKING_DAY are applied in this object. Changing any value changes the tag
     * that semantics queries must look for.
     */
    const val MONTHLY_BONUS_HEADER_TITLE = "Monthly_bonus_header_title"

    const val MONTHLY_BONUS_STILL_WAITING_TEXT = "Monthly_bonus_Still_waiting_text"

    const val PEAK_SEASON_BONUS_HEADER_TITLE = "Peak_season_bonus_header_title"

    const val PEAK_SEASON_BONUS_START_DATE_AND_END_DATE = "Peak_season_bonus_start_date_and_end_date"

    const val PEAK_SEASON_BONUS_INFO_ICON = "Peak_season_bonus_i_icon"

    const val PEAK_SEASON_BONUS_BONUS_FOR_THIS_WEEK = "Peak_season_bonus_bonus_for_this_week"

    const val PEAK_SEASON_BONUS_PROGRESS_BAR = "Peak_season_bonus_progress_bar"

    const val PEAK_SEASON_BONUS_BONUS_START_DATE = "Peak_season_bonus_bonus_start_date"

    const val PEAK_SEASON_BONUS_BONUS_END_DATE = "Peak_season_bonus_bonus_end_date"

    const val HEAVY_RAIN_BONUS_HEADER_TITLE = "Heavy_rain_bonus_header_title"

    const val HEAVY_RAIN_BONUS_START_DATE_AND_END_DATE = "Heavy_rain_bonus_start_date_and_end_date"

    const val HEAVY_RAIN_BONUS_I_ICON = "Heavy_rain_bonus_i_icon"

    const val HEAVY_RAIN_BONUS_NOT_WORKING_DAY = "Heavy_rain_bonus_NOT_WORKING_day"

    const val HEAVY_RAIN_BONUS_BONUS_FOR_THIS_WEEK = "Heavy_rain_bonus_bonus_for_this_week"

    const val HEAVY_RAIN_BONUS_PROGRESS_BAR = "Heavy_rain_bonus_progress_bar"

    const val HEAVY_RAIN_BONUS_PROGRESS_BAR_OF_AMOUNT = "Heavy_rain_bonus_progress_bar_of_amount"

    const val HEAVY_RAIN_BONUS_BONUS_START_DATE = "Heavy_rain_bonus_bonus_start_date"

    const val HEAVY_RAIN_BONUS_BONUS_END_DATE = "Heavy_rain_bonus_bonus_end_date"

    const val INCENTIVES_HEADER_TITLE = "Incentives_header_title"

    const val INCENTIVES_START_DATE_AND_END_DATE = "Incentives_bonus_start_date_and_end_date"

    const val INCENTIVES_I_ICON = "Incentives_bonus_i_icon"

    const val INCENTIVES_PROGRESS_BAR = "Incentives_progress_bar"

    const val INCENTIVES_BONUS_START_DATE = "Incentives_bonus_start_date"

    const val INCENTIVES_BONUS_END_DATE = "Incentives_bonus_end_date"

    const val INCENTIVES_BONUS_START_DATE_AND_END_DATE = "Incentives_bonus_start_date_and_end_date"

    const val TOTAL_BILLING = "Total_Billing"

    const val DAILY_BILLING_TAG = "daily_Billing"

    const val DAILY_BILLING_TITLE_TAG = "daily_billing_title"

    const val DAILY_BILLING_SUBTITLE_TAG = "daily_billing_subtitle"

    const val DAILY_BILLING_VALUE_TAG = "daily_billing_value"

    const val DAILY_EARNING_NOT_WORKING_DAY = "daily_earning_not_working_day"

    private const val DAILY_EARNING_DATA_LABEL = "EarningDataTag"

    private const val EARNING_TOTAL_EARNING_OVERVIEW_BUTTON = "Earning_total_earning_see_more_button"

    private const val EARNING_TOTAL_EARNING_OVERVIEW_TITLE = "Earning_total_earning_title"

    private const val DAILY_PROMOTION_BONUS = "Daily_promotion_bonus"

    /**
     * Shows the monthly bonus header: the title, a green check icon when the bonus text is
     * numeric, the bonus text pushed to the right, and a divider 12dp below.
     */
    @Composable
    fun MonthlyBonusHeaderComponent(item:MonthlyBonusCardItem){
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = AppTheme.dimens.horizontalPadding
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            Row(
                modifier = Modifier.fillMaxWidth()
                    .padding(
                        top = 32.dp
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = stringResource(item.title),
                    modifier = Modifier.semantics {
                        testTag = MONTHLY_BONUS_HEADER_TITLE
                    },
                    style = AppTheme.typography.header
                )
                Spacer(modifier = Modifier.width(AppTheme.dimens.itemSpacing))
                // The infix matches tests the whole string against REGEX_NUMBERS, not a substring
                // of it. The check runs on the raw text, before the STILL_WAITING substitution
                // below.
                if (item.bonusForMonth matches REGEX_NUMBERS)
                    Icon(
                        painter = painterResource(id = R.drawable.ic_green_circle_check),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = AppTheme.colors.success
                    )
                // This spacer absorbs the free width whether or not the icon is present, so the
                // amount stays at the right edge in both cases.
                Spacer(modifier = Modifier.weight(1f))
                // Example: "Still waiting" is replaced by R.string.still_waiting; any other bonus
                // text, numeric or not, is shown unchanged.
                Text(
                    text = if (item.bonusForMonth == Constants.STILL_WAITING.text)
                            stringResource(
                                R.string.still_waiting
                            )
                            else
                                item.bonusForMonth
                            ,
                    modifier = Modifier.semantics {
                        testTag = MONTHLY_BONUS_STILL_WAITING_TEXT
                    },
                    textAlign = TextAlign.End,
                    style = AppTheme.typography.header
                )
            }
            Divider(Modifier.padding(top = 12.dp))
        }
    }

    /**
     * Shows the text for a day with no earnings, indented 100dp. When showSeeAll is -2 it shows
     * the no-incentive text with a line progress under it; any other value shows the not-working
     * text alone. DailyEarningItem passes its selectedIndex, todayMonth, todayYear and currentYear
     * into these four parameters, in that order.
     */
    @Composable
    private fun NotWorkingDayView(showSeeAll: Int, current: Int, milestoneCurrent: Int, milestoneTarget: Int){


            //NOT_WORKING_DAY
            // -2 marks a day without incentive; its progress is shown below the text
            Text(
                text = stringResource(
                    id = if (showSeeAll == -2) R.string.no_incentive_this_day
                    else R.string.not_working_this_day
                ),
                modifier = Modifier
                    .semantics {
                        testTag = DAILY_EARNING_NOT_WORKING_DAY
                    }
                    .fillMaxWidth()
                    .padding(
                        start = 100.dp,
                        end = AppTheme.dimens.horizontalPadding
                    ),
                style = AppTheme.typography.body,
            )
            // LineProgress receives, in order: current, milestoneCurrent plus current,
            // milestoneCurrent, milestoneTarget and false. Example: with DailyEarningItem's
            // default values and a selectedIndex of -2, the call becomes 0, 0, 0, -1, false.
            if (showSeeAll == -2) {
                CommonViews.LineProgress(
                    Modifier
                        .padding(
                            start = 100.dp,
                            top = AppTheme.dimens.verticalSpacing,
                            end = AppTheme.dimens.horizontalPadding
                        ),
                    current,
                    milestoneCurrent + current,
                    milestoneCurrent,
                    milestoneTarget,
                    false
                )
            }
    }

    /**
     * Shows a warning banner whose text is formatted with the previous and the current density.
     * The banner has a link that calls onClick and a close icon that hides it.
     */
    @Composable
    fun NotificationEarningComponent(notificationItem: NotificationTypeCardItem, onClick: () -> Unit) {
        val isClosed = rememberSaveable { mutableStateOf(false) }
        // rememberSaveable keeps the closed flag through saved-state restoration, but this effect,
        // keyed on Unit, runs each time the composable enters the composition and sets the flag
        // back to false. A closed banner therefore shows again whenever the composable is composed
        // afresh, for example after a configuration change.
        LaunchedEffect(Unit) {
            isClosed.value = false
        }
        // When the banner is closed the whole row is skipped, so it takes no space rather than
        // leaving a blank area.
        if (!isClosed.value) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppTheme.colors.warningBackground)
                    .padding(12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                Icon(
                    painter = painterResource(R.drawable.exclamation_circle_filled),
                    contentDescription = "",
                    modifier = Modifier.padding(vertical = 6.dp),
                    tint = AppTheme.colors.warning,
                )
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 12.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = stringResource(
                            R.string.notification_banner,
                            notificationItem.prevDensity,
                            notificationItem.currentDensity
                        ),
                        modifier = Modifier.semantics { testTag = "Notification_info_header" },
                        style = AppTheme.typography.body,
                    )
                    Text(
                        text = stringResource(R.string.see_new_calculations),
                        modifier = Modifier
                            .padding(vertical = 8.dp)
                            .clickable { onClick() }
                            .semantics { testTag = "see_new_calculations_clickable" },
                        style = AppTheme.typography.link,
                    )
                }
                // The close icon's click sets the state directly and does not call onClick, so
                // dismissing stays local to this composable.
                Icon(
                    painter = painterResource(R.drawable.ic_close_gray),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(vertical = 8.dp)
                        .clickable { isClosed.value = true },
                )
            }
        }
    }

    /**
     * Shows the parcels-delivered goal: a ring filled to achievedGoalPercentage with no goal
     * marker, since goal keeps its default of 0. Beside the ring it shows a title formatted with
     * the delivered count and a subtitle formatted with the actual goal.
     */
    @Composable
    fun ParcelsDeliveredComponent(goalCardItem: GoalCardItem, context: Context) {
        Row(
            modifier = Modifier.padding(
                top = AppTheme.spacing.vertical,
                start = AppTheme.spacing.horizontal,
                end = AppTheme.spacing.horizontal,
            ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The percentage is drawn as a ring, with the counts shown in the column beside it.
            CircularIndicator(
                goalCardItem.achievedGoalPercentage.toFloat(),
                colorResource(goalCardItem.progressIndicatorColor),
                animationPlayed = true,
                context = context,
            )
            // The 22dp gap between the ring and the texts matches the horizontalSpace used by
            // SuccessRateComponent.
            Column(modifier = Modifier.padding(start = 22.dp)) {
                // Formatting goes through context.getString with the item's resource ids, so the
                // resources' placeholders receive the delivered count and the actual goal.
                Text(
                    text = context.getString(goalCardItem.title, goalCardItem.totalParcelDelivered),
                    modifier = Modifier.semantics { testTag = "Total_parcel_delivered_header_title" },
                    style = AppTheme.typography.title,
                )
                Text(
                    modifier = Modifier.semantics { testTag = "parcel_delivered_actual_goal" },
                    text = context.getString(goalCardItem.subtitle, goalCardItem.actualGoal),
                    color = AppTheme.colors.secondaryText,
                )
            }
        }
    }

    /**
     * SIZE_ is the size in dp of the ring's box and canvas, matching the 90dp that
     * drawCircularIndicator assumes. TEXT_SIZE is the percentage label's size in sp.
     */
    private const val SIZE_ = 90f
    private const val TEXT_SIZE = 20f


    /**
     * Overrides the interface member only to call its default implementation in
     * EarningListComponentFunctions, so bar graph drawing is unchanged here.
     */
    @Composable
    override fun BarGraphComponent(yAxis: List<Double>, selectedIndex: Int, maxEarningPer: Int, bar_graph_date: String) {
        super.BarGraphComponent(yAxis, selectedIndex, maxEarningPer, bar_graph_date)
    }


    //---------------  Success Rate Text and Circular Progress Bar ------------------------------//

    @Composable
    fun SuccessRateComponent(item: GoalCardItem, context: Context) {
        // SuccessRateComponent shows the success-rate goal: a ring filled to
        // achievedGoalPercentage with a marker at actualGoal percent, beside the title and a
        // subtitle formatted with actualGoal. horizontalSpace is the gap between the ring and the
        // text column.
        val horizontalSpace = 22.dp
        val topPadding = AppTheme.dimens.verticalSpacing
        Row(Modifier.padding(start = AppTheme.dimens.horizontalPadding, top = topPadding, end = AppTheme.dimens.horizontalPadding),
            verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {

            // actualGoal also sets the marker position; a value of 0 or less hides the marker.
            // Example: an achievedGoalPercentage of 60 with an actualGoal of 80 draws a 216 degree
            // arc and puts the dot at 288 - 90 = 198 degrees, just above nine o'clock.
            CircularIndicator(item.achievedGoalPercentage.toFloat(), colorResource(item.progressIndicatorColor), item.actualGoal.toFloat(), true, context)
            Column(modifier = Modifier.padding(start = horizontalSpace), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Text(text = stringResource(item.title,), modifier = Modifier.semantics { testTag = "GoalCard_header_title" }, style = AppTheme.typography.body,)
                Text(text = context.getString(item.subtitle, item.actualGoal), modifier = Modifier.semantics { testTag = "success_rate_actual_goal" }, color = AppTheme.colors.secondaryText)
            }
        }
    }

    /**
     * Draws a 90dp box holding the progress ring on a canvas, with the whole-number percentage
     * label centred over it. The parameter named number sets the arc colour, goal places the
     * marker, and an animationPlayed of false draws an empty ring.
     */
    @Composable
    fun CircularIndicator(percentage: Float, number: Color, goal: Float = 0F, animationPlayed: Boolean, context: Context) {
        Box(modifier = Modifier.size(SIZE_.dp), contentAlignment = Alignment.Center) {
            // The Canvas fills the same 90dp box, which is what drawCircularIndicator's fixed
            // geometry expects.
            Canvas(Modifier.size(SIZE_.dp).align(Alignment.Center)) {
                circularIndicatorCanvas(context, percentage, number, animationPlayed, goal, this)
            }
            // toInt truncates toward zero, so 66.9 shows as 66%. The 4dp bottom padding lifts the
            // label slightly above the centre of the box.
            Text(
                text = "${percentage.toInt()}%",
                modifier = Modifier.padding(bottom = 4.dp),
                color = AppTheme.colors.primaryText,
                fontSize = TEXT_SIZE.sp,
                fontFamily = FontFamily(Font(R.font.notosans_regular))
            )
        }
    }

    //---------------------------------  Earning Card Item -----------------------------------//

    @Composable
    fun DailyEarningItem(category: DailyEarningByCategory?, index: Int, selectedIndex: Int, todayMonth: Int = 0, todayYear: Int = 0, currentYear: Int = -1, onClick: () -> Unit = {}) {

        // This DailyEarningItem overload draws one category row of a day, or the no-earning view
        // when category is null. The row at selectedIndex also shows a see-calculations link. The
        // first row gets 33dp of top padding and every other row 12dp.
        Column(modifier = Modifier
            .background(AppTheme.colors.cardBackground)
            .fillMaxWidth()
            .padding(top = (if (index == 0) 33 else 12).dp)
                , verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

            // NotWorkingDayView takes selectedIndex as its flag, so a selectedIndex of -2 switches
            // it to the no-incentive text with a progress bar.
            if (category == null) {
                NotWorkingDayView(selectedIndex, todayMonth, todayYear, currentYear)
            } else {
                EarningItemRow(category, index)
            }

            // The link appears only on the row whose index equals selectedIndex, so a negative
            // selectedIndex shows it on no row.
            if (index == selectedIndex) {
                val interactionSource = remember { MutableInteractionSource() }
                // Recreated only when the click callback changes
                val actionOnClick = remember(onClick) { { dailyEarningItemClickAction(onClick) } }
                // The click uses a remembered interaction source with no indication, so tapping
                // shows no ripple. actionOnClick is rebuilt only when onClick changes, which keeps
                // the lambda stable across recompositions.
                Text(
                    text = stringResource(R.string.see_calculations_on_this_day),
                    modifier = Modifier
                        .clickable(interactionSource = interactionSource, indication = null, onClick = actionOnClick)
                        .padding(start = AppTheme.dimens.horizontalPadding, top = AppTheme.dimens.smallSpacing, end = AppTheme.dimens.horizontalPadding, bottom = AppTheme.dimens.bottomSpacing)
                        .semantics { dailyEarningItemSemantics(this@semantics) }
                        ,
                    color = AppTheme.colors.linkText,
                    style = AppTheme.typography.body
                )
            }
            // Example: with selectedIndex 2, rows 0, 1 and 3 get a 12dp gap above the divider,
            // while row 2, under its link, gets the theme's vertical spacing. With selectedIndex
            // -1 or -2, every row gets the theme spacing.
            val dividerTopPadding = if (index != selectedIndex && selectedIndex >= 0) 12.dp else AppTheme.dimens.verticalSpacing
            Divider(modifier = Modifier.padding(start = AppTheme.dimens.horizontalPadding, top = dividerTopPadding, end = AppTheme.dimens.horizontalPadding))

        }
    }



    /**
     * Draws one category row like DailyEarningItem but without a link. A null category shows the
     * not-working text, or the no-incentive text when selectedIndex is -2, indented 100dp and
     * without a progress bar.
     */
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
            // let runs EarningItemRow when category is non-null. The elvis run covers only the
            // null case, because EarningItemRow returns Unit, not null.
            category?.let {
                EarningItemRow(
                    category = it,
                    i = index,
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

            // Same rule as in DailyEarningItem: 12dp when another row is selected, and the theme's
            // small spacing when this row is selected or no row is.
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

    /**
     * Header of one collapsible day: a divider above it when showTopDivider is set, the summary
     * row, and a divider below only while the day is collapsed, since an open day's details follow
     * directly. Clicks anywhere in the column, padding included, call onHeaderClicked.
     */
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
            // DailyEarningCardComponent passes index == 0 here, so only the first day gets a top
            // divider. Lines between later days come from the bottom divider of each collapsed
            // header.
            if (showTopDivider) {
                Divider()
            }

            DailyEarningHeaderRow(
                data = dailyEarningItem,
                expanded = isExpanded,
            )

            // hide if expanded
            if (!isExpanded) {
                Divider()
            }
        }
    }

    /**
     * Builds the month's lazy list, with one item per entry of monthData. Each item is rendered by
     * EarningListItemContent, which receives the index, the whole list, the context and the
     * callbacks. Items carry no keys, so any remembered state inside an item follows its position,
     * not its data.
     */
    @Composable
    override fun EarningListComponent(
        monthData: List<ListItem>,
        modifier: Modifier,
        payCalculationClicked: () -> Unit,
        dailyItemHeaderClicked: () -> Unit,
        dailyPayCalculationClicked: (String, String) -> Unit,
    ) {
        val context = LocalContext.current
        LazyColumn(modifier = modifier) {
            // The callbacks go in the order dailyItemHeaderClicked, dailyPayCalculationClicked,
            // payCalculationClicked, which differs from this method's parameter order. Reordering
            // them here would pass them into different parameters of EarningListItemContent.
            items(monthData.size) { index ->
                EarningListItemContent(
                    index,
                    monthData,
                    context,
                    dailyItemHeaderClicked,
                    dailyPayCalculationClicked,
                    payCalculationClicked,
                )
            }
        }
    }

    /**
     * Shows the month total: a title on the left that takes the free width, and the amount on the
     * right.
     */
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
                // An empty date uses the title resource with no format argument; a non-empty date
                // string is passed as the title's format argument.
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
            // The amount goes through CustomStringUtil.amountWithCurrencySymbol and is drawn by
            // NotoSansText.autoScaleText at a font size of 30sp.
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

    // One day's details, drawn by DailyEarningCardContent inside the expand animation.
    @Composable
    private fun AnimatedVisibilityScope.dailyEarningCardContent(
        dailyCard: DailyEarningData,
        onItemClick: (String, String) -> Unit
    ) = with(DailyEarningCardContent(dailyCard, onItemClick)) { Content() }

    // Until the animation has played the ring stays empty; the dot marks the goal when one is set.
    private fun circularIndicatorCanvas(
        context: Context,
        percentage: Float,
        color: Color,
        animationPlayed: Boolean,
        goal: Float,
        canvas: DrawScope
    ) = drawCircularIndicator(context, if (animationPlayed) percentage else 0f, color, goal > 0f, goal, canvas)

    /**
     * Invokes onClick; DailyEarningItem wraps this call in a remembered lambda for the
     * see-calculations link.
     */
    private fun dailyEarningItemClickAction(onClick: () -> Unit) = onClick()

    /**
     * Sets the see-calculations link's test tag. DailyEarningItem calls it from its semantics
     * block, passing that block's receiver.
     */
    private fun dailyEarningItemSemantics(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = "see_calculations_on_this_day"
    }
}
