/*
 * Places the failure reason requirements content inside a material Surface, padded by the
 * PaddingValues the caller passes in. The file-level opt-in is required because
 * testTagsAsResourceId is an experimental Compose UI semantics property.
 * InputFailureReasonRequirementsContentLambda is built from the activity, view state and grid
 * sizing. It returns a composable lambda, and that lambda is invoked straight away as the Surface
 * content.
 */
@file:OptIn(ExperimentalComposeUiApi::class)

package weldadex.swiftninja.mvvm.ui.pickup.summaryv3.inputfrr

import androidx.compose.ui.ExperimentalComposeUiApi

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.Dp

@Composable
internal fun InputFailureReasonRequirementsActivityContentSurface(
    padding: PaddingValues,
    activity: InputFailureReasonRequirementsActivity,
    viewState: InputFailureReasonRequirementsViewState,
    maxItemsPerRow: Double,
    gridWidth: Dp
) {
    Surface(
        modifier = Modifier
            .padding(padding)
            .semantics {
                // Exposes the test tags in this subtree as Android resource ids, so UI Automator
                // tests can find the nodes by id.
                testTagsAsResourceId = true
            },
        content = {
            InputFailureReasonRequirementsContentLambda(
                activity,
                viewState,
                maxItemsPerRow,
                gridWidth
            )()
        }
    )
}
