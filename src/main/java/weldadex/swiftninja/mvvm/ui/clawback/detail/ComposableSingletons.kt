package weldadex.swiftninja.mvvm.ui.clawback.detail

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.material3.CircularProgressIndicator

/**
 * Holds one stored lambda instance, reused by every caller rather than rebuilt on each
 * recomposition.
 */
internal object ComposableSingletons {
    // Content shown inside the AnimatedVisibility of the clawback detail screen.
    internal val `lambda-1`: @Composable AnimatedVisibilityScope.() -> Unit = {
        CircularProgressIndicator()
    }

}
