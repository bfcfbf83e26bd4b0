package weldadex.swiftninja.mvvm.ui.myearning.views

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import kotlin.math.cos
import kotlin.math.sin
import weldadex.swiftninja.R
import app.theme.AppTheme

@Suppress("KDocMissingDocumentation")
object CommonViews {

    // Lightweight composable to render points value; -1 means no points
    @Composable
    private fun PointsText(points: Double) {
        // -1.0 is an exact sentinel; every other value is formatted into the suffix string.
        val displayText =
            if (points == -1.0) stringResource(R.string.no_suffix_points)
            else String.format(stringResource(R.string.suffix_points), points)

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
        Box(modifier = Modifier) {
            // The total > 0 guards avoid dividing by zero, and every fraction falls back to 0. For
            // example, success 3 of total 4 gives 0.75f.
            val successFraction =
                if (total > 0) (success.toDouble() / total).toFloat() else 0f
            val failFraction =
                if (total > 0) (fail.toDouble() / total).toFloat() else 0f
            val targetFraction =
                if (total > 0) (target.toDouble() / total).toFloat() else 0f

            val barBg = Modifier
                .align(Alignment.CenterStart)
                .fillMaxWidth()
                .height(AppTheme.dimens.barHeight)
                .clip(RoundedCornerShape(AppTheme.dimens.cornerRadius))
                .background(AppTheme.colors.progressTrack)

            // The fail box is composed after the success box, so it draws on top where they
            // overlap.
            Box(modifier = barBg) {
                // Success box (starts at 0)
                SuccessBox(successFraction, success, fail)

                // Fail box
                FailBox(failFraction, success, fail)
            }

            // Target indicator, only when a target is set
            if (target > 0) {
                TargetIndicator(targetFraction)
            }
        }
    }

    /**
     * Draws the track, the progress arc and a marker placed at startAngle. Angles are in degrees,
     * with 0 at three o'clock and increasing clockwise. showDot selects a thinner stroke and a
     * smaller marker.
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
        // The grey track always sweeps a fixed 255 degrees, whatever maxProgress is passed.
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
        val x = size.width / 2 + radius * cos(Math.toRadians(startAngle.toDouble())).toFloat()
        // The vertical offset uses half the height rather than the horizontal radius, so on a
        // non-square canvas the marker follows the inscribed ellipse. For example, on a 200×100
        // canvas, angle 0 gives (200, 50) and angle 90 gives (100, 100), because y grows downward.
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
     * The BoxScope receiver is required for align().
     */
    @Composable
    private fun BoxScope.SuccessBox(
        successFraction: Float,
        success: Int,
        fail: Int
    ) {
        // All corners are rounded only when no fail segment follows. Otherwise only the start
        // corners are rounded, so the bar meets the fail box flush.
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
}
