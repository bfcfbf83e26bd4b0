/*
 * Holds one reusable composable lambda that shows a two-dot loading spinner, padded by the theme
 * gutter, inside an animated visibility scope.
 */
package weldadex.swiftninja.mvvm.ui.clawback

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.AppTheme

object ComposableSingletonsClawbackListActivity {
    internal val lambda1: @Composable AnimatedVisibilityScope.() -> Unit = {
        TwoDotsLoadingSpinner(Modifier.padding(AppTheme.spacing.gutter))
    }
}
