package weldadex.swiftninja.mvvm.ui.editsequencev2

import androidx.compose.runtime.Composable
import app.progress.drawTag
import app.progress.TagType

/**
 * Composable lambda object for Compose Lambda Memoization
 *
 */

object ComposableSingletonsUnsequencedWaypointListV2Adapter {
    /**
     * Kept in a singleton so every bind reuses one lambda instance.
     */
    internal val lambda1: @Composable () -> Unit = { drawTag(TagType.RPU) }
}
