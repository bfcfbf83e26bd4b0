/*
 * Builds the Jetpack Compose pieces of an earnings screen: a line progress bar with legend, a
 * semicircular progress gauge, a bonus-stage "balloon" track drawn on a Canvas, instruction
 * headers, empty-state and loading views, and row cards for parcel types, working days and
 * bonuses. Public composables take entity items or plain numbers, read strings, colors and sizes
 * from resources and AppTheme, and hand the drawing to private DrawScope helpers. Both
 * BalloonBonus overloads share one set of helpers (track, progress line, circles, labels) and one
 * pixel mapping of targets onto the line. balloonsBonusTapListener maps a tap back to a stage
 * index and target value using the same target list. getParcelCategory translates fixed category
 * strings for three of the row cards.
 */
package weldadex.swiftninja.mvvm.ui.myearning.views

import android.util.Log
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import weldadex.swiftninja.R
import java.text.NumberFormat
import java.util.Locale
import android.content.Context
import androidx.compose.ui.graphics.StrokeCap
import androidx.core.content.ContextCompat
import kotlin.math.cos
import kotlin.math.sin
import android.graphics.Paint
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.sp
import androidx.core.content.res.ResourcesCompat
import kotlin.math.min
import weldadex.swiftninja.mvvm.utils.StringUtil
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Card
import androidx.compose.ui.unit.em
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.BonusCalculationMessageCardItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.EarningsByParcelTypeCardItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.InstructionHeaderItem
import weldadex.swiftninja.utils.CustomStringUtil
import androidx.compose.material3.Divider
import androidx.annotation.DrawableRes
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.MessageCardItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.ParcelTypeCardHeaderItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.ParcelTypeCardItem
import androidx.compose.foundation.clickable
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.ui.draw.scale
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.font.FontStyle
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.LearnSalaryCalculationMessageCardItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.PointByParcelItem
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.semantics.heading
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.RegularTypeCardHeaderItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.WorkingDayTypeCardItem
import app.theme.AppColors
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlin.math.roundToInt

/**
 * Holds only constants and stateless functions, so every composable draws purely from its
 * arguments, the theme and resources, and both BalloonBonus overloads can share the same private
 * draw helpers.
 */
object CommonViews {

    /**
     * Legend under the line bar: a round swatch and a formatted count for success, an optional
     * pending entry, then failed. LineProgress passes its animated flag as isShowPending, so that
     * flag alone decides whether the pending entry appears.
     */
    @Composable
    private fun LineProgressIndicator(
        successCount: Int,
        isShowPending: Boolean,
        totalCount: Int,
        failedCount: Int
    ) {
        // The top padding separates the legend from the bar above it in LineProgress, and each
        // swatch after the first is pushed right by padding48 to space the entries.
        Row(
            modifier = Modifier.padding(top = AppTheme.dimens.padding48),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // A square of mainPadding clipped with an equal corner radius renders as a circle.
            Box(
                modifier = Modifier
                    .size(AppTheme.dimens.mainPadding)
                    .clip(RoundedCornerShape(AppTheme.dimens.mainPadding))
                    .background(color = AppTheme.colors.success())
            )
            // The resource template receives the count as its only argument; String.format formats
            // it with the default locale.
            Text(
                text = String.format(stringResource(R.string.success_parcels), successCount),
                modifier = Modifier.padding(start = AppTheme.dimens.padding8),
                style = AppTheme.typography.smallText()
            )
            if (isShowPending) {
                Box(
                    modifier = Modifier
                        .padding(start = AppTheme.dimens.padding48)
                        .size(AppTheme.dimens.mainPadding)
                        .clip(RoundedCornerShape(AppTheme.dimens.mainPadding))
                        .background(color = AppTheme.colors.pending())
                )
                // Pending is derived, not passed: total 10, success 6 and failed 1 give 3. It is
                // not clamped, so success plus failed above total shows a negative number.
                val pendingCount = totalCount - successCount - failedCount
                Text(
                    text = String.format(stringResource(R.string.pending_parcels), pendingCount),
                    modifier = Modifier.padding(start = AppTheme.dimens.padding8),
                    style = AppTheme.typography.smallText()
                )
            }
            // The failed entry is always shown, even when failedCount is zero.
            Box(
                modifier = Modifier
                    .padding(start = AppTheme.dimens.padding48)
                    .size(AppTheme.dimens.mainPadding)
                    .clip(RoundedCornerShape(AppTheme.dimens.mainPadding))
                    .background(color = AppTheme.colors.filed())
            )
            Text(
                text = String.format(stringResource(R.string.failed_parcels), failedCount),
                modifier = Modifier.padding(start = AppTheme.dimens.padding8),
                style = AppTheme.typography.smallText()
            )
        }
    }

    /**
     * Row width is maxValue divided by minValue as a fraction of the parent. LineProgress passes
     * target and total, so target 30 of total 40 makes the row 0.75 wide and its end-aligned
     * labels finish above the marker TargetIndicator draws at the same fraction.
     */
    @Composable
    private fun LineProgressTargetRow(maxValue: Int, minValue: Int) {
        Row(
            modifier = Modifier.fillMaxWidth((maxValue.toDouble() / minValue).toFloat()),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The label takes all remaining width and aligns to its end, so it sits against the
            // number; on a narrow row it is cut with an ellipsis while the number keeps its width.
            Text(
                modifier = Modifier.weight(1f).semantics {
                    testTag = "line_progress_minimum_text"
                },
                text = stringResource(R.string.minimum), style = AppTheme.typography.smallText(),
                color = AppTheme.colors.primary(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                textAlign = TextAlign.End
            )
            // Having no weight, the number is measured before the weighted label and always keeps
            // its full width.
            Text(
                modifier = Modifier.semantics {
                    testTag = "line_progress_target_text"
                },
                maxLines = 1,
                textAlign = TextAlign.End,
                text = " $maxValue",
                style = AppTheme.typography.smallBoldText()
            )
        }
    }

    /**
     * Fail segment of the line bar, anchored to the bar's end and growing leftwards by its width
     * fraction. ProgressBarForLineProgress passes the success count as index and the fail count as
     * to, so with zero successes and some failures it is rounded on all corners; otherwise only
     * its end corners are rounded.
     */
    @Composable
    private fun BoxScope.FailBox(
        progress: Float,
        index: Int,
        to: Int
    ) {
        Box(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .fillMaxWidth(progress)
                .height(AppTheme.dimens.mainPadding)
                .then(
                    if (index == 0 && to > 0) {
                        Modifier
                            .clip(RoundedCornerShape(AppTheme.dimens.padding8))
                    } else {
                        Modifier.clip(
                            RoundedCornerShape(
                                topEnd = AppTheme.dimens.padding8,
                                bottomEnd = AppTheme.dimens.padding8
                            )
                        )
                    })
                .background(color = AppTheme.colors.filed())
        )
    }

    /**
     * Empty-state block that fills the available space and stacks the no-data image over a title
     * at the top center. The summaryPageNoData tag on the outer box lets UI tests find the whole
     * block.
     */
    @Composable
    fun NoData(
        color: Color = AppTheme.colors.backgroundCardItemOtherIsLight(),
        titleText: String = stringResource(R.string.no_data_title)
    ) {
        Box(
            modifier = Modifier.fillMaxSize().padding(AppTheme.dimens.padding16)
                .testTag("summaryPageNoData"),
            contentAlignment = Alignment.TopCenter
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally){
                // The image's content description is a localized resource string.
                Image(
                    modifier = Modifier.semantics { testTag = "no_data_image" },
                    painter = painterResource(id = R.drawable.ninja_no_data),
                    contentDescription = stringResource(
                        R.string.content_desc_root
                    )
                )
                // titleText defaults to the no_data_title resource, read at the call site when no
                // title is passed.
                Text(
                    modifier = Modifier.semantics { testTag = "no_data_title" },
                    text = titleText, style = AppTheme.typography.verySmallText(), color = AppTheme.colors.imagePrimary()
                )
            }
        }
    }

    /**
     * Speech-balloon header: a small triangle at the top right above a rounded box whose centered
     * text lists every target with its points. The forEarningsScreen default style places the
     * connector piece drawn in drawWithContent at the fixed 30dp offset.
     */
    @Composable
    fun InstructionHeader(
        pointsTemplate: String,
        pointsResId: List<Pair<Int, Int>>,
        style: BalloonBonusStyleConfig = BalloonBonusStyleConfig.forEarningsScreen()
    ) {
        // Each pair is formatted as target then points, with points localized by NumberFormat, and
        // the pieces are joined by joinToString's default ", ". In an English locale, pairs (10,
        // 1500) and (20, 3000) give two phrases carrying "1,500" and "3,000".
        val formattedText = pointsResId.joinToString { (target, points) ->
            val formattedPoints = NumberFormat.getNumberInstance(Locale.getDefault()).format(points)
            // String.format uses the default locale, the same one given to NumberFormat above.
            String.format(pointsTemplate, target, formattedPoints)
        }

        // The column stacks the triangle's box above the main box; the triangle's canvas is
        // exactly triangleWidth by triangleHeight dp.
        Column(modifier = Modifier.fillMaxWidth()) {
            // Aligning End pins the triangle to the right edge, where the connector rectangle of
            // the main box is drawn.
            Box(modifier = Modifier.align(Alignment.End)) {
                Canvas(
                    modifier = Modifier
                        .width(style.triangleWidth.dp)
                        .height(style.triangleHeight.dp)
                ) {
                    // The triangle is filled with targetEditColor and outlined with
                    // backgroundFillColor, the colors of the inner pill and the outer box.
                    drawTriangle(
                        drawScope = this,
                        triangleWidth = style.triangleWidth.dp.toPx(),
                        triangleHeight = style.triangleHeight.dp.toPx(),
                        strokeWidth = 2.dp.toPx(),
                        backgroundColor = style.targetEditColor,
                        strokeColor = style.backgroundFillColor
                    )
                }
            }

            // Main content box
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = style.contentPaddingValues.calculateTopPadding())
                    .background(
                        color = style.backgroundFillColor,
                        shape = RoundedCornerShape(style.headerCornerRadius)
                    )
                    .drawWithContent {
                        // Draw the content first
                        drawContent()

                        // forEarningsScreen sets this flag, giving 30dp; the plain default gives
                        // 20dp. On a 360px-wide box at density 1 the 10px-wide connector starts at
                        // x 330 or 340. It reaches 20dp above the filled box and 5dp into it.
                        val useFixedOffset = style.useFixedHorizontalOffset
                        val rectHorizontalOffset = if (useFixedOffset) {
                            style.fixedHorizontalOffsetDp.dp.toPx()
                        } else {
                            // Use fallback value
                            style.fallbackHorizontalOffsetDp.dp.toPx()
                        }

                        // Draw the rectangle last so it appears on top
                        drawRoundRect(
                            color = style.backgroundFillColor,
                            topLeft = Offset(
                                x = size.width - rectHorizontalOffset,
                                y = -20.dp.toPx() // Extend upward to overlap triangle
                            ),
                            size = Size(
                                width = 10.dp.toPx(),
                                height = 25.dp.toPx()
                            ),
                            cornerRadius = CornerRadius(4.dp.toPx(), 4.dp.toPx())
                        )
                    },
                contentAlignment = Alignment.Center
            ) {
                // Modifier order matters here: the contentPaddingValues padding comes before the
                // background, so the pill is inset from the outer box, and the second padding
                // comes after it, so the text sits inside the pill.
                Text(
                    modifier = Modifier.fillMaxWidth()
                        .padding(style.contentPaddingValues)
                        .background(
                            color = style.targetEditColor,
                            shape = RoundedCornerShape(style.cornerRadius)
                        )
                        .padding(horizontal = AppTheme.dimens.padding8, vertical = AppTheme.dimens.padding4),
                    text = formattedText,
                    color = AppTheme.colors.white(),
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.smallBoldText()
                )
            }
        }
    }

    /**
     * Builds one closed path with its apex at the top center and its base along the bottom of the
     * given size, then strokes and fills that same path.
     */
    private fun drawTriangle(
        drawScope: DrawScope,
        triangleWidth: Float,
        triangleHeight: Float,
        strokeWidth: Float,
        backgroundColor: Color,
        strokeColor: Color
    ) {
        with(drawScope) {
            // Draw triangle border
            val trianglePath = Path().apply {
                moveTo(0f, triangleHeight) // Bottom-left
                lineTo(triangleWidth / 2, 0f) // Top-center
                lineTo(triangleWidth, triangleHeight) // Bottom-right
                close()
            }
            // The stroke is drawn first and the fill second; since a stroke straddles its path,
            // the fill covers the inner half and only the outer half stays visible as the border.
            drawPath(
                path = trianglePath,
                color = strokeColor,
                style = Stroke(width = strokeWidth)
            )
            drawPath(
                path = trianglePath,
                color = backgroundColor,
                style = Fill
            )
        }
    }

    /**
     * Stateful balloon track: it reads the canvas size and targets from MutableState, so writing
     * either state recomposes it. The outer box is taller than the canvas by a headroom chosen
     * from expandedStages and lockFormat, and the canvas sits at its bottom.
     */
    @Composable
    fun BalloonBonus(
        totalPoints: Double,
        startValue: Int,
        stagesValue: Int,
        lastStages: Int,
        expandedStages: Boolean,
        targetValues: MutableState<List<Pair<Int, Int>>>,
        modifierBoxConstraintsState: MutableState<Pair<Dp, Dp>>,
        lockFormat: Boolean = false,
        styleConfig: BalloonBonusStyleConfig = BalloonBonusStyleConfig()
    ) {
        // The pair's first value is used as the canvas width and its second as the height.
        val boxConstraints = modifierBoxConstraintsState.value
        val infoTargets = targetValues.value
        val context = LocalContext.current

        // Headroom: expanded gives 210dp when locked and 150dp otherwise; collapsed gives 0dp or
        // 20dp. triangleHeight is added as dp, so the default 10 makes the expanded, unlocked
        // headroom 160dp.
        val triangleTopHeight = styleConfig.triangleHeight.dp.let { trianglePressHeight ->
            if(expandedStages){
                if(lockFormat){
                    ((3 * 60) + 30).dp + trianglePressHeight
                } else {
                    ((3 * 40) + 30).dp + trianglePressHeight
                }
            } else {
                if(lockFormat){
                    0.dp + trianglePressHeight
                } else {
                    20.dp + trianglePressHeight
                }
            }
        }

        // Total height is the canvas height plus the headroom, e.g. 120dp plus 160dp gives 280dp.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(boxConstraints.second + triangleTopHeight)
        ) {
            // Bottom-start alignment keeps all drawing in the lowest part of the box, under the
            // headroom.
            Canvas(
                modifier = Modifier
                    .fillMaxWidth()
                    .width(boxConstraints.first)
                    .height(boxConstraints.second)
                    .align(Alignment.BottomStart)
            ) {
                // Layer order is track, then progress, then circles with their labels, so lines
                // never cover the labels.
                drawBackgroundLine(
                    width = size.width,
                    styleConfig = styleConfig
                )
                // With zero or negative points no progress line is drawn; circles still draw, and
                // any target above the points gets the not-reached color.
                if (totalPoints > 0){
                    drawProgressLines(
                        targetValues = infoTargets,
                        totalPoints = totalPoints,
                        firstTarget = startValue,
                        lastTarget = stagesValue,
                        lineWidth = size.width,
                        styleConfig = styleConfig
                    )
                }
                // Passing null makes every label come from the real target values.
                drawTargetCircles(
                    targetValues = infoTargets,
                    totalPoints = totalPoints,
                    firstTarget = startValue,
                    lastTarget = stagesValue,
                    context = context,
                    dummyTargetValues = null,
                    styleConfig = styleConfig
                )
            }
        }
    }

    /**
     * Adds tap handling for the balloon track. The key Unit means the gesture coroutine is not
     * restarted when arguments change, so firstTarget, lastTarget, onStageClick and styleConfig
     * stay as captured when it started; only targetValues is read fresh on each tap through its
     * state.
     */
    fun Modifier.balloonsBonusTapListener(
        targetValues: MutableState<List<Pair<Int, Int>>>,
        firstTarget: Int,
        lastTarget: Int,
        onStageClick: (Int, Int)  -> Unit,
        styleConfig: BalloonBonusStyleConfig = BalloonBonusStyleConfig()
    ): Modifier {
        return this.pointerInput(Unit) {
            // Tap x becomes a fraction of the width, flipped and clamped; tap y is divided by
            // triangleHeight as raw pixels and clamped to 0..1. After the inversion below, y
            // equals plain x over width again, e.g. a tap at x 270 on a 360px area gives 0.75.
            detectTapGestures { offset ->
                val currentTargetValues = targetValues.value

                // Normalize the tap coordinates
                val adjustedOffset = Offset(
                    x = (offset.y / styleConfig.triangleHeight).coerceIn(0f,1f),
                    y = (1 - (offset.x / size.width)).coerceIn(0f,1f)
                )

                // With no targets the tap is ignored and onStageClick is never called.
                if (currentTargetValues.isNotEmpty()) {
                    // Invert both normalized axes
                    val invertedAdjustedOffset = Offset(
                        x = 1 - adjustedOffset.x ,
                        y = 1 - adjustedOffset.y
                    )

                    // Four targets with y 0.75 give round(0.75 × 3) = 2. configRadius is clamped
                    // to at least 0 before the call.
                    val highlightedIndex = calculateTouchTargetIndex(
                        tapOffset = invertedAdjustedOffset,
                        width = 1f,
                        targetValuesSize = currentTargetValues.size,
                        configRadius = styleConfig.circleRadius.let { radius ->
                            if (radius < 0) 0f else radius
                        }
                    )

                    // Both lines log at info level under TAG on every tap that has targets.
                    Log.i(TAG, "KMM Inverted Adjusted Offset: $invertedAdjustedOffset")
                    Log.i(TAG, "onStageClick $highlightedIndex at inverted Y: ${invertedAdjustedOffset.y}")

                    // Drops the -1 that calculateTouchTargetIndex returns for an empty list, so
                    // only a real index reaches the callback.
                    if (highlightedIndex in currentTargetValues.indices) {
                        // Four stages from 10 to 40 with index 2 give 10 + 30 × 2 / 3 = 30, using
                        // integer division.
                        val stageName = calculateStageName(
                            position = highlightedIndex,
                            totalStages = currentTargetValues.size,
                            startValue = firstTarget,
                            lastValue = lastTarget
                        )
                        // The callback receives the stage index first and the computed target
                        // value second.
                        onStageClick(highlightedIndex,stageName)
                    }
                }
            }
        }
    }

    // Lightweight composable to render points value; -1 means no points
    @Composable
    private fun PointsText(points: Double) {
        // Only exactly -1.0 selects the no-points string; any other value, negatives included, is
        // formatted into suffix_points as a Double.
        val displayText =
            if (points == -1.0) stringResource(R.string.no_suffix_points)
            else String.format(stringResource(R.string.suffix_points), points)

        // The bottom padding reuses barHeight, and the background spans the full width behind the
        // padded text.
        Text(
            text = displayText,
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme.colors.pointsBackground)
                .padding(
                    start = AppTheme.dimens.horizontalPadding,
                    bottom = AppTheme.dimens.barHeight
                ),
            style = AppTheme.typography.body
        )
    }

    // Lightweight composable to render a line progress bar
    @Composable
    private fun ProgressBarForLineProgress(
        target: Int,
        total: Int,
        success: Int,
        fail: Int
    ) {
        // Line bar with success from the start, fail from the end and an optional target marker.
        // Each fraction is its count over total, and a total of 0 or less makes all three 0. Total
        // 40 with success 20, fail 10 and target 30 gives 0.5, 0.25 and 0.75.
        Box(modifier = Modifier) {
            val successFraction =
                if (total > 0) (success.toDouble() / total).toFloat() else 0f
            val failFraction =
                if (total > 0) (fail.toDouble() / total).toFloat() else 0f
            val targetFraction =
                if (total > 0) (target.toDouble() / total).toFloat() else 0f

            // Track modifier: full width, barHeight tall, rounded and vertically centered in the
            // outer box.
            val barBg = Modifier
                .align(Alignment.CenterStart)
                .fillMaxWidth()
                .height(AppTheme.dimens.barHeight)
                .clip(RoundedCornerShape(AppTheme.dimens.cornerRadius))
                .background(AppTheme.colors.progressTrack)

            // SuccessBox and FailBox align against this clipped track, so their outer corners also
            // follow its rounding.
            Box(modifier = barBg) {
                // Success box (starts at 0)
                SuccessBox(successFraction, success, fail)

                // Fail box
                FailBox(failFraction, success, fail)
            }

            // Target indicator, only when a target is set
            if (target > 0) {
                // TargetIndicator is a sibling of the track, not a child, so its marker is not cut
                // by the track's clip.
                TargetIndicator(targetFraction)
            }
        }
    }

    /**
     * Parameters arrive rearranged from drawCircularProgressArc: progress holds the fixed start
     * angle, maxProgress the sweep in degrees, and startAngle the marker's angle, which is the
     * target. Angles follow drawArc: 0° at three o'clock, increasing clockwise.
     */
    private fun DrawScope.semiCircularProgressBarWithText(
        context: Context,
        progress: Float,
        progressColorRes: Int,
        maxProgress: Float,
        showDot: Boolean,
        startAngle: Float
    ) {
        // Background arc
        val backgroundStroke = 5f.dp
        // The track runs 255° from the start angle: from 145° it ends at 400°, which is 40°,
        // leaving the gap at the bottom. The progress arc below shares the start and sweeps
        // maxProgress; showDot thins it to 4dp.
        drawArc(
            color = Color(ContextCompat.getColor(context, R.color.divider_color)),
            startAngle = progress,
            sweepAngle = 255f,
            useCenter = false,
            style = Stroke(
                width = backgroundStroke.toPx(),
                cap = StrokeCap.Round
            )
        )

        // Progress arc
        drawArc(
            color = Color(ContextCompat.getColor(context, progressColorRes)),
            startAngle = progress,
            sweepAngle = maxProgress,
            useCenter = false,
            style = Stroke(
                width = if (showDot) 4.dp.toPx() else backgroundStroke.toPx(),
                cap = StrokeCap.Round
            )
        )

        // Point on the ellipse inscribed in the canvas at the given angle
        val radius = size.width / 2
        // Target 50 gives a marker angle of 145 + 127.5 = 272.5°, where cosine is about 0.04 and
        // sine about -1, so the marker sits near the top center, on the same outline drawArc
        // strokes.
        val x = size.width / 2 + radius * cos(Math.toRadians(startAngle.toDouble())).toFloat()
        // The vertical radius is half the height, so on a non-square canvas the marker still
        // follows the oval drawArc draws.
        val y = size.height / 2 + size.height / 2 * sin(Math.toRadians(startAngle.toDouble())).toFloat()

        // White ring behind the marker
        drawCircle(
            color = Color.White,
            radius = if (showDot) backgroundStroke.toPx() else 10.dp.toPx(),
            center = Offset(x, y)
        )

        // Marker dot on top of the ring
        drawCircle(
            color = Color(ContextCompat.getColor(context, R.color.color_ffbf00)),
            radius = if (showDot) 3.dp.toPx() else 6.dp.toPx(),
            center = Offset(x, y)
        )
    }

    /**
     * Success segment anchored at the start. It is fully rounded when there are no failures and at
     * least one success, so it can stand alone; otherwise only its start corners are rounded.
     */
    @Composable
    private fun BoxScope.SuccessBox(
        successFraction: Float,
        success: Int,
        fail: Int
    ) {
        val successModifier = Modifier
            .align(Alignment.CenterStart)
            .fillMaxWidth(successFraction)
            .height(AppTheme.dimens.barHeight)
            .clip(
                if (fail == 0 && success > 0) RoundedCornerShape(
                    AppTheme.dimens.cornerRadius
                )
                else
                    RoundedCornerShape(
                        topStart = AppTheme.dimens.cornerRadius, bottomStart = AppTheme.dimens.cornerRadius
                    )
            )
            .background(AppTheme.colors.success)


        Box(
            modifier = successModifier
        )
    }

    /**
     * Marker at widthFraction of the width: a box spanning that fraction holds two squares aligned
     * to its end, an indicatorSize square and a 16dp square inset 2dp from the end that is drawn
     * over it.
     */
    @Composable
    private fun TargetIndicator(widthFraction: Float) {
        Box(Modifier.fillMaxWidth(widthFraction)) {
            Box(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .size(AppTheme.dimens.indicatorSize)
                    .clip(shape = RoundedCornerShape(AppTheme.dimens.cornerRadius))
                    .background(AppTheme.colors.indicatorBackground)
            )
            Box(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 2.dp)
                    .size(16.dp)
                    .clip(shape = RoundedCornerShape(AppTheme.dimens.cornerRadius))
                    .background(AppTheme.colors.indicatorForeground)
            )
        }
    }

    /**
     * Full-width track across the canvas's vertical middle, 5dp thick; the round caps add half the
     * stroke width beyond both ends.
     */
    private fun DrawScope.drawBackgroundLine(width: Float, styleConfig: BalloonBonusStyleConfig) {
        val lineY = size.height / 2
        drawLine(
            color = styleConfig.akiraColors.trackBackground,
            start = Offset(0f, lineY),
            end = Offset(width, lineY),
            strokeWidth = 5.dp.toPx(),
            cap = StrokeCap.Round
        )
    }

    /**
     * Draws the points progress in two parts. With more than one target, a lead-in of 150 pixels
     * (not dp) covers 0 up to firstTarget and the main line covers firstTarget to lastTarget
     * across the remaining width; with one target the main line spans the whole width from 0 to
     * lastTarget.
     */
    private fun DrawScope.drawProgressLines(
        targetValues: List<Pair<Int, Int>>,
        totalPoints: Double,
        firstTarget: Int,
        lastTarget: Int,
        lineWidth: Float,
        styleConfig: BalloonBonusStyleConfig
    ) {
        // The 150 below must stay equal to the 150 in drawTargetCircles, or the line would end
        // away from the circle centers.
        val progressColor = styleConfig.akiraColors.progress
        // Horizontal space reserved for the segment leading up to the first target
        val lineLength = when (targetValues.size) {
            1 -> 0f
            else -> 150f
        }

        if (targetValues.size > 1) {
            // Share of the leading segment before the first target. Example: 5 of 10 points with
            // lineLength 150 draws 75px. Values at or above firstTarget draw the full segment.
            val progress = if (totalPoints < firstTarget) (totalPoints / firstTarget).coerceIn(0.0, 1.0) else 1.0
            drawLine(
                color = progressColor,
                start = Offset(0f, size.height / 2),
                end = Offset((progress * lineLength).toFloat(), size.height / 2),
                strokeWidth = 5.dp.toPx(),
                cap = StrokeCap.Round
            )
        }

        // Width 1000, targets 10 to 40 and 25 points give (25 − 10) / 30 = 0.5, ending at 150 +
        // 0.5 × 850 = 575, the x where a target of 25 would sit. With one target of 40 and 10
        // points the line covers a quarter of the width.
        val finalProgress = when {
            targetValues.size == 1 -> totalPoints.toFloat() / lastTarget
            totalPoints >= firstTarget -> (totalPoints - firstTarget).toFloat() / (lastTarget - firstTarget)
            else -> 0f
        }
        // With one target the main line starts at 0 and may use the full width.
        val startX = if (targetValues.size == 1) 0f else lineLength
        val progressLength = startX + finalProgress * (lineWidth - lineLength)

        // min stops the line at the canvas edge when points exceed lastTarget.
        drawLine(
            color = progressColor,
            start = Offset(startX, size.height / 2),
            end = Offset(min(progressLength, lineWidth), size.height / 2),
            strokeWidth = 5.dp.toPx(),
            cap = StrokeCap.Round
        )
    }

    /**
     * For each target draws a white ring, a colored disc and its labels on the line. Position uses
     * the same mapping as drawProgressLines: the first target lands at x 150, the last at the full
     * width, and a single target at the right edge.
     */
    private fun DrawScope.drawTargetCircles(
        targetValues: List<Pair<Int, Int>>,
        totalPoints: Double,
        firstTarget: Int,
        lastTarget: Int,
        context: Context,
        dummyTargetValues: List<Pair<String, String>>?,
        styleConfig: BalloonBonusStyleConfig
    ) {
        val lineY = size.height / 2
        targetValues.forEachIndexed { index, targetValue ->
            val target = targetValue.first
            // Width 1000 and targets 10 to 40: target 20 gives progress 1/3 and x = 850 / 3 + 150
            // ≈ 433.
            val progress = if (targetValues.size == 1) 1f else (target - firstTarget).toFloat() / (lastTarget - firstTarget)
            val xPosition = (size.width - if (targetValues.size == 1) 0f else 150f) * progress + if (targetValues.size == 1) 0f else 150f

            // A target equal to the points counts as reached.
            val circleColor = if (target <= totalPoints) styleConfig.akiraColors.progress else styleConfig.yellow
            // Each later target circle is drawn slightly larger than the previous one
            drawCircle(
                Color.White,
                radius = 21.dp.toPx() + index * 2.5.dp.toPx(),
                center = Offset(xPosition, lineY)
            )
            // For the third target (index 2) the ring is 26dp and the disc 23dp, so each ring
            // shows a 3dp white border.
            drawCircle(
                color = circleColor,
                radius = 18.dp.toPx() + index * 2.5.dp.toPx(),
                center = Offset(xPosition, lineY)
            )
            drawTargetValueText(context, xPosition, lineY, targetValue, dummyTargetValues, index, styleConfig)
        }
    }

    /**
     * Draws two centered labels through the native canvas: the target number inside the circle and
     * the amount 55dp below the line. When dummyTargetValues is given, its entry at the same index
     * replaces both, so it must hold at least as many entries as targetValues or get throws.
     */
    private fun DrawScope.drawTargetValueText(
        context: Context,
        xPosition: Float,
        lineCenter: Float,
        targetValue: Pair<Int, Int>,
        dummyTargetValues: List<Pair<String, String>>?,
        index: Int,
        styleConfig: BalloonBonusStyleConfig
    ) {
        // Both Paint objects and the font are created on every call, once per target per draw.
        val paint = Paint().apply {
            textSize = 12.sp.toPx()
            color = Color.White.toArgb()
            textAlign = Paint.Align.CENTER
            typeface = ResourcesCompat.getFont(context, R.font.notosans_bold)
        }
        // The baseline sits half the text size below center, raised 2dp, which roughly centers the
        // digits in the circle.
        drawContext.canvas.nativeCanvas.drawText(
            dummyTargetValues?.get(index)?.first ?: StringUtil.getFormattedString(targetValue.first.toDouble()),
            xPosition,
            lineCenter + paint.textSize / 2 - 2.dp.toPx(),
            paint
        )

        val valuePaint = Paint().apply {
            textSize = 14.sp.toPx()
            color = styleConfig.akiraColors.amountText.toArgb()
            textAlign = Paint.Align.CENTER
            typeface = ResourcesCompat.getFont(context, R.font.notosans_bold)
        }
        // The amount goes through addCurrencySymbolWithAmount unless a dummy entry replaces it.
        drawContext.canvas.nativeCanvas.drawText(
            dummyTargetValues?.get(index)?.second ?: StringUtil.addCurrencySymbolWithAmount(targetValue.second),
            xPosition,
            lineCenter + 55.dp.toPx(),
            valuePaint
        )
    }

    /**
     * Stateless overload for a fixed target list. first() and last() throw on an empty list, so at
     * least one target is required; the list order decides firstTarget and lastTarget, and with
     * several targets the drawing math divides by their difference.
     */
    @Composable
    fun BalloonBonus(
        modifier: Modifier,
        targetValues: List<Pair<Int, Int>>,
        totalPoints: Double,
        showValue: Boolean,
        dummyTargetValues: List<Pair<String, String>>? = null
    ) {
        val firstTarget = targetValues.first().first
        val lastTarget = targetValues.last().first
        // Uses the resource color for unreached targets in place of the data class default.
        val styleConfig = BalloonBonusStyleConfig(
            akiraColors = AppTheme.colors,
            yellow = colorResource(R.color.color_f5c518)
        )
        val context = LocalContext.current

        // The points text is emitted before the Box, as a separate child of the caller's layout.
        if (showValue) {
            PointsText(totalPoints)
        }

        Box(modifier = modifier) {
            Canvas(
                modifier = Modifier.fillMaxWidth()
            ) {
                // The same width serves as lineWidth for the progress line and as size.width for
                // the circles, keeping them aligned.
                val canvasWidth = size.width

                drawBackgroundLine(canvasWidth, styleConfig)
                drawProgressLines(targetValues, totalPoints, firstTarget, lastTarget, canvasWidth, styleConfig)
                drawTargetCircles(targetValues, totalPoints, firstTarget, lastTarget, context, dummyTargetValues, styleConfig)
            }
        }
    }


    /**
     * Uses the material Card with backgroundColor and elevation; the background and padding
     * modifiers sit outside the card's shape, so the outer padding shows the theme background.
     * context is handed on to BonusCardContent.
     */
    @Composable
    fun BonusCardComponent(item: BonusCalculationMessageCardItem, context: Context) {
        Card(
            modifier = Modifier
                .background(color = AppTheme.colors.background)
                .padding(horizontal = AppTheme.spacing.medium, vertical = AppTheme.spacing.small),
            shape = RoundedCornerShape(AppTheme.spacing.standard),
            backgroundColor = colorResource(id = R.color.top_banner_bg),
            elevation = AppTheme.spacing.elevation,
        ) {
            BonusCardContent(context, item)
        }
    }

    @Composable
    private fun BonusCardContent(context: Context, item: BonusCalculationMessageCardItem) {
        // Vertical order: fixed-size image, heading, medium spacer, amount row, check-in date.
        Column(
            modifier = Modifier.fillMaxWidth().background(color = AppTheme.colors.background)
                .padding(horizontal = AppTheme.spacing.large, vertical = AppTheme.spacing.extraLarge),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            Image(
                modifier = Modifier.height(112.dp).width(160.dp),
                painter = painterResource(id = R.drawable.ic_calendar_with_stars),
                contentDescription = null
            )
            MessageHeading(item = item)
            Spacer(modifier = Modifier.height(AppTheme.spacing.medium))
            CalculatePrice(item = item)
            CheckInDate(item = item)
        }
    }

    @Composable
    private fun ColumnScope.MessageHeading(item: BonusCalculationMessageCardItem) {
        // A headingResId of 0 marks a card without heading; Android never assigns 0 as a resource
        // id, so any real id shows the text.
        if (item.headingResId != 0) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = AppTheme.spacing.small),
                text = stringResource(id = item.headingResId),
                style = AppTheme.typography.title2,
                textAlign = TextAlign.Center,
            )
        }
    }

    @Composable
    private fun ColumnScope.CheckInDate(item: BonusCalculationMessageCardItem) {
        // The date line is also gated on headingResId, not on earningDate; earningDate fills the
        // daily_bonus_checkin template.
        if (item.headingResId != 0) {
            Text(
                modifier = Modifier.fillMaxWidth().padding(top = AppTheme.spacing.medium),
                text = String.format(
                    stringResource(R.string.daily_bonus_checkin),
                    item.earningDate
                ),
                style = AppTheme.typography.caption,
                textAlign = TextAlign.Center,
            )
        }
    }

    @Composable
    private fun ColumnScope.CalculatePrice(item: BonusCalculationMessageCardItem) {
        // The message takes all free width through weight 1 and the amount is end-aligned beside
        // it. The amount is the currency symbol, a space, then calculatedAmount converted to
        // Double and formatted.
        Box(
            modifier = Modifier
                .padding(top = AppTheme.spacing.small)
                .background(
                    shape = AppTheme.shapes.medium,
                    color = AppTheme.colors.backgroundCaption,
                )
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AppTheme.spacing.level2, vertical = AppTheme.spacing.medium),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    modifier = Modifier.weight(1f),
                    text = stringResource(id = item.message),
                    style = AppTheme.typography.bodyBold,
                )
                // Same guard as MessageHeading: only a card with a heading shows the amount.
                if (item.headingResId != 0) {
                    Text(
                        text = item.calculatedAmount.let {
                            "${CustomStringUtil.getCurrencySymbol()} ${
                                StringUtil.getFormattedAmountInDouble(
                                    it.toDouble()
                                )
                            }"
                        },
                        style = AppTheme.typography.bodyBold,
                        textAlign = TextAlign.End,
                    )
                }
            }
        }
    }

    /**
     * One row per parcel type: count through the count_x template, the category string as given
     * without getParcelCategory, and income with the currency symbol, then a divider.
     */
    @Composable
    fun EarningsByParcelType(parcelTypeCardItem: EarningsByParcelTypeCardItem) {
        val item = parcelTypeCardItem
        Column(
            modifier = Modifier
                .background(AppTheme.colors.background)
                .padding(start = AppTheme.spacing.medium, top = 14.dp, end = AppTheme.spacing.medium),
            verticalArrangement = Arrangement.Top,
        ) {
            Row(
                modifier = Modifier.padding(start = AppTheme.spacing.standard),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = String.format(stringResource(id = R.string.count_x), item.totalParcelDelivered),
                    modifier = Modifier
                        .semantics { earningsCountSemantics(this) }
                        // The count column is as many dp wide as the numeric value of 40.em
                        .width(Dp(40.em.value)),
                    color = AppTheme.colors.primary,
                    style = AppTheme.typography.body,
                )
                // The category takes the width left between the fixed count column and the income.
                Text(
                    text = item.parcelCategory,
                    modifier = Modifier
                        .padding(horizontal = AppTheme.spacing.medium)
                        .weight(weight = 1f, fill = true)
                        .semantics { earningsCategorySemantics(this) },
                    style = AppTheme.typography.body
                )
                // Income is shown as the currency symbol, a space and the formatted amount.
                Text(
                    text = "${CustomStringUtil.getCurrencySymbol()} ${StringUtil.getFormattedAmountInDouble(item.totalParcelIncome)}",
                    style = AppTheme.typography.bodyBold,
                    textAlign = TextAlign.End,
                    modifier = Modifier
                        .semantics { earningsIncomeSemantics(this) }
                )
            }
            Divider(modifier = Modifier.padding(top = AppTheme.spacing.standard))
        }
    }

    /**
     * Instruction block: optional title, then one caption joining the instruction text and a
     * formatted phrase per target. Instruction text "A" with two targets gives "A" followed by
     * both phrases with no separator. If instruction and targetValues are both null, no caption is
     * shown.
     */
    @Composable
    fun InstructionHeader(instructionHeaderItem: InstructionHeaderItem) {
        Column(
            modifier = Modifier
                .background(color = AppTheme.colors.background)
                .padding(
                    start = AppTheme.spacing.medium,
                    top = AppTheme.spacing.extraSmall,
                    end = AppTheme.spacing.medium,
                    bottom = AppTheme.spacing.extraLarge
                )
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A title of 0 means none; a shown title is end-aligned.
            if (instructionHeaderItem.title != 0) {
                Text(
                    modifier = Modifier.padding(bottom = AppTheme.spacing.large),
                    text = stringResource(id = instructionHeaderItem.title),
                    style = AppTheme.typography.heading,
                    textAlign = TextAlign.End,
                )
            }
            // instruction is converted with toInt() and used as a string resource id.
            var bonusText: String? =
                instructionHeaderItem.instruction?.let { stringResource(id = it.toInt()) }
            val pointsTemplate = stringResource(R.string.daily_bonus_points)
            // With targets but no instruction, the caption starts from an empty string.
            instructionHeaderItem.targetValues?.let { pairs ->
                bonusText = (bonusText
                    ?: "") + pairs.joinToString(separator = "") { instructionTargetText(pointsTemplate, it) }
            }
            bonusText?.let {
                Text(
                    modifier = Modifier.padding(bottom = AppTheme.spacing.standard),
                    text = it,
                    color = AppTheme.colors.primary,
                    style = AppTheme.typography.caption,
                    textAlign = TextAlign.Start
                )
            }
        }
    }

    /**
     * Composable function for displaying the header of the type of parcel to deliver .
     */
    @Composable
    fun InstructionParcelComponentHeader(item: ParcelTypeCardHeaderItem) {

        // Padding comes from AppTheme.dimensions and no background is set, so the parent's
        // background shows through; a divider 12dp below closes the header.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AppTheme.dimensions.contentHorizontalPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = AppTheme.dimensions.headerTopPadding),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                //Text View for header title
                Text(
                    text = stringResource(id = item.title),
                    color = AppTheme.colors.textColor,
                    style = AppTheme.typography.headerStyle
                )
            }
            // Divider
            Divider(modifier = Modifier.padding(top = 12.dp))
        }
    }

    /**
     * Composable function for displaying the Line progress indicator .
     */
    @Composable
    fun LineProgress(
        modifier: Modifier,
        progress: Int,
        total: Int,
        step: Int,
        target: Int = -1,
        animated: Boolean
    ) {
        // Stacks an optional target row, the bar and the legend. Arguments map as progress to the
        // success count, step to the failed count and animated to the pending entry's visibility.
        // With the default target of -1 neither the target row nor the marker is drawn.
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Only a positive target shows the label row; the marker in the bar has the same
            // condition.
            if (target > 0) {
                LineProgressTargetRow(target, total)
            }

            // Progress bar
            ProgressBarForLineProgress(target, total, progress, step)
            //Progress indicator
            LineProgressIndicator(progress, animated, total, step)
        }
    }

    /**
     * Composable function for displaying the text of a message card .
     */
    @Composable
    fun MessageCardComponent(messageCardItem: MessageCardItem) {
        // A single padded, full-width text read from a string resource id.
        Text(
            modifier = Modifier
                .padding(
                    horizontal = AppTheme.dimensions.contentHorizontalPadding,
                    vertical = AppTheme.dimensions.cardVerticalPadding
                )
                .fillMaxWidth(),
            text = stringResource(id = messageCardItem.text),
            color = AppTheme.colors.textColor,
            style = AppTheme.typography.bodyStyle,
        )
    }


    /**
     * Composable function for displaying the no data component
     */
    @Composable
    fun NoData(
        modifier: Modifier = Modifier,
        vertical: Arrangement.Vertical = Arrangement.Center,
        title: String? = null,
        message: String? = null,
        @DrawableRes imageRes: Int
    ) {
        //Column 1 defining Column
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = AppTheme.dimensions.contentHorizontalPadding),
            verticalArrangement = vertical,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            //Image
            Image(
                painter = painterResource(id = imageRes),
                contentDescription = "No data",
                modifier = Modifier.semantics {
                    // The fixed tags HELLO, TITLE and TEXT identify the image, title and message
                    // for UI tests; the "No data" content description is a literal, not a
                    // resource.
                    testTag = "HELLO"
                }
            )

            //Title
            title?.let {
                // The title appears only when non-null, padded below the image.
                Text(
                    modifier = Modifier
                        .padding(top = AppTheme.dimensions.textTopPadding)
                        .semantics {
                            testTag = "TITLE"
                        },
                    text = title,
                    style = AppTheme.typography.titleStyle
                )
            }
            //Text
            message?.let {
                // The message appears only when non-null and is centered, unlike the title.
                Text(
                    modifier = Modifier
                        .padding(top = AppTheme.dimensions.textTopPadding)
                        .semantics {
                            testTag = "TEXT"
                        },
                    text = message,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.bodyStyle
                )
            }
        }
    }


    /**
     * Theme values are read into locals once per composition and reused below.
     */
    @Composable
    fun ParcelComponentsHeader(item: ParcelTypeCardHeaderItem) {
        val colors = AppTheme.colors
        val dimensions = AppTheme.spacing
        val typography = AppTheme.typography
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(colors.surface)
                .padding(horizontal = dimensions.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = 32.dp
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The semantics helper sets the parcel_components_header_title test tag.
                Text(
                    text = stringResource(item.title),
                    modifier = Modifier.semantics {
                        parcelComponentsHeaderTitleSemantics()
                    },
                    style = typography.titleSmall
                )
            }

            // The divider closes the header 12dp below the title.
            Divider(
                modifier = Modifier
                    .padding(
                        top = 12.dp
                    )
            )
        }
    }

    /**
     * Row card: count, then the localized category over the size, then the price over the
     * per-parcel bonus on the right. Strings from getString come from the passed context.
     */
    @Composable
    fun ParcelsComponent(parcelTypeCardItem: ParcelTypeCardItem, context: Context) {
        val colors = AppTheme.colors
        val dimensions = AppTheme.spacing
        val typography = AppTheme.typography
        Column(
            modifier = Modifier
                .background(colors.surface)
                .padding(
                    start = dimensions.medium,
                    top = 14.dp,
                    end = dimensions.medium
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Row(
                modifier = Modifier
                    .padding(
                        start = dimensions.large
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {

                // The count is shown with toString and no template, in a 40dp column, since
                // 40.em.value is 40.
                Text(
                    text = (parcelTypeCardItem.totalParcelDelivered).toString(),
                    modifier = Modifier
                        .semantics {
                            parcelsComponentTotalSemantics()
                        }
                        .width(40.em.value.dp),
                    color = colors.primary,
                    style = typography.titleSmall
                )

                Column(
                    modifier = Modifier
                        .padding(
                            horizontal = dimensions.large
                        )
                        .weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Known category strings are translated by getParcelCategory; others are shown
                    // unchanged.
                    Text(
                        text = getParcelCategory(context, parcelTypeCardItem.parcelCategory),
                        modifier = Modifier.semantics {
                            parcelsComponentCategorySemantics()
                        },
                        style = typography.bodyMedium
                    )

                    Text(
                        text = parcelTypeCardItem.parcelSize,
                        modifier = Modifier
                            .padding(
                                top = 2.dp
                            )
                            .semantics {
                                parcelsComponentSizeSemantics()
                            },
                        color = colors.secondary,
                        style = typography.bodySmall
                    )
                }

                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.End
                ) {
                    // The price is shown with the currency symbol through
                    // addCurrencySymbolWithAmount.
                    Text(
                        text = StringUtil.addCurrencySymbolWithAmount(parcelTypeCardItem.parcelPrice),
                        modifier = Modifier.semantics {
                            parcelsComponentPriceSemantics()
                        },
                        style = typography.titleSmall,
                        textAlign = TextAlign.End
                    )

                    // The bonus amount is formatted with the currency symbol, then inserted into
                    // the amount_suffix_each template.
                    val bonus = context.getString(
                        R.string.amount_suffix_each,
                        StringUtil.addCurrencySymbolWithAmount(parcelTypeCardItem.bonusPointsPerParcel)
                    )
                    Text(
                        text = bonus,
                        modifier = Modifier.semantics {
                            parcelsComponentBonusSemantics()
                        },
                        color = colors.secondary,
                        style = typography.bodySmall,
                        textAlign = TextAlign.End
                    )

                }

            }

            Divider(
                modifier = Modifier
                    .padding(
                        vertical = dimensions.large
                    )
            )
        }
    }

    /**
     * The whole row and the icon both call onClick; a tap on the icon is handled by the icon's own
     * clickable, so onClick runs once per tap either way. The content descriptions are fixed
     * identifier strings, not localized text.
     */
    @Composable
    fun PaymentCalculatorComponent(
        item: LearnSalaryCalculationMessageCardItem,
        onClick: () -> Unit
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClick() }
                .background(AppTheme.colors.cardBackground)
                .padding(AppTheme.dimens.contentPadding),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // Weight 1 lets the texts take all free width and pushes the icon to the row's end.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .weight(1f)
                    .padding(end = AppTheme.dimens.itemSpacing)
            ) {
                Text(
                    text = stringResource(id = item.title),
                    style = AppTheme.typography.titleStyle,
                    modifier = Modifier.semantics {
                        contentDescription = "stored_cash_card_item_deposit_txt_label"
                    }
                )
                Text(
                    text = stringResource(id = item.subtitle),
                    style = AppTheme.typography.subtitleStyle,
                    color = AppTheme.colors.textSecondary,
                    fontStyle = FontStyle.Italic,
                    modifier = Modifier
                        .padding(top = AppTheme.dimens.itemSpacing)
                        .semantics {
                            contentDescription = "stored_cash_card_item_deposit_txt_card"
                        }
                )
            }
            // The icon is sized to contentPadding and tinted with iconTint.
            Icon(
                painter = painterResource(id = R.drawable.icon_l_angle_right),
                contentDescription = "arrow",
                modifier = Modifier
                    .clickable { onClick() }
                    .size(AppTheme.dimens.contentPadding)
                    .scale(1f)
                    .semantics { contentDescription = "arrow" },
                tint = AppTheme.colors.iconTint
            )
        }
    }

    /**
     * Row with the localized parcel type on the left and a points text on the right, followed by a
     * divider emitted after the Row as a sibling in the caller's layout.
     */
    @Composable
    fun PointByParcelCard(pointByParcelItem: PointByParcelItem) {
        val context = LocalContext.current
        Row(
            modifier = Modifier
                .background(AppTheme.colors.cardBackground)
                .padding(start = AppTheme.dimens.contentPadding, end = AppTheme.dimens.contentPadding, top = 14.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            Text(
                text = getParcelCategory(context, pointByParcelItem.parcelType),
                modifier = Modifier.weight(1f, true),
                style = AppTheme.typography.labelStyle,
            )
            // Picks the text in order: count present uses today_bonus_points with count and point;
            // otherwise suffixResId present formats point into that resource; otherwise point is
            // shown as it is.
            val countPoint = if (pointByParcelItem.count != null) {
                String.format(stringResource(id = R.string.today_bonus_points), pointByParcelItem.count, pointByParcelItem.point)
            } else {
                pointByParcelItem.suffixResId?.let { suffix ->
                    String.format(stringResource(suffix), pointByParcelItem.point)
                }
            } ?: pointByParcelItem.point
            Text(
                text = countPoint,
                textAlign = TextAlign.End,
                style = AppTheme.typography.titleStyle,
            )
        }
        // The background comes before the padding, so the inset around the divider line shows the
        // card background.
        Divider(
            modifier = Modifier
                .background(AppTheme.colors.cardBackground)
                .padding(
                    top = AppTheme.dimens.itemSpacing,
                    start = AppTheme.dimens.contentPadding,
                    end = AppTheme.dimens.contentPadding
                )
        )
    }

    @Composable
    fun ProgressComponent() {
        // Centers an indeterminate spinner in all available space.
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier.fillMaxSize()
        ) {
            CircularProgressIndicator(
                color = AppTheme.colors.progressIndicator,
            )
        }
    }

        /**
         * These closed ranges leave gaps: a progress such as 70.5 or 0.5, below the target,
         * matches none and gets divider_color.
         */
        private const val FIRST_QUALIFIED_THRESHOLD = 1f
        private const val FIRST_QUALIFIED_MAX = 70f
        private const val SECOND_QUALIFIED_THRESHOLD = 71f
        private const val SECOND_QUALIFIED_MAX = 94f
        /**
         * With the 255° sweep, starting at 145° makes the gauge end at 40°, open at the bottom.
         */
        private const val INITIAL_CIRCLE_ANGLE = 145f
        /**
         * Log tag for the tap listener's messages.
         */
        private const val TAG = "CommonViews"

    /**
     * Header title marked with heading() semantics for accessibility; unlike
     * ParcelComponentsHeader it has no divider.
     */
    @Composable
    fun RegularTypeComponentsHeader(item: RegularTypeCardHeaderItem) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme.colors.background)
                .padding(horizontal = AppTheme.spacing.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 32.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = stringResource(item.title),
                    style = AppTheme.typography.title,
                    modifier = Modifier.semantics {
                        heading()
                    }
                )
            }
        }
    }

    /**
     * Semicircular gauge with a percentage in the middle. progress and target are percentages;
     * progress becomes the arc's sweep and target the marker's absolute angle. shouldShowAsRounded
     * picks the Empty state, which draws a thinner arc, a smaller marker and no success label.
     */
    @Composable
    fun SemiCircularProgressBarWithText(
        modifier: Modifier = Modifier,
        progress: Float,
        target: Float,
        context: Context,
        shouldShowAsRounded: Boolean
    ) {
        val startAngle = INITIAL_CIRCLE_ANGLE
        // Progress values are percentages mapped onto a 255 degree arc
        val percentage = (progress.div(100f)) * 255f
        val targetPercentage = (target.div(100f)) * 255f + startAngle
        // The first matching branch wins, so reaching the target is green whatever range the
        // progress is in. Progress 60 with target 80 is red; 85 with target 80 is green.
        val progressColor= when {
            progress >= target -> R.color.indicator_green
            progress in SECOND_QUALIFIED_THRESHOLD..SECOND_QUALIFIED_MAX -> R.color.indicator_orange
            progress in FIRST_QUALIFIED_THRESHOLD..FIRST_QUALIFIED_MAX -> R.color.indicator_red
            else -> R.color.divider_color
        }
        // aspectRatio 1 makes the canvas square, so the arc and the marker path form a circle.
        Box(
            modifier
                    .padding(top = AppTheme.spacing.medium)
                    .aspectRatio(1f),
            contentAlignment = Alignment.TopStart
        ) {
            // with(context) is needed because drawCircularProgressArc is a Context extension.
            Canvas(
                modifier = Modifier.fillMaxSize(),
                onDraw = {
                    with(context) {
                        drawCircularProgressArc(
                            canvas = this@Canvas,
                            progress = percentage,
                            progressColor = progressColor,
                            startAngle = startAngle,
                            targetProgress = targetPercentage,
                                style = if (shouldShowAsRounded) {
                                    // Empty leaves showDot true, which draws the thin arc and the
                                    // small marker.
                                    CircularProgressState.Empty
                                } else {
                                    // In this state both colors are progressColor, so the arc
                                    // color matches the Empty case.
                                    CircularProgressState.FilledWithAnIndicator(
                                        currentProgressColor = progressColor,
                                        targetProgressColor = progressColor,
                                        indicator = R.drawable.donut_ellipse_preset
                                    )
                                }
                        )
                    }
                }
            )
            Column(
                modifier = Modifier.fillMaxSize()
                    .padding(bottom = AppTheme.spacing.large),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // toInt truncates, so 59.9 shows as 59%.
                Text(
                    text = "${progress.toInt()}%",
                    style = if (shouldShowAsRounded) {
                        AppTheme.typography.body
                    } else { AppTheme.typography.headline },
                )
                if (!shouldShowAsRounded) {
                    Text(
                        text =  stringResource(id = R.string.text_success),
                        style = AppTheme.typography.body,
                        color = AppTheme.colors.textSecondary,
                    )
                }
            }
        }
    }

    /**
     * Thin horizontal divider with theme defaults for thickness and color.
     */
    @Composable
    @Deprecated("Use Akira Divider")
    fun SeparatorItem(
        modifier: Modifier = Modifier,
        size: Dp = AppTheme.spacing.thin,
        color: Color = AppTheme.colors.divider
    ) {
        HorizontalDivider(
            modifier = modifier,
            thickness = size,
            color = color
        )
    }

  /**
   * Each display text must equal the incoming category string exactly for getParcelCategory to
   * translate it.
   */
  enum class ParcelCategory(val displayText: String) {
    REGULAR_NON_MARKETPLACE("Regular | non-Marketplace"),
    REGULAR_MARKETPLACE("Regular | Marketplace"),
    BULKY_MARKETPLACE("Bulky | Marketplace"),
    BULKY_NON_MARKETPLACE("Bulky | non-Marketplace")
  }

  /**
   * Row card: day count, the localized category, and on the right the amount over the per-day
   * bonus, then a divider.
   */
  @Composable
  fun WorkingDayComponent(data: WorkingDayTypeCardItem, context: Context) {
    Column(
      modifier = Modifier
        .background(AppTheme.colors.Background)
        .padding(
          start = AppTheme.dimens.Paddings,
          top = 14.dp,
          end = AppTheme.dimens.Paddings
        ),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      Row(
        modifier = Modifier.padding(
          start = AppTheme.dimens.TextPaddingSmall
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
      ) {
        // The "x" is appended as a literal, unlike EarningsByParcelType, which uses the count_x
        // template.
        Text(
          text = data.totalDayCount.toString() + "x",
          modifier = Modifier
            .semantics { workingDayDayCountSemantics(this) }
            .width(40.em.value.dp),
          color = AppTheme.colors.Texts,
          style = AppTheme.typography.Text
        )
        Column(
          modifier = Modifier
            .padding(horizontal = AppTheme.dimens.TextPaddingSmall)
            .weight(1f),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start
        ) {
          Text(
            text = getParcelCategory(
              context,
              data.category
            ),
            modifier = Modifier.semantics { workingDayCategorySemantics(this) },
            style = AppTheme.typography.TextLabel
          )
        }
        Column(
          modifier = Modifier,
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.End
        ) {
          Text(
            text = StringUtil.addCurrencySymbolWithAmount(data.amount),
            modifier = Modifier.semantics { workingDayAmountSemantics(this) },
            textAlign = TextAlign.End,
            style = AppTheme.typography.Text
          )
          // The per-day bonus is formatted with the currency symbol and inserted into the
          // amount_suffix_per_day template.
          Text(
            text = context.getString(
              R.string.amount_suffix_per_day,
              StringUtil.addCurrencySymbolWithAmount(data.bonusPerDay)
            ),
            modifier = Modifier.semantics { workingDayBonusSemantics(this) },
            color = AppTheme.colors.Textv2Secondary,
            textAlign = TextAlign.End,
            style = AppTheme.typography.TextSmall
          )
        }
      }
      Divider(modifier = Modifier.padding(vertical = AppTheme.dimens.TextPaddingSmall))
    }
  }

  /**
   * Maps the four fixed category strings to localized resources from the given context. Matching
   * is exact and case-sensitive, so "Bulky | marketplace" with a lowercase m is returned
   * unchanged, as is any unknown value.
   */
  fun getParcelCategory(context: Context, parcelCategory: String): String {
    return if (parcelCategory == ParcelCategory.REGULAR_MARKETPLACE.displayText) {
      context.getString(R.string.regular_marketplace)
    } else if (parcelCategory == ParcelCategory.REGULAR_NON_MARKETPLACE.displayText) {
      context.getString(R.string.regular_non_mp)
    } else if (parcelCategory == ParcelCategory.BULKY_MARKETPLACE.displayText) {
      context.getString(R.string.bulky_marketplace)
    } else if (parcelCategory == ParcelCategory.BULKY_NON_MARKETPLACE.displayText) {
      context.getString(R.string.bulky_non_mp)
    } else {
      parcelCategory
    }
  }


    /**
     * Style shared by the balloon track, its tap listener and the instruction header.
     * triangleWidth and triangleHeight are used as dp for the header triangle and the track
     * headroom, while the tap listener divides raw pixels by triangleHeight. circleRadius is read
     * only by the tap listener; the circles are drawn at fixed dp radii.
     */
    data class BalloonBonusStyleConfig(
        val akiraColors: AppColors = AppColors(),
        val yellow: Color = Color(0xFFF5C518),
        val triangleWidth: Float = 20f,
        val triangleHeight: Float = 10f,
        val circleRadius: Float = 21f,
        val targetEditColor: Color = Color(0xFF1F6FEB),
        val backgroundFillColor: Color = Color(0xFFE8F0FE),
        val contentPaddingValues: PaddingValues = PaddingValues(8.dp),
        val headerCornerRadius: Dp = 8.dp,
        val cornerRadius: Dp = 4.dp,
        val useFixedHorizontalOffset: Boolean = false,
        val fixedHorizontalOffsetDp: Float = 30f,
        val fallbackHorizontalOffsetDp: Float = 20f
    ) {
        companion object {
            /**
             * Same defaults, except that the connector is placed at the fixed 30dp offset.
             */
            fun forEarningsScreen() = BalloonBonusStyleConfig(useFixedHorizontalOffset = true)
        }
    }

    // Targets sit evenly along the line; the tap's position along it (y after the inversion) picks
    // the nearest one. The tap is already normalized, so the circle radius does not change the pick.
    @Suppress("UNUSED_PARAMETER")
    private fun calculateTouchTargetIndex(tapOffset: Offset, width: Float, targetValuesSize: Int, configRadius: Float): Int {
        // One target yields index 0 and an empty list yields -1.
        if (targetValuesSize <= 1) return targetValuesSize - 1
        // Three targets with y 0.4 give round(0.8) = 1, the middle target.
        return (tapOffset.y / width * (targetValuesSize - 1)).roundToInt().coerceIn(0, targetValuesSize - 1)
    }

    // The stage's target value, evenly spaced from startValue to lastValue.
    private fun calculateStageName(position: Int, totalStages: Int, startValue: Int, lastValue: Int): Int =
        if (totalStages <= 1) lastValue else startValue + (lastValue - startValue) * position / (totalStages - 1)

    /**
     * The same per-target formatting as the InstructionHeader overload that takes a template, with
     * points localized by NumberFormat.
     */
    private fun instructionTargetText(pointsTemplate: String, target: Pair<Int, Int>): String =
        String.format(pointsTemplate, target.first, NumberFormat.getNumberInstance(Locale.getDefault()).format(target.second))

    // The semicircle track starts at startAngle; the marker shows the target angle.
    private fun Context.drawCircularProgressArc(
        canvas: DrawScope,
        progress: Float,
        progressColor: Int,
        startAngle: Float,
        targetProgress: Float,
        style: CircularProgressState
    ) = canvas.semiCircularProgressBarWithText(
        this,
        startAngle,
        (style as? CircularProgressState.FilledWithAnIndicator)?.currentProgressColor ?: progressColor,
        progress,
        style is CircularProgressState.Empty,
        targetProgress
    )

    /**
     * Each helper sets one fixed test tag for UI tests; the receiver-parameter and extension forms
     * behave the same.
     */
    private fun earningsCountSemantics(receiver: SemanticsPropertyReceiver) { receiver.testTag = "earnings_by_parcel_type_count" }
    private fun earningsCategorySemantics(receiver: SemanticsPropertyReceiver) { receiver.testTag = "earnings_by_parcel_type_category" }
    private fun earningsIncomeSemantics(receiver: SemanticsPropertyReceiver) { receiver.testTag = "earnings_by_parcel_type_income" }
    private fun SemanticsPropertyReceiver.parcelComponentsHeaderTitleSemantics() { testTag = "parcel_components_header_title" }
    private fun SemanticsPropertyReceiver.parcelsComponentTotalSemantics() { testTag = "parcels_component_total" }
    private fun SemanticsPropertyReceiver.parcelsComponentCategorySemantics() { testTag = "parcels_component_category" }
    private fun SemanticsPropertyReceiver.parcelsComponentSizeSemantics() { testTag = "parcels_component_size" }
    private fun SemanticsPropertyReceiver.parcelsComponentPriceSemantics() { testTag = "parcels_component_price" }
    private fun SemanticsPropertyReceiver.parcelsComponentBonusSemantics() { testTag = "parcels_component_bonus" }
    /**
     * The working_day tags match the fields of WorkingDayComponent: count, category, amount and
     * bonus.
     */
    private fun workingDayDayCountSemantics(receiver: SemanticsPropertyReceiver) { receiver.testTag = "working_day_day_count" }
    private fun workingDayCategorySemantics(receiver: SemanticsPropertyReceiver) { receiver.testTag = "working_day_category" }
    private fun workingDayAmountSemantics(receiver: SemanticsPropertyReceiver) { receiver.testTag = "working_day_amount" }
    private fun workingDayBonusSemantics(receiver: SemanticsPropertyReceiver) { receiver.testTag = "working_day_bonus" }
}
