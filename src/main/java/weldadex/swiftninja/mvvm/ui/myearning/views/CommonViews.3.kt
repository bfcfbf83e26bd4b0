package weldadex.swiftninja.mvvm.ui.myearning.views

import android.content.Context
import android.graphics.Paint
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.res.ResourcesCompat
import kotlin.math.min
import weldadex.swiftninja.R
import weldadex.swiftninja.mvvm.utils.StringUtil
import app.theme.AppTheme

object CommonViews {

    @Composable
    private fun TargetIndicator(widthFraction: Float) {
        // The outer box takes widthFraction of the width, so end-aligned children mark that
        // fraction. The second box is inset 2dp from the end.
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

    private fun DrawScope.drawProgressLines(
        targetValues: List<Pair<Int, Int>>,
        totalPoints: Double,
        firstTarget: Int,
        lastTarget: Int,
        lineWidth: Float,
        styleConfig: BalloonBonusStyleConfig
    ) {
        val progressColor = styleConfig.akiraColors.progress
        // Horizontal space reserved for the segment leading up to the first target
        val lineLength = when (targetValues.size) {
            1 -> 0f
            2 -> 450f
            else -> 150f
        }

        if (targetValues.size > 1) {
            // Share of the leading segment before the first target. Example: 5 of 10 points with
            // lineLength 150 draws 75px. Values outside 1..<firstTarget draw the full segment.
            val progress = if (totalPoints in 1.0..<firstTarget.toDouble()) totalPoints / firstTarget else 1.0
            drawLine(
                color = progressColor,
                start = Offset(0f, size.height / 2),
                end = Offset((progress * lineLength).toFloat(), size.height / 2),
                strokeWidth = 5.dp.toPx(),
                cap = StrokeCap.Round
            )
        }

        val finalProgress = when {
            // A single target has no leading segment, so progress runs from x=0 as a share of that
            // target and may exceed 1.
            targetValues.size == 1 -> totalPoints.toFloat() / lastTarget
            totalPoints >= firstTarget -> (totalPoints - firstTarget).toFloat() / (lastTarget - firstTarget)
            else -> 0f
        }
        val startX = if (targetValues.size == 1) 0f else lineLength
        val progressLength = startX + finalProgress * (lineWidth - lineLength)

        // min() caps the end at the canvas width once points pass the last target.
        drawLine(
            color = progressColor,
            start = Offset(startX, size.height / 2),
            end = Offset(min(progressLength, lineWidth), size.height / 2),
            strokeWidth = 5.dp.toPx(),
            cap = StrokeCap.Round
        )
    }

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
            val progress = if (targetValues.size == 1) 1f else (target - firstTarget).toFloat() / (lastTarget - firstTarget)
            // With several targets, circles span x=150 to the full width. Example: width 1000,
            // targets 10/20/30, target 20 gives progress 0.5 and x = 850*0.5 + 150 = 575. A single
            // target sits at the right edge.
            val xPosition = (size.width - if (targetValues.size == 1) 0f else 150f) * progress + if (targetValues.size == 1) 0f else 150f

            val circleColor = if (target <= totalPoints) styleConfig.akiraColors.progress else styleConfig.yellow
            // Each later target circle is drawn slightly larger than the previous one
            drawCircle(
                Color.White,
                radius = 21.dp.toPx() + index * 2.5.dp.toPx(),
                center = Offset(xPosition, lineY)
            )
            // Drawn 3dp smaller than the white circle, leaving a white ring. Reached targets use
            // the progress colour and the rest use yellow.
            drawCircle(
                color = circleColor,
                radius = 18.dp.toPx() + index * 2.5.dp.toPx(),
                center = Offset(xPosition, lineY)
            )
            drawTargetValueText(context, xPosition, lineY, targetValue, dummyTargetValues, index, styleConfig)
        }
    }

    private fun DrawScope.drawTargetValueText(
        context: Context,
        xPosition: Float,
        lineCenter: Float,
        targetValue: Pair<Int, Int>,
        dummyTargetValues: List<Pair<String, String>>?,
        index: Int,
        styleConfig: BalloonBonusStyleConfig
    ) {
        val paint = Paint().apply {
            textSize = 12.sp.toPx()
            color = Color.White.toArgb()
            textAlign = Paint.Align.CENTER
            typeface = ResourcesCompat.getFont(context, R.font.notosans_bold)
        }
        // When dummyTargetValues is given, it replaces the formatted text and needs an entry for
        // every index. first goes inside the circle and second goes below it.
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
        drawContext.canvas.nativeCanvas.drawText(
            dummyTargetValues?.get(index)?.second ?: StringUtil.addCurrencySymbolWithAmount(targetValue.second),
            xPosition,
            lineCenter + 55.dp.toPx(),
            valuePaint
        )
    }

    @Composable
    fun BalloonBonus(
        modifier: Modifier,
        targetValues: List<Pair<Int, Int>>,
        totalPoints: Double,
        showValue: Boolean,
        dummyTargetValues: List<Pair<String, String>>? = null
    ) {
        // first() and last() throw on an empty list. The first entry is taken as the lowest target
        // and the last as the highest.
        val firstTarget = targetValues.first().first
        val lastTarget = targetValues.last().first
        val styleConfig = BalloonBonusStyleConfig(
            akiraColors = AppTheme.colors,
            yellow = colorResource(R.color.color_f5c518)
        )
        val context = LocalContext.current

        // PointsText is emitted outside the Box, as a sibling in the caller's layout.
        if (showValue) {
            PointsText(totalPoints)
        }

        Box(modifier = modifier) {
            Canvas(
                modifier = Modifier.fillMaxWidth()
            ) {
                val canvasWidth = size.width

                // Draw order matters: the track goes first, progress over it, and circles last so
                // they cover the line ends under each target.
                drawBackgroundLine(canvasWidth, styleConfig)
                drawProgressLines(targetValues, totalPoints, firstTarget, lastTarget, canvasWidth, styleConfig)
                drawTargetCircles(targetValues, totalPoints, firstTarget, lastTarget, context, dummyTargetValues, styleConfig)
            }
        }
    }

}
