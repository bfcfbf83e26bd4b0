/*
 * Builds the screen body as a callable composable object. It holds the UI state, the UI event
 * flow, the bottom sheet state and the user-action handler. When invoked, it lays out MainContent
 * and DisplayToasts inside one Box aligned to the top-start.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.views.postalcodesequencing

import androidx.compose.foundation.layout.Box
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import weldadex.swiftninja.mvvm.ui.groupbypostcode.event.PostcodeSequencingEvent
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.PostalCodeSequencingActivityUiState
import kotlinx.coroutines.flow.SharedFlow

internal class PostalCodeSequencingContentBody(
    private val uiState: PostalCodeSequencingActivityUiState,
    private val uiEvent: SharedFlow<PostcodeSequencingEvent.UIEvent>,
    private val addedPostcodeBottomSheetScaffoldState: BottomSheetScaffoldState,
    private val onUserAction: ((PostcodeSequencingEvent.UserAction) -> Unit)?
) {
    @Composable
    operator fun invoke() {
        Box(contentAlignment = Alignment.TopStart) {
            MainContent(
                uiState,
                uiEvent,
                addedPostcodeBottomSheetScaffoldState,
                onUserAction
            )
            // Because it is drawn after MainContent in the same Box, it sits on top of that
            // content. It gets only the state and the handler, not the event flow.
            DisplayToasts(
                uiState,
                onUserAction
            )
        }
    }
}
