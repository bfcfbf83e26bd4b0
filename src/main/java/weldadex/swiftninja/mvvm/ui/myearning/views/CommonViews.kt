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

object CommonViews {

    @Composable
    private fun LineProgressIndicator(
        successCount: Int,
        isShowPending: Boolean,
        totalCount: Int,
        failedCount: Int
    ) {
        Row(
            modifier = Modifier.padding(top = AppTheme.dimens.padding48),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Box(
                modifier = Modifier
                    .size(AppTheme.dimens.mainPadding)
                    .clip(RoundedCornerShape(AppTheme.dimens.mainPadding))
                    .background(color = AppTheme.colors.success())
            )
            Text(
                text = String.format(stringResource(R.string.success_parcels), successCount),
                modifier = Modifier.padding(start = AppTheme.dimens.padding8),
                style = AppTheme.typography.smallText()
            )
            // The pending dot and label appear only when requested, between the success and failed
            // entries.
            if (isShowPending) {
                Box(
                    modifier = Modifier
                        .padding(start = AppTheme.dimens.padding48)
                        .size(AppTheme.dimens.mainPadding)
                        .clip(RoundedCornerShape(AppTheme.dimens.mainPadding))
                        .background(color = AppTheme.colors.pending())
                )
                // Pending is what remains after success and failed. A total of 10 with 6 successes
                // and 3 failures gives 1.
                val pendingCount = totalCount - successCount - failedCount
                Text(
                    text = String.format(stringResource(R.string.pending_parcels), pendingCount),
                    modifier = Modifier.padding(start = AppTheme.dimens.padding8),
                    style = AppTheme.typography.smallText()
                )
            }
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

    @Composable
    private fun LineProgressTargetRow(maxValue: Int, minValue: Int) {
        // Row width is `maxValue` over `minValue` as a fraction of the parent. For example, 80 and
        // 100 give 0.8 of the width.
        Row(
            modifier = Modifier.fillMaxWidth((maxValue.toDouble() / minValue).toFloat()),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The weighted label takes the remaining space and ellipsizes. The value text
            // therefore always keeps its full width, and end alignment keeps the label next to it.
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

    @Composable
    private fun BoxScope.FailBox(
        progress: Float,
        index: Int,
        to: Int
    ) {
        // Aligned to `CenterEnd`, so the failed segment grows leftwards from the right end by the
        // `progress` fraction.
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

    @Composable
    fun NoData(
        color: Color = AppTheme.colors.backgroundCardItemOtherIsLight(),
        titleText: String = stringResource(R.string.no_data_title)
    ) {
        // The test tags in this composable are looked up by UI tests, so renaming them breaks
        // those lookups.
        Box(
            modifier = Modifier.fillMaxSize().padding(AppTheme.dimens.padding16)
                .testTag("summaryPageNoData"),
            contentAlignment = Alignment.TopCenter
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally){
                Image(
                    modifier = Modifier.semantics { testTag = "no_data_image" },
                    painter = painterResource(id = R.drawable.ninja_no_data),
                    contentDescription = stringResource(
                        R.string.content_desc_root
                    )
                )
                Text(
                    modifier = Modifier.semantics { testTag = "no_data_title" },
                    text = titleText, style = AppTheme.typography.verySmallText(), color = AppTheme.colors.imagePrimary()
                )
            }
        }
    }

    @Composable
    fun InstructionHeader(
        pointsTemplate: String,
        pointsResId: List<Pair<Int, Int>>,
        style: BalloonBonusStyleConfig = BalloonBonusStyleConfig.forEarningsScreen()
    ) {
        // Pairs are joined with `joinToString`'s default ", " separator. Points are formatted with
        // the default locale's grouping before insertion, so the template's second placeholder
        // receives a String. With template "%d: %s", pairs (100, 5) and (200, 1500) give "100: 5,
        // 200: 1,500" in an English locale.
        val formattedText = pointsResId.joinToString { (target, points) ->
            val formattedPoints = NumberFormat.getNumberInstance(Locale.getDefault()).format(points)
            String.format(pointsTemplate, target, formattedPoints)
        }

        Column(modifier = Modifier.fillMaxWidth()) {
            Box(modifier = Modifier.align(Alignment.End)) {
                Canvas(
                    modifier = Modifier
                        .width(style.triangleWidth.dp)
                        .height(style.triangleHeight.dp)
                ) {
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

                        // Either offset is measured leftwards from the right edge. An offset of
                        // 30dp puts the 10dp-wide rectangle between 30dp and 20dp from the right.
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
                // Path coordinates start at the canvas top-left, so the apex points up and the
                // base runs along the bottom.
                moveTo(0f, triangleHeight) // Bottom-left
                lineTo(triangleWidth / 2, 0f) // Top-center
                lineTo(triangleWidth, triangleHeight) // Bottom-right
                close()
            }
            // The stroke is drawn before the fill. The fill then covers the inner half of the
            // stroke, so only the outer half of the border stays visible.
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
        // Reading `.value` here makes this composable recompose whenever either state changes.
        val boxConstraints = modifierBoxConstraintsState.value
        val infoTargets = targetValues.value
        val context = LocalContext.current

        // Reserves space above the line for the content drawn over it. Expanded stages take 210dp
        // when `lockFormat` is set and 150dp when it is not. Collapsed stages take 0dp or 20dp.
        // `triangleHeight` is added in every case, so a height of 10 gives 220dp, 160dp, 10dp or
        // 30dp.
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

        // The outer box is the canvas height plus that headroom. The canvas sits at the bottom, so
        // the extra space is all above it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(boxConstraints.second + triangleTopHeight)
        ) {
            Canvas(
                modifier = Modifier
                    .fillMaxWidth()
                    .width(boxConstraints.first)
                    .height(boxConstraints.second)
                    .align(Alignment.BottomStart)
            ) {
                // Drawing order sets the layering: the background line first, then progress, then
                // the target circles on top.
                drawBackgroundLine(
                    width = size.width,
                    styleConfig = styleConfig
                )
                // Progress lines are drawn only for a positive point total. The background and
                // circles are still drawn when points are zero.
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
                drawTargetCircles(
                    targetValues = infoTargets,
                    totalPoints = totalPoints,
                    firstTarget = startValue,
                    lastTarget = stagesValue,
                    context = context,
                    configMap =  AppConfig.getAppConfig().configMap,
                    styleConfig = styleConfig
                )
            }
        }
    }

    /**
     * Taps are mapped to 0..1 coordinates before hit testing, so `calculateTouchTargetIndex` gets
     * a width of 1f. Because the `pointerInput` key is Unit, the gesture block starts once.
     * `targetValues` is read on every tap, so list changes are seen. `firstTarget`, `lastTarget`,
     * `onStageClick` and `styleConfig` keep the values they had when the block started.
     */
    fun Modifier.balloonsBonusTapListener(
        targetValues: MutableState<List<Pair<Int, Int>>>,
        firstTarget: Int,
        lastTarget: Int,
        onStageClick: (Int, Int)  -> Unit,
        styleConfig: BalloonBonusStyleConfig = BalloonBonusStyleConfig()
    ): Modifier {
        return this.pointerInput(Unit) {
            detectTapGestures { offset ->
                val currentTargetValues = targetValues.value

                // Normalize the tap coordinates
                val adjustedOffset = Offset(
                    x = (offset.y / styleConfig.triangleHeight).coerceIn(0f,1f),
                    y = (1 - (offset.x / size.width)).coerceIn(0f,1f)
                )

                if (currentTargetValues.isNotEmpty()) {
                    // Invert both normalized axes
                    val invertedAdjustedOffset = Offset(
                        x = 1 - adjustedOffset.x ,
                        y = 1 - adjustedOffset.y
                    )

                    val highlightedIndex = calculateTouchTargetIndex(
                        tapOffset = invertedAdjustedOffset,
                        width = 1f,
                        targetValuesSize = currentTargetValues.size,
                        configRadius = styleConfig.circleRadius.let { radius ->
                            if (radius < 0) 0f else radius
                        }
                    )

                    Log.i(TAG, "KMM Inverted Adjusted Offset: $invertedAdjustedOffset")
                    Log.i(TAG, "onStageClick $highlightedIndex at inverted Y: ${invertedAdjustedOffset.y}")

                    // Any index outside the current list is dropped, so `onStageClick` only
                    // receives a valid position.
                    if (highlightedIndex in currentTargetValues.indices) {
                        val stageName = calculateStageName(
                            position = highlightedIndex,
                            totalStages = currentTargetValues.size,
                            startValue = firstTarget,
                            lastValue = lastTarget
                        )
                        onStageClick(highlightedIndex,stageName)
                    }
                }
            }
        }
    }
}
