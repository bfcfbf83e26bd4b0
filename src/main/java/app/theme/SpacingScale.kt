/*
 * Holds the app's spacing tokens. Its only state is ten steps passed to the constructor, forming a
 * scale around spacingL. The short aliases l, m, s, xs and xl read those steps, so they follow a
 * custom scale. Every other getter returns a fixed dp value that screens read by name, and the
 * no-argument functions repeat some of those getters for call sites that use call syntax.
 * Equality, hashing and the string form go over just the ten steps.
 */
package app.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Each parameter is copied into the same-named val in the body, where the parameter shadows the
 * property in its initializer. The ratios in those comments describe the defaults, for example
 * 5.dp against spacingL 30.dp gives 1/6 and 25.dp against 30.dp gives 0.83; custom arguments are
 * not checked against them.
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

    // The sizes the screens read under their own names, from the app's dimens; xs to xl are steps
    // of the scale.
    val badge: Dp get() = 8.dp
    /**
     * These getters have no backing field and ignore the constructor, so SpacingScale(spacingL =
     * 36.dp) still gives 8.dp here and 16.dp from padding.
     */
    val badgeSize: Dp get() = 8.dp
    val bannerSpacing: Dp get() = 16.dp
    val barHeight: Dp get() = 4.dp
    val baseLayoutMargin: Dp get() = 16.dp
    val baseMargin: Dp get() = 16.dp
    val blockSpacing: Dp get() = 24.dp
    val bottom: Dp get() = 16.dp
    val bottomMargin: Dp get() = 16.dp
    val bottomPadding: Dp get() = 16.dp
    val bottomSpacing: Dp get() = 16.dp
    val buttonGap: Dp get() = 8.dp
    val buttonPadding: Dp get() = 16.dp
    val buttonSize: Dp get() = 48.dp
    val buttonSpacing: Dp get() = 16.dp
    val buttonWidth: Dp get() = 120.dp
    val cardVerticalPadding: Dp get() = 16.dp
    val cardWidth: Dp get() = 280.dp
    val clockIconSize: Dp get() = 16.dp
    val closeIconSize: Dp get() = 24.dp
    val compactPadding: Dp get() = 8.dp
    val contentHorizontalPadding: Dp get() = 16.dp
    val contentPadding: Dp get() = 16.dp
    val contentSpacing: Dp get() = 16.dp
    val cornerRadius: Dp get() = 8.dp
    val dialogTopPadding: Dp get() = 24.dp
    val dotTopOffset: Dp get() = 2.dp
    val edgePadding: Dp get() = 16.dp
    val elementSpacing: Dp get() = 16.dp
    val elevation: Dp get() = 2.dp
    /**
     * Both half widths are 60.dp, the same as the default spacingXxl, but neither reads it, so a
     * custom spacingXxl leaves them unchanged.
     */
    val emptyImageHalfWidth: Dp get() = 60.dp
    val errorImageHalfWidth: Dp get() = 60.dp
    val extraLarge: Dp get() = 32.dp
    val extraSmall: Dp get() = 4.dp
    val extraSpacing: Dp get() = 16.dp
    val fadeHeight: Dp get() = 24.dp
    val fieldPadding: Dp get() = 16.dp
    val footerHeight: Dp get() = 72.dp
    val gap: Dp get() = 8.dp
    val gradientHeight: Dp get() = 24.dp
    val gutter: Dp get() = 16.dp
    val handleHeight: Dp get() = 4.dp
    val handleWidth: Dp get() = 32.dp
    val headerSpacing: Dp get() = 16.dp
    val headerTop: Dp get() = 24.dp
    val headerTopPadding: Dp get() = 24.dp
    val height: Dp get() = 48.dp
    val horizontal: Dp get() = 16.dp
    val horizontalPadding: Dp get() = 16.dp
    val iconLarge: Dp get() = 32.dp
    val iconSize: Dp get() = 24.dp
    val iconSmall: Dp get() = 16.dp
    val iconSpacing: Dp get() = 8.dp
    val indent: Dp get() = 16.dp
    val indicatorSize: Dp get() = 32.dp
    val inlineGap: Dp get() = 8.dp
    val innerPadding: Dp get() = 16.dp
    val itemGap: Dp get() = 8.dp
    val itemPadding: Dp get() = 16.dp
    val itemSpacing: Dp get() = 16.dp
    val itemStartPadding: Dp get() = 16.dp
    /**
     * Follows the constructor: 30.dp with the defaults, 36.dp after SpacingScale(spacingL =
     * 36.dp).
     */
    val l: Dp get() = spacingL
    val large: Dp get() = 24.dp
    val level2: Dp get() = 16.dp
    val lg: Dp get() = 24.dp
    val linkPadding: Dp get() = 16.dp
    /**
     * Reads spacingM, 25.dp by default, which differs from the fixed 16.dp that md and medium
     * return.
     */
    val m: Dp get() = spacingM
    val mainPadding: Dp get() = 16.dp
    val margin: Dp get() = 16.dp
    val md: Dp get() = 16.dp
    val medium: Dp get() = 16.dp
    val numberHeight: Dp get() = 24.dp
    val numberPadding: Dp get() = 4.dp
    val padding: Dp get() = 16.dp
    /**
     * The numbered names padding4, padding8, padding16 and padding48 return exactly the dp their
     * name carries.
     */
    val padding16: Dp get() = 16.dp
    val padding4: Dp get() = 4.dp
    val padding48: Dp get() = 48.dp
    val padding8: Dp get() = 8.dp
    val paddingHorizontal: Dp get() = 16.dp
    val paddingLarge: Dp get() = 24.dp
    val paddingMedium: Dp get() = 16.dp
    val Paddings: Dp get() = 16.dp
    val paddingSmall: Dp get() = 8.dp
    val paddingVertical: Dp get() = 16.dp
    val pagePadding: Dp get() = 16.dp
    val quadMargin: Dp get() = 32.dp
    val radioSize: Dp get() = 20.dp
    val radius: Dp get() = 8.dp
    val regular: Dp get() = 16.dp
    /**
     * Reads spacingS, 20.dp by default, while small, s8 and the other small-named getters stay
     * fixed at 8.dp.
     */
    val s: Dp get() = spacingS
    /**
     * Like the padding ones, s8 to s20 return the dp in their name; s20 matches s only while
     * spacingS keeps its default.
     */
    val s12: Dp get() = 12.dp
    val s14: Dp get() = 14.dp
    val s16: Dp get() = 16.dp
    val s20: Dp get() = 20.dp
    val s8: Dp get() = 8.dp
    val screenPadding: Dp get() = 16.dp
    val searchBottomPadding: Dp get() = 16.dp
    val searchTopPadding: Dp get() = 16.dp
    val sectionGap: Dp get() = 16.dp
    val sectionPadding: Dp get() = 24.dp
    val sectionSpacing: Dp get() = 24.dp
    val sectionTop: Dp get() = 24.dp
    val semiLarge: Dp get() = 24.dp
    val sheetBottom: Dp get() = 24.dp
    val sheetPadding: Dp get() = 16.dp
    val sheetTop: Dp get() = 24.dp
    val sheetTopSpacing: Dp get() = 24.dp
    val sidePadding: Dp get() = 16.dp
    val small: Dp get() = 8.dp
    val smallPadding: Dp get() = 8.dp
    val smallSpacing: Dp get() = 8.dp
    val spaceLarge: Dp get() = 24.dp
    val spacer: Dp get() = 16.dp
    val spacerHeight: Dp get() = 16.dp
    val spacerSize: Dp get() = 16.dp
    val spaceSmall: Dp get() = 8.dp
    val spacingEnd: Dp get() = 16.dp
    val spacing: Dp get() = 16.dp
    val spacingExtraLarge: Dp get() = 32.dp
    val spacingExtraSmall: Dp get() = 4.dp
    val spacingLarge: Dp get() = 24.dp
    val spacingMedium: Dp get() = 16.dp
    val spacingSmall: Dp get() = 8.dp
    val spacingStart: Dp get() = 16.dp
    val spacingTiny: Dp get() = 2.dp
    val spacingXLarge: Dp get() = 32.dp
    val spacingXSmall: Dp get() = 4.dp
    val standard: Dp get() = 16.dp
    val statusIconSize: Dp get() = 16.dp
    val tagCornerRadius: Dp get() = 4.dp
    val tagHeight: Dp get() = 24.dp
    val tagIconSize: Dp get() = 12.dp
    val tagPadding: Dp get() = 4.dp
    val TextPaddingSmall: Dp get() = 8.dp
    val textTopPadding: Dp get() = 16.dp
    val thickness: Dp get() = 1.dp
    val thin: Dp get() = 1.dp
    val top: Dp get() = 16.dp
    val topPadding: Dp get() = 16.dp
    val vertical: Dp get() = 16.dp
    val verticalPadding: Dp get() = 16.dp
    val verticalSpacing: Dp get() = 16.dp
    val width: Dp get() = 120.dp
    /**
     * Reads spacingXl, 40.dp by default, unlike the fixed 32.dp of xlarge and xLarge.
     */
    val xl: Dp get() = spacingXl
    val xlarge: Dp get() = 32.dp
    val xLarge: Dp get() = 32.dp
    /**
     * Reads spacingXs, 15.dp by default, whereas xsmall and xSmall are fixed at 4.dp.
     */
    val xs: Dp get() = spacingXs
    val xsmall: Dp get() = 4.dp
    val xSmall: Dp get() = 4.dp
    /**
     * Fixed at 40.dp, equal to the default spacingXl but not tied to it.
     */
    val xxLarge: Dp get() = 40.dp
    val xxSmall: Dp get() = 2.dp
    val xxxLarge: Dp get() = 48.dp

    /**
     * Each function returns the same-named property, so the two forms cannot drift apart and a
     * value is changed in one place.
     */
    fun buttonPadding(): Dp = buttonPadding
    fun buttonSize(): Dp = buttonSize
    fun closeIconSize(): Dp = closeIconSize
    fun compactPadding(): Dp = compactPadding
    fun contentPadding(): Dp = contentPadding
    fun cornerRadius(): Dp = cornerRadius
    fun edgePadding(): Dp = edgePadding
    fun elementSpacing(): Dp = elementSpacing
    fun extraSpacing(): Dp = extraSpacing
    fun gap(): Dp = gap
    fun horizontalPadding(): Dp = horizontalPadding
    fun iconSize(): Dp = iconSize
    fun itemGap(): Dp = itemGap
    fun itemSpacing(): Dp = itemSpacing
    fun linkPadding(): Dp = linkPadding
    fun screenPadding(): Dp = screenPadding
    fun sectionGap(): Dp = sectionGap
    fun spacing(): Dp = spacing
    fun spacingEnd(): Dp = spacingEnd
    fun spacingStart(): Dp = spacingStart
    fun tagCornerRadius(): Dp = tagCornerRadius
    fun tagHeight(): Dp = tagHeight
    fun tagIconSize(): Dp = tagIconSize
    fun tagPadding(): Dp = tagPadding
    fun verticalSpacing(): Dp = verticalSpacing

    /**
     * Compares only the ten scale steps, in constructor order; the fixed getters return the same
     * value on every instance, and the aliases derive from the steps.
     */
    @Suppress("CyclomaticComplexMethod")
    override fun equals(other: Any?): Boolean {
        // An instance equals itself without any field being compared.
        if (this === other) return true
        // Kotlin classes are final by default, so this check admits only SpacingScale itself.
        if (other !is SpacingScale) return false

        // Dp values compare by their underlying number, so 16.dp equals another separately built
        // 16.dp.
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
     * Folds the same ten steps as equals, so equal instances always hash alike. Each step
     * multiplies the running result by 31 before adding the next hash, so order matters: with two
     * fields a and b the result is 31 * a + b.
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

    /**
     * Lists only the ten steps, so a logged instance shows the scale but none of the fixed getters
     * or aliases.
     */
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
