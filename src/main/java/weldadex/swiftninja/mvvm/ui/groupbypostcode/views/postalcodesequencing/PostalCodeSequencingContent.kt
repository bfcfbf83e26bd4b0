package weldadex.swiftninja.mvvm.ui.groupbypostcode.views.postalcodesequencing

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.bottomsheet.ModalSheet
import kotlinx.coroutines.flow.SharedFlow
import ui.toast.Toast
import ui.toast.ToastState
import ui.toast.ToastType
import weldadex.swiftninja.mvvm.ui.groupbypostcode.event.PostcodeSequencingEvent
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.PostalCodeSequencingActivityUiState
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.PostcodeToastType
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.postalcodesequencing.components.DragDropList
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.postalcodesequencing.components.PostcodeSequenceAppBar

/**
 * The postcode sequencing screen: the added-postcode sheet follows the UI events, the body draws
 * the content and the toasts over it.
 */
@Composable
fun PostalCodeSequencingContent(
    uiState: PostalCodeSequencingActivityUiState,
    uiEvent: SharedFlow<PostcodeSequencingEvent.UIEvent>,
    onUserAction: ((PostcodeSequencingEvent.UserAction) -> Unit)?
) {
    val addedPostcodeBottomSheetScaffoldState = rememberBottomSheetScaffoldState()
    LaunchedEffect(Unit) {
        uiEvent.collect(PostalCodeSequencingBottomSheetCollector(addedPostcodeBottomSheetScaffoldState))
    }
    PostalCodeSequencingContentBody(uiState, uiEvent, addedPostcodeBottomSheetScaffoldState, onUserAction)()
}

/**
 * Only ShowAddedPostcodeBottomSheet concerns the sheet; the screen handles every other event.
 */
internal suspend fun handleUIEvent(
    event: PostcodeSequencingEvent.UIEvent,
    addedPostcodeBottomSheetScaffoldState: BottomSheetScaffoldState
) {
    if (event is PostcodeSequencingEvent.UIEvent.ShowAddedPostcodeBottomSheet) {
        if (event.isShowing) {
            addedPostcodeBottomSheetScaffoldState.bottomSheetState.expand()
        } else {
            addedPostcodeBottomSheetScaffoldState.bottomSheetState.collapse()
        }
    }
}

/**
 * The app bar over the sequenced postcodes, which are dragged to change the sequence; the added
 * postcodes sheet and the unsequenced postcodes sheet with its action, filter and sort sheets.
 */
@Composable
internal fun MainContent(
    uiState: PostalCodeSequencingActivityUiState,
    uiEvent: SharedFlow<PostcodeSequencingEvent.UIEvent>,
    addedPostcodeBottomSheetScaffoldState: BottomSheetScaffoldState,
    onUserAction: ((PostcodeSequencingEvent.UserAction) -> Unit)?
) {
    BottomSheetScaffold(
        scaffoldState = addedPostcodeBottomSheetScaffoldState,
        topBar = {
            PostcodeSequenceAppBar(uiState.appBarUiState, uiState.isMapViewEnabled, onUserAction, uiState.isLoadDataInProgress)
        },
        sheetContent = {
            if (uiState.isMapViewEnabled) {
                AddedPostcodesSheetContent(
                    uiState = uiState,
                    bottomSheetScaffoldState = addedPostcodeBottomSheetScaffoldState,
                    uiEventFlow = uiEvent,
                    onUserAction = onUserAction
                )
            }
        },
        sheetPeekHeight = if (uiState.isMapViewEnabled) 140.dp else 0.dp
    ) { padding ->
        if (uiState.isMapViewEnabled) MapScreen(uiState, uiEvent, onUserAction, Modifier.padding(padding)) else Column(modifier = Modifier.padding(padding)) {
            DragDropList(
                uiState.getFilteredSequencedPostcodesUiState,
                uiState,
                { from, to ->
                    onUserAction?.invoke(PostcodeSequencingEvent.UserAction.DropItemToChangeSequence(from, to))
                },
                {
                    onUserAction?.invoke(PostcodeSequencingEvent.UserAction.ShowPostcodeChangeToast)
                },
                uiEvent,
                addedPostcodeBottomSheetScaffoldState,
                onClick = {
                    onUserAction?.invoke(PostcodeSequencingEvent.UserAction.OnSequencedPostcodeCardTap(it))
                },
                onAddPostcodeTap = { location, card ->
                    onUserAction?.invoke(
                        PostcodeSequencingEvent.UserAction.SetUnsequencedPostcodesBottomSheetVisibility(
                            ModalBottomSheetValue.Expanded, location, card?.uniqueId, card?.timeslot
                        )
                    )
                },
                onToTopClick = {
                    onUserAction?.invoke(PostcodeSequencingEvent.UserAction.ScrollPostcodeListToTop)
                }
            )
        }
    }
    ModalSheet(
        sheetValue = uiState.unsequencedPostcodesBottomSheetVisibility,
        onValueChange = {
            onUserAction?.invoke(PostcodeSequencingEvent.UserAction.SetUnsequencedPostcodesBottomSheetVisibility(it))
        }
    ) {
        UnsequencedPostcodesContent(uiState, onUserAction)
    }
    PostcodeUnSequencingFilterActionBottomSheet(uiState, onUserAction)
    PostcodeUnSequencingFilterOptionBottomSheet(uiState, onUserAction)
    PostcodeUnSequencingSortOptionBottomSheet(uiState, onUserAction)
}

/**
 * The sequence-change toast says how many postcodes were added, removed or moved; the message
 * toast reports its shown and dismissed states back.
 */
@Composable
internal fun DisplayToasts(
    uiState: PostalCodeSequencingActivityUiState,
    onUserAction: ((PostcodeSequencingEvent.UserAction) -> Unit)?
) {
    Box(modifier = Modifier.padding(top = 64.dp), contentAlignment = Alignment.TopCenter) {
        if (uiState.postcodeToastType != PostcodeToastType.NONE) {
            Toast(
                text = "${uiState.numOfPostcodesForToast} ${uiState.postcodeToastType.name.lowercase().replace('_', ' ')}",
                type = ToastType.SUCCESS,
                state = uiState.postcodeChangedToastState
            )
        }
        val toastMessage = uiState.toastMessage
        val text = toastMessage.message ?: toastMessage.messageId?.let { stringResource(it) }
        if (text != null) {
            Toast(
                text = text,
                type = toastMessage.toastType,
                state = toastMessage.toastState,
                onShow = {
                    onUserAction?.invoke(PostcodeSequencingEvent.UserAction.SetToastMessage(ToastState.SHOWN))
                },
                onDismiss = {
                    onUserAction?.invoke(PostcodeSequencingEvent.UserAction.SetToastMessage(ToastState.HIDDEN))
                }
            )
        }
    }
}
