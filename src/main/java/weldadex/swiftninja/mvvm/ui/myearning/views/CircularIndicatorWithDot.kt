/*
 * Draws a 90dp circular progress ring: a full track circle in the divider color, a progress arc in
 * the given color, an optional dot on the ring, and the progress as a percentage label. The Canvas
 * and the Text are both centred in the Box, so the label sits inside the ring. The arc starts at
 * the top (-90°) and sweeps clockwise in proportion to progress on a 0–100 scale. The dot's
 * position comes from dotPosition, which is independent of progress. Resource colors are read
 * through the passed Context.
 */
package weldadex.swiftninja.mvvm.ui.myearning.views

import android.content.Context
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import kotlin.math.cos
import kotlin.math.sin
import kotlin.ranges.coerceAtMost

@Composable
fun CircularIndicatorWithDot(
    progress: Float,
    progressColor: Color,
    dotPosition: Float = 0f,
    isDotRequired: Boolean,
    context: Context
) {
    Box(
        modifier = Modifier.size(90.dp),
        contentAlignment = Alignment.Center
    ) {
        Canvas(
            modifier = Modifier
                .size(90.dp)
                .align(Alignment.Center)
        ) {
            val canvasWidth = 90.dp.toPx()
            val canvasHeight = 90.dp.toPx()
            // Half the square side minus 8dp keeps the ring inset from the canvas edge, e.g. 45dp
            // − 8dp = 37dp.
            val arcRadius = canvasWidth.coerceAtMost(canvasHeight) / 2 - 8.dp.toPx()
            val strokeWidth = 4.dp
            val center = Offset(canvasWidth / 2, canvasHeight / 2)

            // Draw background circular track
            drawCircle(
                color = Color(
                    ContextCompat.getColor(
                        context,
                        weldadex.swiftninja.R.color.divider_color
                    )
                ),
                radius = arcRadius,
                center = center,
                style = Stroke(width = strokeWidth.toPx())
            )

            // progress is treated as a percentage, e.g. 25 gives a 90° sweep (a quarter turn).
            val sweepAngle = (progress / 100f) * 360f

            drawArc(
                color = progressColor,
                startAngle = -90f,
                sweepAngle = sweepAngle,
                useCenter = false,
                topLeft = Offset(center.x - arcRadius, center.y - arcRadius),
                size = Size(arcRadius * 2, arcRadius * 2),
                style = Stroke(width = strokeWidth.toPx(), cap = StrokeCap.Round)
            )

            if (isDotRequired) {
                // dotPosition uses the same 0–100 scale, offset by -90° so 0 sits at the top; e.g.
                // 50 gives 180, so dotAngle is 90°, cos = 0 and sin = 1, which places the dot at
                // the bottom of the ring because y grows downward.
                val endAngle = 360f * (dotPosition / 100f)
                val dotAngle = -90f + endAngle
                val dotX = center.x + arcRadius * cos(Math.toRadians(dotAngle.toDouble())).toFloat()
                val dotY = center.y + arcRadius * sin(Math.toRadians(dotAngle.toDouble())).toFloat()

                // The 10dp white circle is drawn first so the 7dp colored circle on top leaves a
                // 3dp white border.
                drawCircle(
                    color = Color.White,
                    radius = 10.dp.toPx(),
                    center = Offset(dotX, dotY)
                )

                drawCircle(
                    color = Color(
                        ContextCompat.getColor(
                            context,
                            weldadex.swiftninja.R.color.color_ffbf00
                        )
                    ),
                    radius = 7.dp.toPx(),
                    center = Offset(dotX, dotY)
                )
            }
        }
        // toInt truncates rather than rounds, so 99.7 shows as "99%".
        Text(
            text = "${progress.toInt()}%",
            color = colorResource(id = weldadex.swiftninja.R.color.neutral_grey),
            fontSize = 20.sp,
            fontFamily = FontFamily(Font(weldadex.swiftninja.R.font.notosans_regular)),
            modifier = Modifier.padding(bottom = 4.dp)
        )
    }
}
