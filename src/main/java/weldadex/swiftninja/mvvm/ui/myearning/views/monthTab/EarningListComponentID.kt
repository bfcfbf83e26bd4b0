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
import components.Divider
import kotlin.math.cos
import kotlin.math.sin
import weldadex.swiftninja.R
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.AllowanceCardItem
import app.theme.AppTheme

object EarningListComponentID : EarningListComponentFunctions {

    internal enum class Constants(val text: String) {
        STILL_WAITING("Still waiting"),
        NO_DATA_YET("No data yet")
    }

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
            // The weighted spacer pushes the allowance text to the row's end.
            Spacer(Modifier.weight(1f))

            // Only the exact English sentinel "Still waiting" is swapped for the localized string.
            // Any other value is shown as received.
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

    private fun drawCircularIndicator(
        context: Context,
        progress: Float,
        color: Color,
        showDot: Boolean,
        dotProgress: Float,
        canvas: DrawScope
    ) = with(canvas) {
        // The drawing always uses a fixed 90dp square, whatever the canvas size.
        val canvasWidth = 90.dp.toPx()
        val canvasHeight = 90.dp.toPx()
        val minDimension = minOf(canvasWidth, canvasHeight)
        // radius = 45dp - 8dp = 37dp, measured to the stroke centre.
        val radius = minDimension / 2 - 8.dp.toPx()
        val center = Offset(canvasWidth / 2, canvasHeight / 2)

        canvas.drawCircle(
            color = Color(ContextCompat.getColor(context, R.color.divider_color)),
            radius = radius,
            center = center,
            style = Stroke(width = 5.dp.toPx())
        )

        // Draw the percentage arc
        val topLeft = Offset(center.x - radius, center.y - radius)
        // progress is a percentage: 50 sweeps 180° clockwise from 12 o'clock, and 100 closes the
        // ring.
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
            // dotProgress is a percentage of a full turn, shifted by -90° so that 0 sits at the
            // top. For example, 25 gives 360*25/100 - 90 = 0°, which puts the dot at (center.x +
            // radius, center.y), the 3 o'clock point.
            val dotAngle = Math.toRadians((360 * dotProgress / 100 + -90f).toDouble())
            val dotX = center.x + cos(dotAngle).toFloat() * radius
            val dotY = center.y + radius * sin(dotAngle).toFloat()
            // The white 10dp disc must be drawn before the 6dp fill. Drawn in this order, a 4dp
            // white ring shows around the dot; reversing them hides the fill.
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
}
