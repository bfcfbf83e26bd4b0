/*
 * Splits one normalized track range at a progress value and appends either the part before
 * progress or the part after it to a caller's Path through drawFn.
 */
package app.scanner

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import kotlin.ranges.ClosedRange

internal data class CalculatedSegment(
    private val progressColor: Color,
    private val trackColor: Color,
    private val drawFn: (Path, ClosedRange<Float>) -> Unit,
    private val range: ClosedRange<Float>
) {
    fun drawProgress(path: Path, progress: Float) {
        // Progress below start appends nothing, and progress past the end appends the whole range.
        when {
            progress > range.endInclusive -> drawFn(path, range)
            progress >= range.start -> drawFn(path, range.start..progress)
        }
    }

    fun drawRemainder(path: Path, progress: Float) {
        when {
            progress < range.start -> drawFn(path, range)
            progress <= range.endInclusive -> drawFn(path, progress..range.endInclusive)
        }
    }
}
