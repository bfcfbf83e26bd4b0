package app.scanner

import androidx.compose.ui.graphics.Color

/**
 * One segment of a segmented progress track: its share of the track, its progress colour and,
 * when set, its own track colour.
 */
data class ColorStop(
    val weight: Float,
    val color: Color,
    val trackColor: Color? = null
)

/**
 * The segments of one ColorStop, with the colours they are drawn in.
 */
internal data class SegmentGroup(
    val index: Int,
    val progressColor: Color,
    val trackColor: Color,
    val segments: List<CalculatedSegment>
)
