/*
 * Builds one lazy-list row for the failure reason at the given index and passes that reason, with
 * only its own photos, to the activity's FailureReasonItem composable.
 */
package weldadex.swiftninja.mvvm.ui.pickup.summaryv3.inputfrr

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

@Composable
internal fun LazyItemScope.InputFailureReasonRequirementsActivityContentItem(
    viewState: InputFailureReasonRequirementsViewState,
    activity: InputFailureReasonRequirementsActivity,
    maxItemsPerRow: Double,
    gridWidth: Dp,
    index: Int
) {
    val failureReason = viewState.failureReasons[index]
    // Only the photos taken for this failure reason
    val photos = viewState.photos.filter { it.failureReasonId == failureReason.id }
    // The photo list is empty when no photo's failureReasonId matches this reason's id, and it is
    // passed on as is.
    activity.FailureReasonItem(
        index, failureReason, photos, maxItemsPerRow, gridWidth
    )
}
