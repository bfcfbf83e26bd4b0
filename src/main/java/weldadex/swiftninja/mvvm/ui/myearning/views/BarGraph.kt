/*
 * Draws an earnings bar chart on a Compose Canvas. BarGraph rounds the largest value up with
 * roundToNearestMultiple to set the top of a five-level y axis, labels those levels through
 * kFormatter and records their y positions. It then uses the recorded positions to place
 * gridlines, three date labels and one rounded bar per value. One remembered native Paint is
 * shared by all text drawing, and its alignment is changed in place as drawing goes on.
 */
package weldadex.swiftninja.mvvm.ui.myearning.views

import android.graphics.Paint
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.ceil
import weldadex.swiftninja.R

@Composable
fun BarGraph(
    barGraphData: List<Double>,
    startDate: Int,
    endDate: Int,
    height: Dp,
    month: String
) {

    // max() throws on an empty list, so at least one value is required; -1.0 entries still count
    // toward the maximum.
    val maxOfBarGraphData = barGraphData.max()
    val leftStartPadding = 40.dp
    val yAxisScaleSpacing = 90f
    val lineColor = colorResource(id = R.color.divider_color)
    val textColor = colorResource(id = R.color.color_b3b3b3)
    val emptyBarColor = colorResource(id = R.color.divider_color)
    val barColor = colorResource(id = R.color.tab_color_red)
    val density = LocalDensity.current
    // Rebuilt only when density changes, so every draw reuses and mutates this same Paint.
    val textPaint = remember(density) {
        Paint().apply {
            color = textColor.hashCode()
            textAlign = Paint.Align.RIGHT
            textSize = density.run { 14.sp.toPx() }
        }
    }

    val yCoordinates = arrayListOf<Float>()

    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
        Column(
            modifier = Modifier
                .padding(top = leftStartPadding, end = 3.dp)
                .height(height)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Canvas(modifier = Modifier
                .padding(bottom = 10.dp)
                .fillMaxSize(), onDraw = {
                val barGraphMax = roundToNearestMultiple(maxOfBarGraphData)
                yCoordinates.clear()
                // y-axis labels, also records the y position of each of the 5 levels
                (0..4).forEach {
                    // Right-aligned at x=80; level 0 gets an empty label. With barGraphMax 300 the
                    // others read 75, 150, 225 and 300, and the integer division is exact because
                    // the max is a multiple of 4.
                    drawContext.canvas.nativeCanvas.drawText(
                        if (it == 0) "" else kFormatter((barGraphMax / 4) * it),
                        80f,
                        size.height - yAxisScaleSpacing - ((it * size.height) / 4f),
                        textPaint
                    )

                    // Level it sits at height - 90 - it*height/4; on a 400px canvas that gives
                    // 310, 210, 110, 10 and -90, so index 0 is the baseline and index 4 the top.
                    yCoordinates.add(size.height - yAxisScaleSpacing - ((it * size.height) / 4f))
                }

                (0..4).forEach { index ->
                    // draw 5 lines
                    drawLine(
                        color = lineColor,
                        start = Offset(yAxisScaleSpacing, yCoordinates[index] - 15),
                        end = Offset(size.width, yCoordinates[index] - 15),
                        strokeWidth = 3f
                    )
                }

                listOf( startDate, (endDate - startDate)/2 + startDate, endDate ).forEachIndexed {
                        // The midpoint uses integer division, so dates 1 and 30 give 15.
                        index, i ->
                    drawContext.canvas.nativeCanvas.drawText(
                        "$i $month",
                        yAxisScaleSpacing + (((size.width - yAxisScaleSpacing)/2) * index),
                        yCoordinates[0] + 50f,
                        textPaint.also {
                            // Start date is left-aligned at x=90, midpoint centred, end date
                            // right-aligned at the right edge. The loop ends on RIGHT, which the
                            // y-axis labels on the next draw rely on.
                            when(index) {
                                0 -> it.textAlign = Paint.Align.LEFT
                                1 -> it.textAlign = Paint.Align.CENTER
                                2 -> it.textAlign = Paint.Align.RIGHT
                                else -> it.textAlign = Paint.Align.CENTER
                            }
                        }
                    )
                }

                barGraphData.forEachIndexed { index, dataPoint ->
                    if(dataPoint != -1.0) {
                        // A single value would otherwise divide by zero; it is placed in the first
                        // slot.
                        val totalPoints = if (barGraphData.size == 1) 1 else barGraphData.size - 1

                        // Simplifies to x = 130 + (width - 150) / totalPoints * index, spreading
                        // bars from 130px to width - 20px; every bar's base is 40px above the
                        // baseline.
                        val line1Offset = Offset(
                            yAxisScaleSpacing + ((size.width - 100f - yAxisScaleSpacing + 40f
                                    ) / totalPoints) * index + 40f,
                            yCoordinates[0] - 40f
                        )

                        // The top scales the value by (level 4 - level 0) / barGraphMax, i.e.
                        // minus the canvas height over the max. With height 400, max 8 and value 4
                        // it is 4 * -50 + 310 - 5 = 105. Any top at or below the base (here values
                        // up to 0.7) is clamped to the base, giving a zero-length line.
                        val line2Offset = Offset(
                            yAxisScaleSpacing + ((size.width - 100f - yAxisScaleSpacing + 40f
                                    ) / totalPoints) * index + 40f,
                            if(dataPoint == 0.0) yCoordinates[0] - 40f else if(((yCoordinates[4] - 15f - (yCoordinates[0] - 15f)) / barGraphMax) * dataPoint + yCoordinates[0] - 5f >= yCoordinates[0] - 40f) yCoordinates[0] - 40f else (((yCoordinates[4] - 15f - (yCoordinates[0] - 15f)) / barGraphMax) * dataPoint).toFloat() + yCoordinates[0] - 5f
                        )

                        // A zero-length line with a round cap shows as a dot, so zero values
                        // appear as grey dots.
                        drawLine(
                            color = if (dataPoint == 0.0)emptyBarColor else barColor,
                            start = line1Offset,
                            end = line2Offset,
                            strokeWidth = 13f,
                            cap = StrokeCap.Round
                        )
                    }
                }
            })
        }
    }
}

/**
 * Uses the default locale: 1500 becomes "1.5k", while 225 stays "225".
 */
fun kFormatter(num: Int): String {
    return if (num > 999) {
        String.format("%.1fk", num / 1000.0)
    } else num.toString()
}

/**
 * Rounds up to a multiple of 100 above 99, otherwise to a multiple of 4, so the axis splits into
 * four whole steps: 250.3 gives 300, 5 gives 8, 8 stays 8.
 */
private fun roundToNearestMultiple(number: Double): Int {
    val roundedNumber = ceil(number).toInt()
    return if (roundedNumber > 99) {
        roundedNumber.takeIf { it % 100 == 0 } ?: (((roundedNumber + 99) / 100) * 100)
    } else {
        val remainder = roundedNumber % 4
        roundedNumber.takeIf { remainder == 0 } ?: (roundedNumber + (4 - remainder))
    }
}
