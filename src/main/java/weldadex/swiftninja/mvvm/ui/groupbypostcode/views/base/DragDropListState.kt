/*
 * Tracks a drag-to-reorder gesture over a lazy list. A gesture calls onDragStart to pick the row
 * under the pointer, then onDrag for each vertical delta, and finally onDragInterrupted to reset.
 * onMove is reported each time the dragged row passes a neighbour. While the row is held,
 * checkForOverScroll is polled for the scroll step. The drag fields are snapshot state, so
 * composables that read elementDisplacement or currentIndexOfDraggedItem recompose as the drag
 * goes on.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.views.base

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.extentions.getVisibleItemInfoFor
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.extentions.offsetEnd

@Composable
fun rememberDragDropListState(
    lazyListState: LazyListState = rememberLazyListState(),
    onMove: (Int, Int) -> Unit,
    customScrollAmount: MutableState<Int>? = null,
    customScrollThreshold: MutableState<Int>? = null,
    min: MutableState<Int?>? = null,
    max: MutableState<Int?>? = null
): DragDropListState {
    // This is remembered without keys, so later parameter values are ignored. Changes inside the
    // passed MutableState holders are still read.
    return remember {
        DragDropListState(
            lazyListState = lazyListState,
            onMove = onMove,
            customScrollAmount = customScrollAmount,
            customScrollThreshold = customScrollThreshold,
            min = min,
            max = max
        )
    }
}

/**
 * Drag state of the postcode list: the dragged row, how far it has moved, the moves it makes on
 * the way, and how far the list must scroll while the row is held past an edge. A given scroll
 * threshold widens the edge, and a given scroll amount replaces the overshoot as the step. While
 * min and max hold a slot's bounds, the row moves only between them.
 */
class DragDropListState(
    val lazyListState: LazyListState,
    private val onMove: (Int, Int) -> Unit,
    private val customScrollAmount: MutableState<Int>? = null,
    private val customScrollThreshold: MutableState<Int>? = null,
    private val min: MutableState<Int?>? = null,
    private val max: MutableState<Int?>? = null,
) {
    /**
     * This is the total vertical movement in pixels since the drag started.
     */
    private var draggedDistance by mutableStateOf(0f)
    /**
     * This is a snapshot of the row as it was at drag start. Its offset remains the reference
     * point even after the row changes slots.
     */
    private var initiallyDraggedElement by mutableStateOf<LazyListItemInfo?>(null)
    var currentIndexOfDraggedItem by mutableStateOf<Int?>(null)
        private set

    /**
     * This is null when the current slot is scrolled out of view, because only visible items are
     * looked up.
     */
    private val currentElement: LazyListItemInfo?
        get() = currentIndexOfDraggedItem?.let { lazyListState.getVisibleItemInfoFor(it) }

    /**
     * This is the drawn shift: start position plus distance, minus the current slot's offset. For
     * example, start 200, distance 130, slot at 300 gives 30.
     */
    val elementDisplacement: Float?
        get() = currentElement?.let { item ->
            (initiallyDraggedElement?.offset ?: 0) + draggedDistance - item.offset
        }

    /**
     * Both ends of a row count as a hit. A point in a gap or outside the visible rows gives null.
     */
    fun getIndexByOffset(offset: Offset): Int? =
        lazyListState.layoutInfo.visibleItemsInfo
            .firstOrNull { offset.y.toInt() in it.offset..it.offsetEnd }?.index

    fun onDragStart(offset: Offset) {
        // If no row is hit, nothing is set and later onDrag calls return early.
        lazyListState.layoutInfo.visibleItemsInfo
            .firstOrNull { offset.y.toInt() in it.offset..it.offsetEnd }
            ?.also {
                currentIndexOfDraggedItem = it.index
                initiallyDraggedElement = it
            }
    }

    fun onDragInterrupted() {
        draggedDistance = 0f
        currentIndexOfDraggedItem = null
        initiallyDraggedElement = null
    }

    fun onDrag(offset: Offset) {
        draggedDistance += offset.y
        val initial = initiallyDraggedElement ?: return
        val hovered = currentElement ?: return
        val startOffset = initial.offset + draggedDistance
        val endOffset = initial.offsetEnd + draggedDistance
        lazyListState.layoutInfo.visibleItemsInfo
            .filterNot { it.offsetEnd < startOffset || it.offset > endOffset || it.index == hovered.index }
            // A row stays inside its slot: the bounds themselves are out of range.
            .filter { it.index > (min?.value ?: Int.MIN_VALUE) && it.index < (max?.value ?: Int.MAX_VALUE) }
            .firstOrNull {
                // Dragging down needs the row's end to pass a neighbour's end; dragging up needs
                // its start to pass a neighbour's start. For example, start 0..100, distance 150,
                // span 150..250, slot 0..100: this is downward, and since 250 > 200 the row at
                // 100..200 is chosen.
                if (startOffset - hovered.offset > 0) endOffset > it.offsetEnd else startOffset < it.offset
            }
            ?.also { target ->
                currentIndexOfDraggedItem?.let { onMove(it, target.index) }
                // Each later comparison and displacement is measured against this new slot.
                currentIndexOfDraggedItem = target.index
            }
    }

    /**
     * This returns a signed scroll step in pixels, or 0 when there is no drag or the row is inside
     * the edge band. The direction comes from the sign of the total distance, not the latest
     * delta.
     */
    fun checkForOverScroll(): Float {
        val initial = initiallyDraggedElement ?: return 0f
        val threshold = customScrollThreshold?.value ?: 0
        val startOffset = initial.offset + draggedDistance
        val endOffset = initial.offsetEnd + draggedDistance
        val layoutInfo = lazyListState.layoutInfo
        return when {
            // For example, viewport end 1000, threshold 50 and row end 980 give 30. A set custom
            // amount replaces that 30.
            draggedDistance > 0 -> (endOffset - (layoutInfo.viewportEndOffset - threshold))
                .takeIf { it > 0 }?.let { customScrollAmount?.value?.toFloat() ?: it }
            draggedDistance < 0 -> (startOffset - (layoutInfo.viewportStartOffset + threshold))
                .takeIf { it < 0 }?.let { customScrollAmount?.value?.let { amount -> -amount.toFloat() } ?: it }
            else -> null
        } ?: 0f
    }
}
