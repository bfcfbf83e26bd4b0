/*
 * Renders one lazy-list row by taking the failure reason at that index and passing it, with its
 * photos, to the activity's composable.
 */
package weldadex.swiftninja.mvvm.ui.guidedpod.fail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class GuidedPodFailParcelPhotoItem(
    private val viewState: GuidedPodFailParcelViewState,
    private val activity: GuidedPodFailParcelActivity
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val reason = viewState.failureReasonsWithRequirements[index]
        // Keeps only this reason's photos, so the list is empty when none match.
        val photos = viewState.photos.filter { it.failureReasonId == reason.id }
        activity.FailureReasonItem(index, reason, photos)
    }
}
