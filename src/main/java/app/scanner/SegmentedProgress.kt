/*
 * Draws a progress outline along a rounded-rectangle track that is divided into weighted, gapped
 * color groups. SegmentedProgress measures its box, and calculateSegments maps each ColorStop's
 * weight to a normalized start..end range and asks SegmentBuilder for its pieces. The result is
 * remembered until a size or style input changes. On each draw, every group's pieces are split at
 * progress into two fresh paths: the part past progress is stroked in the group's track color,
 * then the part before it in its progress color.
 */
package app.scanner

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.progressSemantics
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.PI
import kotlin.ranges.ClosedRange
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceAtMost

@Composable
internal fun SegmentedProgress(
    modifier: Modifier = Modifier,
    progress: Float,
    strokeWidth: Dp = 8.dp,
    trackColor: Color = Color.White,
    cornerRadius: Dp = 10.dp,
    trackSegments: List<ColorStop>,
    gapSize: Dp = 0.dp
) {
    // NaN or any value outside 0..1 throws IllegalStateException before anything is composed.
    check(progress in 0.0..1.0) { "Only progress between 0.0 and 1.0 is allowed." }

    val density = LocalDensity.current
    val drawStroke = density.run {
        Stroke(
            width = strokeWidth.toPx(),
            cap = StrokeCap.Square,
            join = StrokeJoin.Round
        )
    }

    val progressModifier = modifier
        .padding(strokeWidth)
        .progressSemantics(progress)

    BoxWithConstraints(progressModifier) {
        val maxWidth = with(density) { maxWidth.toPx() }
        val maxHeight = with(density) { maxHeight.toPx() }
        // Progress is not a key, so a change in progress alone reuses the computed geometry and
        // only redraws.
        val groups =
            remember(
                trackSegments,
                trackColor,
                maxHeight,
                maxWidth,
                cornerRadius,
                strokeWidth,
                gapSize
            ) {
                calculateSegments(
                    maxHeight,
                    maxWidth,
                    trackSegments,
                    trackColor,
                    cornerRadius,
                    strokeWidth,
                    gapSize,
                    density
                )
            }

        Canvas(Modifier.fillMaxSize().progressSemantics(progress)) {
            groups.forEach {
                // The remainder is stroked first, so the progress stroke lies on top where the two
                // meet.
                val remainderPath = Path()
                it.segments.forEach { s -> s.drawRemainder(remainderPath, progress) }
                drawPath(remainderPath, it.trackColor, style = drawStroke)

                val progressPath = Path()
                it.segments.forEach { s -> s.drawProgress(progressPath, progress) }
                drawPath(progressPath, it.progressColor, style = drawStroke)
            }
        }
    }
}

private fun calculateSegments(
    maxHeight: Float,
    maxWidth: Float,
    trackSegments: List<ColorStop>,
    trackColor: Color,
    cornerRadius: Dp,
    strokeWidth: Dp,
    gapSize: Dp,
    density: Density
): List<SegmentGroup> {
    val cornerRadiusPx = density.run { cornerRadius.toPx() }
    val stroke = Stroke(density.run { strokeWidth.toPx() })
    val gapSizePx = density.run { gapSize.toPx() }
    // With no stops, the mapping below yields an empty list.
    val segmentWeight = trackSegments.sumOf { it.weight.toDouble() }.toFloat()
    // Gap length expressed in weight units, relative to the perimeter of the rounded track
    val gapWeight =
        gapSizePx / (2 * (maxWidth - 2 * cornerRadiusPx) + 2 * (maxHeight - 2 * cornerRadiusPx) + PI.toFloat() * 2 * cornerRadiusPx) * segmentWeight
    // Example: with a 200x100 px box, radius 10, gap 6 and weights summing to 4, the perimeter is
    // about 582.8 and gapWeight about 0.041, so two stops give a totalWeight of about 4.082.
    val totalWeight = segmentWeight + gapWeight * trackSegments.size

    val builder = SegmentBuilder(maxWidth, maxHeight, cornerRadiusPx, stroke)

    var currentWeight = 0f
    var currentGapWeight = 0f
    return trackSegments.mapIndexed { index, it ->
        val track = it.trackColor ?: trackColor
        val color = it.color
        // Every stop is followed by one gap, the last one included, so the ranges end short of 1.0
        // whenever gapSize is nonzero; weights 1 and 3 with gapWeight 0.04 give 0..0.245 and
        // 0.255..0.990.
        val start = (currentWeight + currentGapWeight) / totalWeight
        val end = (currentWeight + currentGapWeight + it.weight) / totalWeight
        val segments = builder.buildSegments(color, track, start..end)
        currentWeight += it.weight
        currentGapWeight += gapWeight
        SegmentGroup(index, color, track, segments)
    }
}

/**
 * Returns the overlap of the two ranges, or null when they are disjoint or only touch at an
 * endpoint, because both comparisons are strict.
 */
internal fun ClosedRange<Float>.intersect(with: ClosedRange<Float>): ClosedRange<Float>? =
    if (start < with.endInclusive && with.start < endInclusive) {
        start.coerceAtLeast(with.start)..endInclusive.coerceAtMost(with.endInclusive)
    } else {
        null
    }

/**
 * A single-point range counts as empty.
 */
private fun ClosedRange<Float>.isEmptyRange(): Boolean = endInclusive <= start
