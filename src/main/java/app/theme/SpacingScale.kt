package app.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Each value is stored on its own. The ratios in the property docs hold only for the defaults,
 * where spacingL is 30dp, and a custom spacingL does not rescale the others.
 */
class SpacingScale(
    spacingZero: Dp = 0.dp,
    spacingXxxs: Dp = 5.dp,
    spacingXxs: Dp = 10.dp,
    spacingXs: Dp = 15.dp,
    spacingS: Dp = 20.dp,
    spacingM: Dp = 25.dp,
    spacingL: Dp = 30.dp,
    spacingXl: Dp = 40.dp,
    spacingXxl: Dp = 60.dp,
    spacingXxxl: Dp = 75.dp,
) {

    /**
     * Empty spacing
     */
    val spacingZero: Dp = spacingZero

    /**
     * 1/6 scale of [spacingL].
     */
    val spacingXxxs: Dp = spacingXxxs

    /**
     * 1/3 scale of [spacingL].
     */
    val spacingXxs: Dp = spacingXxs

    /**
     * Half of [spacingL].
     */
    val spacingXs: Dp = spacingXs

    /**
     * 2/3 scale of [spacingL].
     */
    val spacingS: Dp = spacingS

    /**
     * 0.83 scale of [spacingL].
     */
    val spacingM: Dp = spacingM

    /**
     * Base spacing
     */
    val spacingL: Dp = spacingL

    /**
     * 1.3 scale of [spacingL].
     */
    val spacingXl: Dp = spacingXl

    /**
     * 2 scale of [spacingL].
     */
    val spacingXxl: Dp = spacingXxl

    /**
     * 2.5 scale of [spacingL].
     */
    val spacingXxxl: Dp = spacingXxxl

    /**
     * Ten early returns raise the branch count past the linter's complexity check. Splitting the
     * method would not make it clearer.
     */
    @Suppress("CyclomaticComplexMethod")
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpacingScale) return false

        if (spacingZero != other.spacingZero) return false
        if (spacingXxxs != other.spacingXxxs) return false
        if (spacingXxs != other.spacingXxs) return false
        if (spacingXs != other.spacingXs) return false
        if (spacingS != other.spacingS) return false
        if (spacingM != other.spacingM) return false
        if (spacingL != other.spacingL) return false
        if (spacingXl != other.spacingXl) return false
        if (spacingXxl != other.spacingXxl) return false
        if (spacingXxxl != other.spacingXxxl) return false

        return true
    }

    /**
     * Folds in exactly the fields equals compares, in the same order. Adding a property means
     * updating equals, hashCode and toString together.
     */
    override fun hashCode(): Int {
        var result = spacingZero.hashCode()
        result = 31 * result + spacingXxxs.hashCode()
        result = 31 * result + spacingXxs.hashCode()
        result = 31 * result + spacingXs.hashCode()
        result = 31 * result + spacingS.hashCode()
        result = 31 * result + spacingM.hashCode()
        result = 31 * result + spacingL.hashCode()
        result = 31 * result + spacingXl.hashCode()
        result = 31 * result + spacingXxl.hashCode()
        result = 31 * result + spacingXxxl.hashCode()
        return result
    }

    override fun toString(): String {
        return "AkiraSpacing(" +
            "spacingZero=$spacingZero, " +
            "spacingXxxs=$spacingXxxs, " +
            "spacingXxs=$spacingXxs, " +
            "spacingXs=$spacingXs, " +
            "spacingS=$spacingS, " +
            "spacingM=$spacingM, " +
            "spacingL=$spacingL, " +
            "spacingXl=$spacingXl, " +
            "spacingXxl=$spacingXxl, " +
            "spacingXxxl=$spacingXxxl" +
            ")"
    }
}
