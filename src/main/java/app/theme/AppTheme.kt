/*
 * Exposes the app's colours, shapes, typography and spacing to Compose through four static
 * composition locals, which AppTheme reads under several alias names inside composition.
 * ThemeDefaults holds its own fixed instances for code that runs outside composition.
 * DefaultRippleTheme takes its ripple colour from the colours currently provided. A provider
 * higher in the tree supplies each value when there is one; otherwise each local's default factory
 * does.
 */
@file:Suppress("DEPRECATION_ERROR")

package app.theme

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Each default lambda builds a fresh instance when no provider sits above the reader. Because
 * these locals are static, reads are not tracked, so changing a provided value recomposes the
 * whole subtree under the provider.
 */
val ColorLocal = staticCompositionLocalOf { AppColors() }
val ShapeLocal = staticCompositionLocalOf { ShapeSet() }
val TypographyLocal = staticCompositionLocalOf { AppTypography() }
val SpacingLocal = staticCompositionLocalOf { SpacingScale() }

/**
 * The theme that [ProvideAppTheme] sets up, read inside composition. Each group stands under the
 * several names the screens read it by.
 */
object AppTheme {
    /**
     * Every colour accessor here, property or function, returns the same ColorLocal value. The
     * typography and spacing groups follow the same pattern.
     */
    val colors: AppColors
        @Composable @ReadOnlyComposable get() = ColorLocal.current
    val color: AppColors
        @Composable @ReadOnlyComposable get() = ColorLocal.current
    val current: AppColors
        @Composable @ReadOnlyComposable get() = ColorLocal.current
    val typography: AppTypography
        @Composable @ReadOnlyComposable get() = TypographyLocal.current
    val typo: AppTypography
        @Composable @ReadOnlyComposable get() = TypographyLocal.current
    val shapes: ShapeSet
        @Composable @ReadOnlyComposable get() = ShapeLocal.current
    val spacing: SpacingScale
        @Composable @ReadOnlyComposable get() = SpacingLocal.current
    val dimens: SpacingScale
        @Composable @ReadOnlyComposable get() = SpacingLocal.current
    val dimensions: SpacingScale
        @Composable @ReadOnlyComposable get() = SpacingLocal.current
    val dimension: SpacingScale
        @Composable @ReadOnlyComposable get() = SpacingLocal.current
    val spaces: SpacingScale
        @Composable @ReadOnlyComposable get() = SpacingLocal.current
    val standards: SpacingScale
        @Composable @ReadOnlyComposable get() = SpacingLocal.current
    val sizes: SpacingScale
        @Composable @ReadOnlyComposable get() = SpacingLocal.current
    /**
     * Both point at the ThemeDefaults object, not at the locals, so they ignore any values
     * provided in composition.
     */
    val defaults = app.theme.ThemeDefaults
    val ThemeDefaults = app.theme.ThemeDefaults
    val instance = this

    @Composable @ReadOnlyComposable fun colors(): AppColors = colors
    @Composable @ReadOnlyComposable fun current(): AppColors = colors
    /**
     * Returns the whole colour set, the same as colors().
     */
    @Composable @ReadOnlyComposable fun tertiary(): AppColors = colors
    @Composable @ReadOnlyComposable fun typography(): AppTypography = typography
    @Composable @ReadOnlyComposable fun spacing(): SpacingScale = spacing
    @Composable @ReadOnlyComposable fun dimens(): SpacingScale = spacing
    @Composable @ReadOnlyComposable fun dimensions(): SpacingScale = spacing
    @Composable @ReadOnlyComposable fun response(): SpacingScale = spacing
}

/**
 * The default theme values, readable outside composition.
 */
object ThemeDefaults {
    /**
     * These are created once when the object initialises. They are separate from the instances
     * that the locals' default lambdas build.
     */
    val colors = AppColors()
    val typography = AppTypography()
    val spacing = SpacingScale()
    val dimens = spacing
    val dimensions = spacing
    val sizes = spacing
    /**
     * Each Dp is read from spacing at initialisation, so it equals the spacing field of the same
     * name.
     */
    val buttonSpacing: Dp = spacing.buttonSpacing
    val contentPadding: Dp = spacing.contentPadding
    val headerTop: Dp = spacing.headerTop
    val horizontalPadding: Dp = spacing.horizontalPadding
    val paddingHorizontal: Dp = spacing.paddingHorizontal
    val paddingVertical: Dp = spacing.paddingVertical
    val sectionSpacing: Dp = spacing.sectionSpacing
    val sectionTop: Dp = spacing.sectionTop
    val spacingLarge: Dp = spacing.spacingLarge
    val spacingMedium: Dp = spacing.spacingMedium
    val spacingSmall: Dp = spacing.spacingSmall

    fun colors(): AppColors = colors
    fun typography(): AppTypography = typography
    fun dimens(): SpacingScale = spacing
    fun current(): SpacingScale = spacing
}

/**
 * Ripples in the theme's primary colour at the usual light-theme alphas.
 */
object DefaultRippleTheme : RippleTheme {
    @Composable
    override fun defaultColor(): Color = AppTheme.colors.primary

    /**
     * The alphas are always the light-theme set, whatever colours are provided.
     */
    @Composable
    override fun rippleAlpha(): RippleAlpha = RippleTheme.defaultRippleAlpha(AppTheme.colors.primary, lightTheme = true)
}
