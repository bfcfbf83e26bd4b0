/*
 * Builds a loading placeholder whose fill is swept by a moving gradient band. RectangleShimmer
 * sizes an outer box by the caller's modifier, then fills an inner box that is clipped, tinted and
 * given the shimmerLoadingAnimation modifier. That modifier runs an endless linear animation and
 * uses its current value to place a five-stop gradient, so the band moves on every frame.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.views.base

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import app.theme.AppTheme

@Composable
fun RectangleShimmer(modifier: Modifier = Modifier, cornerRadius: Dp = 12.5.dp) {
    Box(
        modifier = modifier
    ) {
        // The clip comes before both backgrounds so the tint and the moving gradient stay inside
        // the rounded corners.
        Box(
            modifier = Modifier
                .clip(shape = RoundedCornerShape(cornerRadius))
                .background(color = AppTheme.colors.divider)
                .fillMaxSize()
                .shimmerLoadingAnimation()
        )
    }
}

/**
 * The modifier is composed because the transition and the theme colours can only be read inside a
 * composition, and each use site keeps its own transition.
 */
fun Modifier.shimmerLoadingAnimation(
    widthOfShadowBrush: Int = 500,
    angleOfAxisY: Float = 270f,
    durationMillis: Int = 1000,
): Modifier = composed {

    // gradient colors
    var colors = listOf(
        AppTheme.colors.surfaceVariant.copy(0.3f),
        AppTheme.colors.surfaceVariant.copy(0.5f),
        AppTheme.colors.surfaceVariant.copy(1f),
        AppTheme.colors.surfaceVariant.copy(0.5f),
        AppTheme.colors.surfaceVariant.copy(0.3f),
    )

    // animation
    val transition = rememberInfiniteTransition()
    // With the defaults the value climbs from 0 to 1500 over 1000 ms, then jumps back to 0 and
    // starts again.
    val translateAnimation = transition.animateFloat(
        initialValue = 0f,
        targetValue = (durationMillis + widthOfShadowBrush).toFloat(),
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = durationMillis,
                easing = LinearEasing,
            ),
            repeatMode = RepeatMode.Restart,
        )
    )

    // The band spans x from value minus width to value, so with the defaults it sweeps from
    // -500..0 to 1000..1500. The end point's y of 270 px tilts it diagonally, and the clamped edge
    // colour fills the area outside the band.
    return@composed this.background(
        brush = Brush.linearGradient(
            colors,
            start = Offset(translateAnimation.value - widthOfShadowBrush, 0f),
            end = Offset(translateAnimation.value, angleOfAxisY),
        )
    )
}
