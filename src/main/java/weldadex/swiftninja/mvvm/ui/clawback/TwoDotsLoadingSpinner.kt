/*
 * Draws a loading indicator of two accent-coloured dots whose opacities swing back and forth
 * forever, one brightening while the other dims.
 */
package weldadex.swiftninja.mvvm.ui.clawback

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import app.theme.AppTheme

/** The list's loading spinner: two dots that fade in turn while the clawbacks load. */
@Composable
fun TwoDotsLoadingSpinner(modifier: Modifier = Modifier) {
    val transition = rememberInfiniteTransition(label = "twoDots")
    // phase runs linearly from 0 to 1 over 600 ms, then back to 0 over 600 ms, and repeats.
    val phase by transition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(tween(600, easing = LinearEasing), RepeatMode.Reverse),
        label = "twoDotsPhase"
    )
    // The two 12 dp dots sit 8 dp apart.
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Alpha rises from 0.3 at phase 0 to 1.0 at phase 1.
        Box(Modifier.size(12.dp).alpha(0.3f + 0.7f * phase).background(AppTheme.colors.accent, CircleShape))
        // Alpha mirrors the first dot, falling from 1.0 to 0.3, so at phase 0.5 both dots are at
        // 0.65.
        Box(Modifier.size(12.dp).alpha(1f - 0.7f * phase).background(AppTheme.colors.accent, CircleShape))
    }
}
