package weldadex.swiftninja.mvvm.ui.clawback

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import x.c
import x.d_2

object ComposableSingletonsClawbackListActivity {
    /**
     * Kept in an object so one shared lambda instance is reused.
     */
    internal val lambda1: @Composable AnimatedVisibilityScope.() -> Unit = {
        c(d_2.L)
    }
}
