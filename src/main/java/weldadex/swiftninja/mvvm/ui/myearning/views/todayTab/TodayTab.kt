/*
 * Renders the earnings "today" tab in Compose. TodayTab picks a view from the screen state: a
 * spinner, an empty-data placeholder, or a lazy list of earning rows built from the item list.
 * When the data asks for it and isNotToday() agrees, AnimatedImageWithLottie runs first. It slides
 * an image up, plays confetti once, and only then composes the list and calls onAnimationEnd. The
 * other composables each draw one row type: a title row, today's and the month's totals, the
 * parcel progress bar with its legend, a region and density message, and a locked-incentive
 * notice.
 */
package weldadex.swiftninja.mvvm.ui.myearning.views.todayTab

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

import app.ui.divider.Divider
import app.ui.divider.LargeDivider
import app.ui.text.NotoSansText

import app.theme.AppColors
import app.theme.AppTheme

import weldadex.swiftninja.R
import weldadex.swiftninja.mvvm.ui.myearning.UiScreenState
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.ListItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.MonthTotalEarningItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.RegionAndDensityMessageItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.TitleWithSubTextItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.TodayTotalEarningItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.TotalParcelProgressBarItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.UIDataToday
import weldadex.swiftninja.mvvm.ui.myearning.views.CommonViews
import weldadex.swiftninja.mvvm.utils.StringUtil
import weldadex.swiftninja.utils.CustomStringUtil

/**
 * Chooses the tab content from uiScreenState. The Error state draws nothing, and any state outside
 * the three handled ones also draws nothing. The animation only plays when both
 * todayData.shouldAnimate and the isNotToday callback are true; otherwise the list is shown at
 * once. onAnimationEnd is passed through so the caller learns when the intro has finished.
 */
@Composable
fun TodayTab(
    uiScreenState: UiScreenState,
    onPayCalculationClick: () -> Unit = {},
    isNotToday: () -> Boolean,
    onAnimationEnd: () -> Unit = {}
) {
    when (uiScreenState) {
        is UiScreenState.Progress -> {
            CommonViews.ProgressComponent()
        }

        is UiScreenState.Error -> {
            uiScreenState.throwable
        }

        is UiScreenState.Success<*> -> {
            // The cast assumes the Success payload is always UIDataToday; any other payload type
            // throws ClassCastException here.
            val todayData = uiScreenState.value as UIDataToday
            // An empty listItems shows the placeholder instead of an empty LazyColumn, so neither
            // the animation nor the list composes in that case.
            if (todayData.listItems.isEmpty()) {
                CommonViews.NoData(
                    Modifier
                        .fillMaxSize()
                        .padding(top = AppTheme.spacing.xxSmall),
                    Arrangement.Top,
                    stringResource(id = R.string.no_data_to_show_yet),
                    stringResource(id = R.string.the_earning_amount_will_be_shown),
                    R.drawable.ninja_fishing
                )
            } else {
                // isNotToday is a lambda, so it is evaluated on every recomposition of this
                // branch, not captured once.
                if (todayData.shouldAnimate && isNotToday()){
                    // The list is passed as a composable slot, so AnimatedImageWithLottie decides
                    // when it first composes.
                    AnimatedImageWithLottie(
                        onAnimationEnd,
                        todayData.message
                    ) {
                        TodayEarningListComponent(
                            todayData.listItems,
                            modifier = Modifier.fillMaxSize(), onPayCalculationClick
                        )
                    }
                }else {
                    TodayEarningListComponent(
                        todayData.listItems,
                        modifier = Modifier.fillMaxSize(), onPayCalculationClick
                    )
                }
            }
        }
        else -> {}
    }
}

/**
 * Hosts the earning rows in a LazyColumn on the gray background. ExperimentalComposeUiApi is opted
 * into because testTagsAsResourceId is used.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun TodayEarningListComponent(
    data: List<ListItem>,
    modifier: Modifier,
    onPayCalculationClick: () -> Unit = {}
) {
    // Read once here and handed to every row, so rows get their context from this call.
    val context = LocalContext.current
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.grayf8))
            .semantics {
                // Exposes the test tags of this subtree as resource ids, so tags such as
                // "todayTab" can be found as view ids from outside Compose.
                testTagsAsResourceId = true
                testTag = "todayTab"
            }
    ) {
        // Each lazy slot receives the whole list and its index; TodayEarningItemContent(data,
        // context, onPayCalculationClick) yields a callable that is applied to the item scope and
        // index to draw that row.
        items(data.size) { index ->
            TodayEarningItemContent(data, context, onPayCalculationClick)(this, index)
        }
    }
}

/**
 * Plays a three-stage intro over the whole box. First an image slides from the bottom of the
 * screen towards mid-screen. Then the message text appears and the confetti plays once. When
 * confetti progress reaches 1f, the image is removed and the real content is composed in its
 * place. messageId must be a string resource id.
 */
@Composable
fun AnimatedImageWithLottie(
    onAnimationEnd: () -> Unit = {},
    messageId: Int,
    todayEarningListComponent:@Composable () -> Unit) {

    // Measured in dp, and the offset below applies the value as dp, so start and target are both
    // screen-relative.
    val screenHeight = LocalConfiguration.current.screenHeightDp
    // The animation starts at the full screen height, which puts the top-centred image at the
    // bottom edge of the screen. remember has no key, so a later change in screen height does not
    // restart it.
    val animatedOffsetY = remember { Animatable(screenHeight.toFloat()) }

    // This flag gates the confetti playback, the message text and the confetti view together; it
    // only flips from false to true.
    var isImageAnimationCompleted by remember { mutableStateOf(false) }

    val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.confetti))

    // iterations = 1 makes progress run from 0 to 1f a single time. isPlaying stays false until
    // the slide ends, so confetti progress is held until then.
    val progress = animateLottieCompositionAsState(
        composition = composition.value,
        isPlaying = isImageAnimationCompleted,
        iterations = 1,
        speed = 1f
    )

    // Keyed on Unit, so the slide runs once each time this composable enters composition, not on
    // recomposition.
    LaunchedEffect(Unit) {
        // Worked example: with an 800 dp screen, the target is 800 / 2 - 200 = 200 dp from the
        // top, reached in 1000 ms with FastOutSlowInEasing.
        val targetOffsetY = screenHeight / 2f - 200
        animatedOffsetY.animateTo(
            targetValue = targetOffsetY,
            animationSpec = tween(durationMillis = 1000, easing = FastOutSlowInEasing)
        )
        // Set only after animateTo returns, so the confetti cannot start while the image is still
        // moving.
        isImageAnimationCompleted = true
    }

    Box(modifier = Modifier.fillMaxSize()) {
        if (isImageAnimationCompleted) {
            // The text stays centred; the 110 dp top padding pushes it below the box's centre.
            Text(
                text = stringResource(id = messageId),
                style = AppTheme.typography.header,
                color = AppTheme.colors.primaryText,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .semantics {
                        testTag = "animation_bottom_text"
                    }
                    .align(Alignment.Center)
                    .padding(
                        start = AppTheme.spacing.horizontal,
                        end = AppTheme.spacing.horizontal,
                        top = 110.dp
                    )
            )

            // Bottom padding of 150 dp lifts the confetti area away from the bottom of the box.
            LottieAnimation(
                composition = composition.value,
                progress = { progress.value },
                modifier = Modifier
                    .align(Alignment.Center)
                    .semantics {
                        testTag = "confetti_animation"
                    }
                    .fillMaxSize()
                    .padding(bottom = 150.dp),
            )
        }

        // The list only replaces the sliding image once the confetti has played through to 1f.
        // onAnimationEnd runs once when this branch enters composition.
        if (progress.value == 1f) {

            // Composed last inside the Box, so the list draws above the still-composed message
            // text and confetti.
            todayEarningListComponent()
            LaunchedEffect(Unit) {
                onAnimationEnd()
            }
        } else {
            // The image's y offset reads animatedOffsetY.value on each frame, which is what
            // produces the slide.
            Image(
                modifier = Modifier
                    .semantics {
                        testTag = "ninja_image"
                    }
                    .offset(y = animatedOffsetY.value.dp
                    )
                    .size(150.dp)
                    .align(Alignment.TopCenter),
                painter = painterResource(id = R.drawable.happy_ninja),
                contentDescription = "Animated Image"
            )
        }
    }
}

/**
 * Shows a lock icon and two centred lines that use count as their format argument. It is meant for
 * when a parcel target for daily incentives has not been reached.
 */
@Composable
fun TargetNotMetComponent(count: Int) {
    Column(
        modifier = Modifier
            .background(AppTheme.colors.background)
            .padding(horizontal = 50.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            painter = painterResource(id = R.drawable.icon_l_lock),
            contentDescription = "locked",
            modifier = Modifier.padding(
                top = AppTheme.spacing.small
            )
        )

        // stringResource returns the raw template and String.format fills it with count in the
        // default locale, so the resource must hold a matching integer placeholder.
        Text(
            text = String.format(
                stringResource(
                    id =
                    R.string.unlock_xx_parcel_to_get_daily_incentives
                ),
                count
            ),
            style = AppTheme.typography.caption,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(
                    top = AppTheme.spacing.large
                )
                .semantics {
                    testTag = "DailyIncentive"
                }

        )

        Text(
            text = String.format(
                stringResource(
                    id =
                    R.string.start_earning_daily_incentives_after
                ),
                count
            ),
            style = AppTheme.typography.body,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(
                    top = AppTheme.spacing.regular
                )
                .semantics {
                    testTag = "StartEarningDailIncentiveAfter"
                }

        )
    }
}

/**
 * Shows a fixed "tariff and bonus" caption over one line formatted from the item's
 * regionMonthlyDensity, region and density, in that argument order.
 */
@Composable
fun RegionAndDensityComponent(
    item: RegionAndDensityMessageItem
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.background)
            .padding(
                start = AppTheme.spacing.medium,
                end = AppTheme.spacing.medium,
                top = AppTheme.spacing.medium
            )
    ) {
        Row() {
            Text(
                text = stringResource(id = R.string.tariff_and_bonus),
                style = AppTheme.typography.body,
                color = AppTheme.colors.secondaryText,
                modifier = Modifier.semantics {
                    testTag = "TarriffBonusTitle"
                }
            )
        }
        // The three values are format arguments of R.string.region_and_density, so their order
        // must match the placeholders in that resource.
        Text(
            text = stringResource(
                id = R.string.region_and_density,
                item.regionMonthlyDensity,
                item.region,
                item.density
            ),
            style = AppTheme.typography.body,
            modifier = Modifier.semantics {
                testTag = "TarriffBonusRegionDensity"
            }
        )
    }
}

/**
 * Lays out a weighted, ellipsized title on the left and a subtitle or date on the right. The
 * right-hand text depends on the item's date and isToday.
 */
@Composable
fun TitleWithSubTextComponent(
    item: TitleWithSubTextItem
) {
    val context = LocalContext.current
    Row(
        modifier = Modifier
            .background(AppTheme.colors.background)
            .fillMaxWidth()
            .padding(
                start = AppTheme.spacing.medium,
                end = AppTheme.spacing.medium,
                top = AppTheme.spacing.small,
                bottom = AppTheme.spacing.large
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) lets the title take the remaining width, so the right-hand text is measured
        // at its full size and the title is the one that gets cut.
        Text(
            text = stringResource(id = item.title),
            color = AppTheme.colors.primaryText,
            style = AppTheme.typography.title,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier
                .weight(1f)
                .semantics {
                    testTag = "DeliveryProgress"
                }
        )

        // An empty date uses the subtitle as is. For a today item, the last 7 characters of date
        // go into R.string.today_title, and that result fills the subtitle's placeholder.
        // Otherwise the raw date string is shown with no subtitle.
        val text = when {
            item.date.isEmpty() -> context.getString(item.subTitle)
            item.isToday -> context.getString(item.subTitle, context.getString(R.string.today_title, item.date.takeLast(7)))
            else -> item.date
        }
        Text(
            text = text,
            color = AppTheme.colors.secondaryText,
            style = AppTheme.typography.body,
            modifier = Modifier.semantics {
                testTag = "updatedAt"
            }
        )
    }
}

/**
 * Draws one rounded bar of plannedParcel length, filled from the left with red for failed parcels
 * and green for successful ones, with the rest in the pending colour. A row of three legend
 * entries with the counts follows. The offsets are fractions of the canvas width, so the bar
 * scales with the available width.
 */
@Composable
fun TotalParcelProgressBarComponent(
    item: TotalParcelProgressBarItem
) {
    val failedParcel = item.failedParcel
    val successParcel = item.successParcel
    val pendingParcel = item.pendingParcel
    val plannedParcel = item.plannedParcel

    Box(
        modifier = Modifier
            .background(AppTheme.colors.background)
            .padding(
                start = AppTheme.spacing.horizontal,
                end = AppTheme.spacing.horizontal,
                top = AppTheme.spacing.small,
                bottom = AppTheme.spacing.large
            )
    ) {
        // Only the width is set, so the line is centred vertically in whatever height the canvas
        // gets.
        Canvas(modifier = Modifier.fillMaxWidth()) {
            val lineWidth = size.width
            val lineHeight = size.height
            val yOffset = lineHeight / 2
            val strokeWidth = 10.dp.toPx()

            // Zero counts skip their segment completely, which keeps a zero-length round-capped
            // stroke from drawing a dot.
            val shouldDrawFailedParcel = failedParcel > 0
            val shouldDrawSuccessParcel = successParcel > 0

            // Float division is used, so a plannedParcel of zero gives infinite or NaN offsets
            // instead of an exception. Example: planned 10, failed 2, success 3 on a 300 px bar
            // gives a red end of 60 px and a green end of 150 px.
            val redLineOffset =
                if (shouldDrawFailedParcel) (failedParcel / plannedParcel.toFloat()) * lineWidth
                else 0f
            // Green ends at the combined failed plus success fraction because it is drawn starting
            // at the red end, not from zero.
            val greenLineOffset =
                if (shouldDrawSuccessParcel) ((failedParcel + successParcel) / plannedParcel.toFloat()) * lineWidth
                else 0f

            // Whole line
            drawLine(
                color = AppColors().pendingColor,
                start = Offset(0f, yOffset),
                end = Offset(lineWidth, yOffset),
                strokeWidth = strokeWidth,
                cap = StrokeCap.Round,
            )

            // Drawn over the full-width pending line, so any part not covered by red or green
            // stays in the pending colour.
            if (shouldDrawFailedParcel) {
                // Red line
                drawLine(
                    color = AppColors().failedColor,
                    start = Offset(0f, yOffset),
                    end = Offset(redLineOffset, yOffset),
                    strokeWidth = strokeWidth,
                    cap = StrokeCap.Round
                )
            }

            // Cap choice: a green segment that reaches the end of the bar keeps the round cap;
            // when red is present, a Butt cap gives green a flat start against red; with green
            // alone it is round at both ends.
            if (shouldDrawSuccessParcel) {
                // Green line
                drawLine(
                    color = AppColors().successLineColor,
                    start = Offset(redLineOffset, yOffset),
                    end = Offset(greenLineOffset, yOffset),
                    strokeWidth = strokeWidth,
                    cap = if (greenLineOffset == lineWidth) StrokeCap.Round
                    else if (shouldDrawFailedParcel) StrokeCap.Butt
                    else StrokeCap.Round
                )
            }

            // Finds where a narrow pending-coloured rectangle should cover the bar to mark a
            // segment boundary; a result of zero or less means no rectangle is drawn.
            val rectStartOffset = getRectStartOffset(
                shouldDrawSuccessParcel,
                shouldDrawFailedParcel,
                redLineOffset,
                greenLineOffset,
                strokeWidth,
                lineWidth
            )

            if (rectStartOffset > 0)
                // The rectangle is 4 dp wide and exactly one stroke tall, centred on the line.
                drawRect(
                    color = AppColors().pendingColor,
                    topLeft = Offset(rectStartOffset, yOffset - strokeWidth / 2),
                    size = Size(4.dp.toPx(), strokeWidth),
                )
        }
    }

    // Legend row; each IconWithText emits its icon column and label as siblings, so this Row lays
    // them out side by side.
    Row(
        Modifier
            .background(AppTheme.colors.background)
            .padding(start = AppTheme.spacing.medium)
            .fillMaxWidth(),
        Arrangement.Start, Alignment.CenterVertically
    ) {
        IconWithText(
            color = AppTheme.colors.failedColor,
            labelText = String.format(stringResource(id = R.string.failed_parcels), failedParcel),
            Modifier.semantics {
                testTag = "failedParcels"
            }
        )

        IconWithText(
            color = AppTheme.colors.successColor,
            labelText = String.format(stringResource(id = R.string.success_parcels), successParcel),
            Modifier.semantics {
                testTag = "successParcels"
            }
        )

        IconWithText(
            color = AppTheme.colors.pendingColor,
            labelText = String.format(stringResource(id = R.string.pending_parcels), pendingParcel),
            Modifier.semantics {
                testTag = "pendingParcels"
            }
        )
    }
}

/**
 * Works out where the 4 dp separator starts. With both red and green segments it goes at the red
 * end, moved back half a stroke when green fills the bar. With a single segment it goes 5 px past
 * that segment's end. A segment that fills the bar, or no segment at all, gives 0, and 0
 * suppresses the separator.
 */
private fun getRectStartOffset(
    shouldDrawSuccessParcel: Boolean,
    shouldDrawFailedParcel: Boolean,
    redLineOffset: Float,
    greenLineOffset: Float,
    strokeWidth: Float,
    lineWidth: Float
): Float {

    // Worked example: red ends at 60 and green at 150 on a 300 px bar, so green is short of full
    // and the separator starts at 60, where the two meet.
    if (shouldDrawFailedParcel && shouldDrawSuccessParcel) {
        return if (greenLineOffset == lineWidth) redLineOffset - strokeWidth / 2
        else redLineOffset
    }

    // Only failed parcels: red ends at 60, so the separator starts at 65 px; a red bar covering
    // the full width gives 0 and no separator.
    if (shouldDrawFailedParcel && redLineOffset > 0f) {
        return (if (redLineOffset != lineWidth) redLineOffset + 5f else 0f)
    }

    // Only successful parcels: reached only when failed is zero, so green ends at its own fraction
    // and the separator follows 5 px after it.
    if (shouldDrawSuccessParcel && greenLineOffset > 0f) {
        return (if (greenLineOffset != lineWidth) greenLineOffset + 5f else 0f)
    }

    return 0f
}

/**
 * Draws a tinted circle icon followed by a label. modifier applies to the icon column only, so
 * test tags passed by callers land there rather than on the label.
 */
@Composable
fun IconWithText(color: Color, labelText: String, modifier: Modifier) {
    Column(modifier = modifier.padding(vertical = 8.dp)) {
        Image(
            modifier = Modifier
                .padding(top = 2.dp, end = AppTheme.spacing.xSmall)
                .size(AppTheme.spacing.large),
            painter = painterResource(id = R.drawable.ic_baseline_circle_24),
            contentDescription = "circle",
            colorFilter = ColorFilter.tint(color)
        )
    }
    // The label is placed next to the icon column, in the caller's layout
    Text(
        modifier = Modifier
            .padding(end = AppTheme.spacing.large)
            .semantics {
                testTag = "labelText"
            },
        text = labelText,
        style = AppTheme.typography.body
    )
}

/**
 * Shows a title and today's amount with its currency symbol. The title takes date as a format
 * argument only when date is non-empty. The Context comes from the caller rather than
 * LocalContext.
 */
@Composable
fun TodayTotalEarningComponent(
    item: TodayTotalEarningItem,
    context: Context
) {
    Row(
        Modifier
            .background(AppTheme.colors.background)
            .padding(
                start = AppTheme.spacing.medium,
                top = AppTheme.spacing.small,
                end = AppTheme.spacing.medium
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column(Modifier.weight(1f)) {
            // An empty date uses the plain string; otherwise item.title must contain a placeholder
            // for date.
            val text = if (item.date.isEmpty()) {
                context.getString(item.title)
            } else {
                context.getString(item.title, item.date)
            }
            Text(
                text = text,
                color = AppTheme.colors.secondaryText,
                style = AppTheme.typography.body,
                modifier = Modifier.semantics {
                    testTag = "todayTabTitle"
                }
            )

            // softWrap is false, so autoScaleText keeps the amount on one line, capped at 30sp.
            NotoSansText.autoScaleText(
                StringUtil.addCurrencySymbolWithAmount(item.amount),
                Modifier.semantics {
                    testTag = "totalAmount"
                },
                fontSize = 30.sp,
                softWrap = false
            )
        }
    }
}

/**
 * Month variant: shows title, amount, a subtitle joined to a cycle label, and a semicircular
 * progress indicator on the right. It formats the amount itself rather than using the helper the
 * daily row uses.
 */
@Composable
fun TodayTotalEarningComponentMY(
    item: MonthTotalEarningItem
) {
    val context = LocalContext.current
    Row(
        Modifier
            .background(AppTheme.colors.background)
            .padding(
                start = AppTheme.spacing.medium,
                top = AppTheme.spacing.small,
                end = AppTheme.spacing.medium
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column(Modifier.weight(1f)) {
            val text = if (item.date.isEmpty()) {
                context.getString(item.title)
            } else {
                context.getString(item.title, item.date)
            }
            Text(
                text = text,
                color = AppTheme.colors.secondaryText,
                style = AppTheme.typography.body,
                modifier = Modifier.semantics {
                    testTag = "MonthTotalEarningItemTitle"
                }
            )


            // The currency symbol and the formatted amount are joined with a single space.
            NotoSansText.autoScaleText(
                modifier = Modifier
                    .padding(top = AppTheme.spacing.regular)
                    .semantics {
                        testTag = "monthTotalEarningItemDataAmount"
                    },
                text = "${CustomStringUtil.getCurrencySymbol()} ${
                    StringUtil.getFormattedAmountInDouble(
                        item.amount
                    )
                }",
                fontSize = 30.sp,
                softWrap = false
            )

            // The two resources are concatenated directly, so any spacing between them has to come
            // from the strings themselves.
            Text(
                text = stringResource(id = item.subTitle) + stringResource(id = item.cycle),
                color = AppTheme.colors.secondaryText,
                style = AppTheme.typography.body,
                modifier = Modifier.semantics {
                    testTag = "MonthTotalEarningItemDataSubTitle"
                }
            )
        }

        // item.progress is converted to Float and passed with a fixed target of 95f, and
        // shouldShowAsRounded is set to false.
        CommonViews.SemiCircularProgressBarWithText(
            modifier = Modifier
                .padding(
                    start = AppTheme.spacing.semiLarge,
                    end = AppTheme.spacing.regular,
                    top = AppTheme.spacing.regular
                )
                .size(
                    width = 120.dp,
                    height = 110.dp
                ),
            progress = item.progress.toFloat(), target = 95f,
            context = context,
            shouldShowAsRounded = false
        )
    }
}
