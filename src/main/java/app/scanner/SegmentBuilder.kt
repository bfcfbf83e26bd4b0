package app.scanner

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import kotlin.math.PI

/**
 * Splits the outline of a rounded rectangle, from the top centre clockwise, into straight and
 * corner pieces, each a fraction of the whole perimeter, and cuts a range of it into segments.
 */
internal class SegmentBuilder(
    private val width: Float,
    private val height: Float,
    private val cornerRadius: Float,
    private val stroke: Stroke
) {
    private class Piece(val range: ClosedRange<Float>, val draw: (Path, Float, Float) -> Unit)

    private val pieces: List<Piece> = run {
        val r = cornerRadius.coerceIn(0f, minOf(width, height) / 2f)
        val arc = (PI / 2).toFloat() * r
        val perimeter = 2 * (width - 2 * r) + 2 * (height - 2 * r) + 4 * arc
        val result = mutableListOf<Piece>()
        var position = 0f
        fun line(from: Offset, to: Offset) {
            val length = (to - from).getDistance()
            result += Piece(position / perimeter..(position + length) / perimeter) { path, a, b ->
                path.moveTo(from.x + (to.x - from.x) * a, from.y + (to.y - from.y) * a)
                path.lineTo(from.x + (to.x - from.x) * b, from.y + (to.y - from.y) * b)
            }
            position += length
        }
        fun corner(center: Offset, startAngle: Float) {
            val oval = Rect(center, r)
            result += Piece(position / perimeter..(position + arc) / perimeter) { path, a, b ->
                path.arcTo(oval, startAngle + 90f * a, 90f * (b - a), true)
            }
            position += arc
        }
        line(Offset(width / 2, 0f), Offset(width - r, 0f))
        corner(Offset(width - r, r), -90f)
        line(Offset(width, r), Offset(width, height - r))
        corner(Offset(width - r, height - r), 0f)
        line(Offset(width - r, height), Offset(r, height))
        corner(Offset(r, height - r), 90f)
        line(Offset(0f, height - r), Offset(0f, r))
        corner(Offset(r, r), 180f)
        line(Offset(r, 0f), Offset(width / 2, 0f))
        result
    }

    /**
     * The pieces that overlap [range], each cut to it; a piece draws the part of itself that a
     * sub-range of the perimeter covers.
     */
    fun buildSegments(color: Color, trackColor: Color, range: ClosedRange<Float>): List<CalculatedSegment> =
        pieces.mapNotNull { piece ->
            val overlap = piece.range.intersect(range) ?: return@mapNotNull null
            val span = piece.range.endInclusive - piece.range.start
            CalculatedSegment(color, trackColor, { path, part ->
                piece.draw(path, (part.start - piece.range.start) / span, (part.endInclusive - piece.range.start) / span)
            }, overlap)
        }
}
