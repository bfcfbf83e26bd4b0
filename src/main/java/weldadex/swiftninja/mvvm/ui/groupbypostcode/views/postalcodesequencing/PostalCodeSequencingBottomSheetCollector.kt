/*
 * Collects UI events from a flow and hands each one, along with the bottom sheet scaffold state it
 * was built with, to handleUIEvent. It does no filtering of its own.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.views.postalcodesequencing

import androidx.compose.material.BottomSheetScaffoldState
import kotlinx.coroutines.flow.FlowCollector
import weldadex.swiftninja.mvvm.ui.groupbypostcode.event.PostcodeSequencingEvent

internal class PostalCodeSequencingBottomSheetCollector(
    private val addedPostcodeBottomSheetScaffoldState: BottomSheetScaffoldState
) : FlowCollector<PostcodeSequencingEvent.UIEvent> {
    override suspend fun emit(value: PostcodeSequencingEvent.UIEvent) {
        handleUIEvent(
            value,
            addedPostcodeBottomSheetScaffoldState
        )
    }
}
