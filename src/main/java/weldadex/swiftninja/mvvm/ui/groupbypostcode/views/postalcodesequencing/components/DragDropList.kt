/*
 * Shows postcode cards as a lazy list that can be reordered by long-press drag, with timeslot
 * header rows, an optional bottom add button and an optional go-to-top link. A pointerInput
 * modifier feeds gestures into the shared DragDropListState. On drag start it checks whether the
 * touched card may move and narrows the permitted range to two indices from
 * findSlotAbleCardListIndex. Each drag step moves the item and may launch one auto-scroll job, and
 * end or cancel clears the range. While items are composed, that same minIndex/maxIndex range is
 * read to flag cards outside it. Helper composables scroll the list to its first or last item on
 * UI events and whenever a bottom sheet expands.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.views.postalcodesequencing.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import weldadex.swiftninja.R
import weldadex.swiftninja.mvvm.ui.groupbypostcode.event.PostcodeSequencingEvent
import weldadex.swiftninja.mvvm.ui.groupbypostcode.transformer.findSlotAbleCardListIndex
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.PostalCodeSequencingActivityUiState
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.PostcodeCardUiState
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.WaypointToAddLocation
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.base.DragDropListState
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.base.PostcodeCard
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.base.rememberDragDropListState
import kotlinx.coroutines.flow.Flow
import app.theme.AppTheme
import app.ui.button.ClickableLabel

/** Empty 100dp-tall spacer item for the lazy list. */
internal val spacerItem: @Composable LazyItemScope.() -> Unit = {
    Box(Modifier.height(100.dp))
}

/**
 * onDragStop runs only when a drag ends normally, not when it is cancelled; taps, add-button taps
 * and header add taps are each reported with the card they belong to.
 */
@Composable
@Suppress("LongParameterList")
fun DragDropList(
    items: List<PostcodeCardUiState>,
    uiState: PostalCodeSequencingActivityUiState,
    onMove: (Int, Int) -> Unit,
    onDragStop: (() -> Unit)?,
    uiEvent: Flow<PostcodeSequencingEvent.UIEvent>? = null,
    state: BottomSheetScaffoldState? = null,
    showGoToTopButton: Boolean = false,
    showAddPostcodeButton: Boolean = true,
    allowToShowAddPostcodeToMiddle: Boolean = true,
    modifier: Modifier = Modifier,
    onClick: ((PostcodeCardUiState) -> Unit)?,
    onAddPostcodeTap: ((WaypointToAddLocation, PostcodeCardUiState?) -> Unit)? = null,
    onToTopClick: (() -> Unit)? = null,
    onAddToTopOfTimeslot: ((PostcodeCardUiState) -> Unit)? = null,
    isTapOnCardEnabled: Boolean = true,
    isDragEnabled: Boolean = true
) {
    val coroutineScope = rememberCoroutineScope()
    // Holds the latest auto-scroll coroutine so handleOverScroll can skip launching another while
    // one is still active.
    var overScrollJob by remember { mutableStateOf<Job?>(null) }
    // minIndex and maxIndex are passed as MutableState objects rather than values, so the drag
    // state sees the bounds set in onDragStart; null means no bound on that side.
    var minIndex = remember { mutableStateOf<Int?>(null) }
    var maxIndex = remember { mutableStateOf<Int?>(null) }
    val dragDropListState =
        rememberDragDropListState(onMove = onMove, min = minIndex, max = maxIndex)
    // The gesture block is keyed on Unit and is not restarted, so its lambdas read the current
    // cards through this remembered state rather than the items parameter captured at first
    // composition.
    val listState = remember { mutableStateOf(items) }

    // Copies each new items list into listState after composition, keeping the drag callbacks in
    // step with the displayed list.
    LaunchedEffect(key1 = items) {
        listState.value = items
    }
    HandleUIEvents(uiEvent, dragDropListState)

    ScrollOnBottomSheetExpand(state, dragDropListState)

    val newModifier = modifier
        .pointerInput(Unit) {
            // When drag is disabled at the time the block starts, the block returns without
            // installing any gesture detector.
            if (!isDragEnabled) return@pointerInput
            detectDragGesturesAfterLongPress(
                onDrag = { change, offset ->
                    change.consume()
                    dragDropListState.onDrag(offset = offset)
                    handleOverScroll(
                        dragDropListState = dragDropListState,
                        scope = coroutineScope,
                        overScrollJob = overScrollJob
                    ) { job -> overScrollJob = job }
                },
                onDragStart = { offset ->
                    handleDragStart(
                        offset = offset,
                        dragDropListState = dragDropListState,
                        listState = listState.value,
                        uiState = uiState
                    ) { currentMovingCard ->
                        val cardIndices =
                            listState.value.findSlotAbleCardListIndex(currentMovingCard)
                        // The first two indices become the lower and upper bounds; if fewer than
                        // two are returned, the previous values stay, which are null after any
                        // earlier drag ended or was cancelled.
                        if (cardIndices.size >= 2) {
                            minIndex.value = cardIndices[0]
                            maxIndex.value = cardIndices[1]
                        }
                    }
                },
                onDragEnd = {
                    minIndex.value = null
                    maxIndex.value = null
                    dragDropListState.onDragInterrupted()
                    onDragStop?.invoke()
                },
                onDragCancel = {
                    minIndex.value = null
                    maxIndex.value = null
                    dragDropListState.onDragInterrupted()
                },
            )
        }
        .fillMaxWidth()

    LazyColumn(modifier = newModifier, state = dragDropListState.lazyListState) {
        // Bounds are exclusive: with min 2 and max 7, indices 3 to 6 are in range, and indices 0
        // to 2 and 7 onward are flagged. With both bounds null, no card is flagged.
        itemsIndexed(items = items) { index, item ->
            // Cards outside the slot range of the dragged card are flagged
            val newItem = item.copy(
                isOutOfSlotRange = index >= (maxIndex.value ?: Int.MAX_VALUE) ||
                    index <= (minIndex.value ?: Int.MIN_VALUE)
            )
            if (newItem.isHeaderCard) {
                TimeslotHeader(
                    state = uiState,
                    item = newItem,
                    onAddToTopOfTimeslot = onAddToTopOfTimeslot
                )
            } else {
                Column(
                    modifier = Modifier
                        .composed {
                            // Only the item at the dragged index is translated by the drag
                            // displacement; every other card is drawn at its layout position.
                            val currentIndexOfDraggedItem = dragDropListState.currentIndexOfDraggedItem
                            val elementDisplacement =
                                if (currentIndexOfDraggedItem == index)
                                    dragDropListState.elementDisplacement
                                else
                                    null
                            Modifier.graphicsLayer { translationY = elementDisplacement ?: 0f }
                        }
                        .background(
                            color = AppTheme.colors.cardBackground
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    val cardState =
                        if (dragDropListState.currentIndexOfDraggedItem != null)
                            // During a drag every card gets isDragging set, true only for the
                            // dragged index; outside a drag the card state is passed unchanged.
                            newItem.copy(isDragging = index == dragDropListState.currentIndexOfDraggedItem)
                        else
                            newItem
                    // Cards are compared by postcode, so the card matching the last sequenced
                    // postcode never gets the always-visible add button, and none do when
                    // allowToShowAddPostcodeToMiddle is false.
                    val showAddPostcodesForTimeSlot =
                        newItem.postcode != uiState.sequencedPostcodesUiState.last().postcode && allowToShowAddPostcodeToMiddle
                    PostcodeCard(
                        state = cardState,
                        uiState = uiState,
                        numOfSelectedSequencedPostcodes = uiState.numOfSelectedSequencedPostcodes,
                        alwaysShowAddPostcodeButton = showAddPostcodesForTimeSlot,
                        onClick = { if (isTapOnCardEnabled) onClick?.invoke(newItem) },
                        onAddPostcodeTap = { onAddPostcodeTap?.invoke(it, newItem) }
                    )
                }
            }
        }
        // The bottom add button follows the cards, and its own state checks may still hide or
        // disable it.
        if (showAddPostcodeButton) {
            item {
                AddPostcodeButton(
                    location = WaypointToAddLocation.BOTTOM,
                    state = uiState,
                    onClick = { onAddPostcodeTap?.invoke(it, null) }
                )
            }
        }
        if (showGoToTopButton) {
            item {
                GoToTopButton(uiState, onToTopClick)
            }
        } else {
            // When the go-to-top link is hidden, an empty box takes its place as the final list
            // item.
            item { Box(modifier = Modifier) }
        }
    }
}

/**
 * The space under the link is 100dp when getShowMapMainButton() is true and 20dp otherwise.
 */
@Composable
private fun GoToTopButton(state: PostalCodeSequencingActivityUiState, onToTopClick: (() -> Unit)?) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = AppTheme.dimensions.contentPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ClickableLabel(
            text = stringResource(R.string.go_to_top),
            onClick = { onToTopClick?.invoke() },
            icon = R.drawable.thin_long_arrow,
            rotation = 90f
        )
        Box(
            modifier = Modifier.height(if (state.getShowMapMainButton()) 100.dp else 20.dp)
        )
    }
}

/**
 * A null timeslot shows as empty text, and the weighted spacer pushes the timeslot to the row's
 * end. The add button below uses the MIDDLE location, but its tap reports the header item instead
 * of the location. It gets a top border unless the timeslot is blocked.
 */
@Composable
private fun TimeslotHeader(
    state: PostalCodeSequencingActivityUiState,
    item: PostcodeCardUiState,
    onAddToTopOfTimeslot: ((PostcodeCardUiState) -> Unit)? = null,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .background(color = AppTheme.colors.headerBackground)
                .fillMaxWidth()
                .padding(AppTheme.dimensions.contentPadding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Icon(
                painter = painterResource(id = R.drawable.icon_l_clock),
                contentDescription = null,
                modifier = Modifier
                    .size(AppTheme.dimensions.iconSize),
                tint = Color.Unspecified,
            )
            Spacer(
                modifier = Modifier.width(AppTheme.dimensions.iconSpacing)
            )
            Box(
                modifier = Modifier.padding(top = 2.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = stringResource(R.string.delivery_time),
                    style = AppTheme.typography.body.copy(color = AppTheme.colors.labelText)
                )
            }
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = item.timeslot ?: "",
                style = AppTheme.typography.body
            )
        }
        if (item.isHasAddToTopButton) {
            AddPostcodeButton(
                location = WaypointToAddLocation.MIDDLE,
                state = state,
                onClick = { onAddToTopOfTimeslot?.invoke(item) },
                isShowBorderTop = !item.isBlockedTimeslot
            )
        }
    }
}

@Composable
private fun HandleUIEvents(
    uiEvent: Flow<PostcodeSequencingEvent.UIEvent>?,
    dragDropListState: DragDropListState
) {
    // Collection restarts whenever a different flow instance is passed; a null flow collects
    // nothing.
    LaunchedEffect(key1 = uiEvent) {
        uiEvent?.collect { event ->
            if (event == PostcodeSequencingEvent.UIEvent.ScrollPostcodeListToLastItem) {
                // The total item count is used as the target index for the "last item" scroll.
                dragDropListState.lazyListState.scrollToItem(dragDropListState.lazyListState.layoutInfo.totalItemsCount)
            } else if (event == PostcodeSequencingEvent.UIEvent.ScrollPostcodeListToFirstItem) {
                dragDropListState.lazyListState.scrollToItem(0)
            }
        }
    }
}

@Composable
private fun ScrollOnBottomSheetExpand(
    state: BottomSheetScaffoldState?,
    dragDropListState: DragDropListState
) {
    // Track bottom sheet state and scroll to last item when it expands
    val bottomSheetState = state?.bottomSheetState?.currentValue
    // Keyed on the sheet's current value, so the effect reruns each time the sheet settles into a
    // new value and scrolls only when that value is Expanded.
    LaunchedEffect(key1 = bottomSheetState) {
        if (state?.bottomSheetState?.currentValue == BottomSheetValue.Expanded) {
            dragDropListState.lazyListState.scrollToItem(dragDropListState.lazyListState.layoutInfo.totalItemsCount)
        }
    }
}

/**
 * Starts a drag only for a movable card that is not a header; onDragItem is called only when a
 * card was found at the offset.
 */
private fun handleDragStart(
    offset: Offset,
    dragDropListState: DragDropListState,
    listState: List<PostcodeCardUiState>,
    uiState: PostalCodeSequencingActivityUiState,
    onDragItem: ((PostcodeCardUiState) -> Unit)? = null
) {
    // Get the index of the item that is being dragged
    val index = dragDropListState.getIndexByOffset(offset)?.toInt()
    val item = index?.let { listState.getOrNull(it) }

    // Without scan-into-bucket, a card may move if it is marked movable or if the route has not
    // started. For example, with the route not started, a card with isCardMoveable false can still
    // move. With scan-into-bucket, any card without a scanned parcel may move, and an offset that
    // hits no card also counts as movable.
    val isMoveable = if (!uiState.isScanIntoBucketEnabled()) {
        (item != null && item.isCardMoveable) || !uiState.isRouteStarted
    } else {
        (item == null || !item.isCardHasScannedParcel())
    }

    // Don't start dragging if the item is a header card or is not moveable
    if ((item == null || !item.isHeaderCard) && isMoveable) {
        // The drag begins in the shared state before the range callback runs, so the bounds are
        // set right after the drag has started.
        dragDropListState.onDragStart(offset)
        item?.let { onDragItem?.invoke(it) }
    }
}


/**
 * The job is returned through updateJob because the overScrollJob parameter is only a copy of the
 * caller's state value.
 */
private fun handleOverScroll(
    dragDropListState: DragDropListState,
    scope: CoroutineScope,
    overScrollJob: Job?,
    updateJob: (Job?) -> Unit
) {
    // Calculate the amount to scroll when over scrolling
    if (overScrollJob?.isActive == true) {
        return
    }

    // A non-zero amount from checkForOverScroll launches a scroll and stores its job; a zero
    // amount stores null, so the next drag step can launch again.
    dragDropListState
        .checkForOverScroll()
        .takeIf { it != 0f }
        ?.let { scrollAmount ->
            updateJob(
                scope.launch {
                    dragDropListState.lazyListState.scrollBy(scrollAmount)
                }
            )
        }
        ?: updateJob(null)
}
