package weldadex.swiftninja.mvvm.ui.groupbypostcode.views.base

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
fun rememberDragDropListState(
    lazyListState: LazyListState = rememberLazyListState(),
    onMove: (Int, Int) -> Unit,
    customScrollAmount: MutableState<Int>? = null,
    customScrollThreshold: MutableState<Int>? = null
): DragDropListState {
    // Remembered without keys, so a later lazyListState, onMove or scroll state is ignored and the
    // first ones stay in use.
    return remember {
        DragDropListState(
            lazyListState = lazyListState,
            onMove = onMove,
            customScrollAmount = customScrollAmount,
            customScrollThreshold = customScrollThreshold
        )
    }
}
