/*
 * Composable lambdas for lazy-list item content: a per-index placeholder card and a fixed-height
 * spacer.
 */
package weldadex.swiftninja.mvvm.ui.waypoint

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import weldadex.swiftninja.mvvm.ui.waypoint.views.WaypointCardSkeletonLoading

/**
 * Ignores the index, so every item draws the same card.
 */
internal val shimmerItemLambda: @Composable LazyItemScope.(Int) -> Unit = {
    WaypointCardSkeletonLoading()
}

/**
 * The height is a fixed 190 dp and is not taken from theme dimensions.
 */
internal val spacerItemLambda: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(190.dp))
}
