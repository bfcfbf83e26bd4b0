/*
 * Makes the given typography, shapes, spacing, colors, ripple indication and ripple theme the
 * current values for everything composed inside content. Deprecation errors are suppressed for the
 * whole file so the ripple APIs can be used. Parameters default to the current AppTheme values, so
 * a nested call replaces only the values it passes.
 */
@file:Suppress("DEPRECATION_ERROR")

package app.theme

import androidx.compose.foundation.LocalIndication
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

@Composable
fun ProvideAppTheme(
    typography: AppTypography = AppTheme.typography,
    shapes: ShapeSet = AppTheme.shapes,
    spacing: SpacingScale = AppTheme.spacing,
    colors: AppColors = AppTheme.colors,
    content: @Composable () -> Unit,
) {
    // The ripple is remembered, so the same Indication instance survives recompositions instead of
    // a new one being provided on each pass.
    val indication = rememberRipple()

    CompositionLocalProvider(
        ColorLocal provides colors,
        ShapeLocal provides shapes,
        TypographyLocal provides typography,
        LocalIndication provides indication,
        LocalRippleTheme provides DefaultRippleTheme,
        SpacingLocal provides spacing,
    ) {
        // Material3 ProvideTextStyle merges typography.textStyle into the current text style
        // rather than replacing it, so attributes it leaves unset are inherited.
        ProvideTextStyle(value = typography.textStyle, content = content)
    }
}
