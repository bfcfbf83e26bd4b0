/*
 * Builds the postcode sequencing screen from one PostalCodeSequencingActivityUiState. Taps, drags
 * and sheet dismissals become PostcodeSequencingEvent.UserAction values passed to onUserAction;
 * only the filter draft is held locally. The UI event stream is collected once to drive the
 * added-postcodes sheet, and the same stream is handed to the map and the drag list. The scaffold
 * shows the map or the draggable list depending on isMapViewEnabled, the floating buttons follow
 * it, and each modal sheet reads its own visibility field and reports changes back through an
 * action.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.views.postalcodesequencing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.bottomsheet.ModalHeaderSheet
import app.bottomsheet.ModalSheet
import app.theme.AppTheme
import app.theme.ThemeDefaults
import app.ui.button.ActionButton
import app.ui.button.ClickableLabel
import kotlinx.coroutines.flow.SharedFlow
import ui.toast.Toast
import ui.toast.ToastState
import ui.toast.ToastType
import weldadex.swiftninja.R
import weldadex.swiftninja.mvvm.ui.groupbypostcode.event.PostcodeSequencingEvent
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.PostalCodeSequencingActivityUiState
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.PostcodeToastType
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.WaypointToAddLocation
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.base.SearchBar
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.postalcodesequencing.components.DragDropList
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.postalcodesequencing.components.PostcodeSequenceAppBar
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.postalcodesequencing.components.PostcodeSequencingFilterAction
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.postalcodesequencing.components.PostcodeSequencingFilterOption
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.routewaypointspostalcode.SheetBody
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.routewaypointspostalcode.components.Dot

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
    // Created here, above the body, so the collector and the scaffold share one sheet state.
    val addedPostcodeBottomSheetScaffoldState = rememberBottomSheetScaffoldState()
    // Keyed on Unit: collection starts once and runs while this composable stays composed. It is
    // not restarted if a different uiEvent flow is passed in.
    LaunchedEffect(Unit) {
        uiEvent.collect(PostalCodeSequencingBottomSheetCollector(addedPostcodeBottomSheetScaffoldState))
    }
    // The trailing () invokes the composable that PostalCodeSequencingContentBody returns, in this
    // same composition.
    PostalCodeSequencingContentBody(uiState, uiEvent, addedPostcodeBottomSheetScaffoldState, onUserAction)()
}

/**
 * Only ShowAddedPostcodeBottomSheet concerns the sheet; the screen handles every other event.
 */
internal suspend fun handleUIEvent(
    event: PostcodeSequencingEvent.UIEvent,
    addedPostcodeBottomSheetScaffoldState: BottomSheetScaffoldState
) {
    // Every other event type returns without effect, so any UI event may be passed here.
    if (event is PostcodeSequencingEvent.UIEvent.ShowAddedPostcodeBottomSheet) {
        if (event.isShowing) {
            // expand and collapse suspend until the sheet animation finishes, so a caller that
            // awaits this waits for the animation.
            addedPostcodeBottomSheetScaffoldState.bottomSheetState.expand()
        } else {
            addedPostcodeBottomSheetScaffoldState.bottomSheetState.collapse()
        }
    }
}

/**
 * The app bar (with the sequenced postcodes' search) over the sequenced postcodes, which are dragged
 * to change the sequence, their action button and call to action; the added postcodes sheet, the
 * unsequenced postcodes sheet with its action, filter and sort sheets, and every other sheet the
 * state opens.
 */
@Composable
internal fun MainContent(
    uiState: PostalCodeSequencingActivityUiState,
    uiEvent: SharedFlow<PostcodeSequencingEvent.UIEvent>,
    addedPostcodeBottomSheetScaffoldState: BottomSheetScaffoldState,
    onUserAction: ((PostcodeSequencingEvent.UserAction) -> Unit)?
) {
    // In list view the sheet content is empty and the peek height is 0dp, so the added-postcodes
    // sheet appears only in map view, peeking 140dp.
    BottomSheetScaffold(
        scaffoldState = addedPostcodeBottomSheetScaffoldState,
        topBar = {
            Column {
                PostcodeSequenceAppBar(uiState.appBarUiState, uiState.isMapViewEnabled, onUserAction, uiState.isLoadDataInProgress)
                // The bar shows only while the search page is active. Typing and clearing both go
                // through actions, so the text shown is always the state's searchQuery.
                if (uiState.sequencedPostcodesSearch.isSearchPageActive) {
                    SearchBar(
                        modifier = Modifier.padding(horizontal = ThemeDefaults.spacing.screenPadding),
                        text = uiState.sequencedPostcodesSearch.searchQuery,
                        onTextChange = { onUserAction?.invoke(PostcodeSequencingEvent.UserAction.SetSearchQuery(it)) },
                        onTextCleared = { onUserAction?.invoke(PostcodeSequencingEvent.UserAction.ClearSearch) },
                        placeHolder = ""
                    )
                }
            }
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
            // The list shows the filtered sequenced postcodes. Every add tap opens the unsequenced
            // sheet expanded, sending the chosen location plus the anchor card's uniqueId and
            // timeslot; a null card sends nulls for both. A timeslot header always sends
            // TOP_OF_TIMESLOT with the header's own id and timeslot.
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
                showGoToTopButton = true,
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
                },
                onAddToTopOfTimeslot = { header ->
                    onUserAction?.invoke(
                        PostcodeSequencingEvent.UserAction.SetUnsequencedPostcodesBottomSheetVisibility(
                            ModalBottomSheetValue.Expanded, WaypointToAddLocation.TOP_OF_TIMESLOT, header.uniqueId, header.timeslot
                        )
                    )
                }
            )
        }
    }
    // The buttons come before the sheets: an open sheet lies over them and its own buttons take the finger.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomEnd) {
        // The filter action button appears only in list view; the main button is drawn in both
        // views.
        Column(horizontalAlignment = Alignment.End) {
            if (!uiState.isMapViewEnabled) SequencedPostcodesActionButton(uiState, onUserAction)
            SequencedPostcodesMainButton(uiState, onUserAction)
        }
    }
    // Dismissing this sheet sends only the new value, without the location and anchor that the add
    // taps send.
    ModalSheet(
        sheetValue = uiState.unsequencedPostcodesBottomSheetVisibility,
        onValueChange = {
            onUserAction?.invoke(PostcodeSequencingEvent.UserAction.SetUnsequencedPostcodesBottomSheetVisibility(it))
        }
    ) {
        UnsequencedPostcodesContent(uiState, onUserAction)
    }
    // The unsequenced filter action, filter option and sort sheets are drawn here; their contents
    // are not shown in this file, so what they display and send is not described here.
    PostcodeUnSequencingFilterActionBottomSheet(uiState, onUserAction)
    PostcodeUnSequencingFilterOptionBottomSheet(uiState, onUserAction)
    PostcodeUnSequencingSortOptionBottomSheet(uiState, onUserAction)
    // Each sheet reads its own visibility field, so opening the option sheet from the action sheet
    // leaves the action sheet open until Apply hides both.
    PostcodeSequencingFilterActionBottomSheet(uiState, onUserAction)
    PostcodeSequencingFilterOptionBottomSheet(uiState, onUserAction)
    // The list-view tutorial has four text steps and the map-view tutorial three, each with its
    // own visibility field and action.
    TutorialBottomSheet(
        uiState.appBarUiState.isTutorialVisible,
        { onUserAction?.invoke(PostcodeSequencingEvent.UserAction.SetTutorialBottomSheetVisible(it)) },
        with(ComposableSingletonsPostalCodeSequencingContent) { listOf(editSequenceTutorialText1, editSequenceTutorialText2, editSequenceTutorialText3, editSequenceTutorialText4) }
    )
    TutorialBottomSheet(
        uiState.appBarUiState.isMapViewTutorialVisible,
        { onUserAction?.invoke(PostcodeSequencingEvent.UserAction.SetMapViewTutorialBottomSheetVisible(it)) },
        with(ComposableSingletonsPostalCodeSequencingContent) { listOf(mapViewTutorialText1, mapViewTutorialText2, mapViewTutorialText3) }
    )
    // This sheet has only a confirm button, which sends Hidden; there is no cancel.
    ModalSheet(
        title = stringResource(R.string.new_postal_codes_found_title),
        sheetValue = uiState.newPostcodeFoundVisibility,
        onValueChange = { onUserAction?.invoke(PostcodeSequencingEvent.UserAction.SetNewPostcodeFoundVisibility(it)) }
    ) {
        SheetBody(
            message = { Text(stringResource(R.string.new_postal_codes_found_description), style = AppTheme.typography.body) },
            confirmText = stringResource(R.string.text_okay),
            onConfirm = {
                onUserAction?.invoke(PostcodeSequencingEvent.UserAction.SetNewPostcodeFoundVisibility(ModalBottomSheetValue.Hidden))
            },
            onCancel = null
        )
    }
    // Confirm sends ConfirmStartRoute and does not itself hide the sheet; only cancel or a
    // dismissal sends Hidden.
    ModalSheet(
        title = stringResource(R.string.cta_start_route),
        sheetValue = uiState.showStartRouteConfirmationBottomSheetVisibility,
        onValueChange = { onUserAction?.invoke(PostcodeSequencingEvent.UserAction.SetShowStartRouteConfirmSheetVisible(it)) }
    ) {
        SheetBody(
            message = null,
            confirmText = stringResource(R.string.confirm_and_start_route),
            onConfirm = { onUserAction?.invoke(PostcodeSequencingEvent.UserAction.ConfirmStartRoute) },
            onCancel = {
                onUserAction?.invoke(PostcodeSequencingEvent.UserAction.SetShowStartRouteConfirmSheetVisible(ModalBottomSheetValue.Hidden))
            }
        )
    }
    // The sequence conflicts with the server's: only a refresh of the route closes it.
    ModalHeaderSheet(
        headerText = stringResource(R.string.conflicting_sequence_title),
        value = uiState.promptToRefreshRouteVisibility,
        onStateChanged = {},
        disallowHidden = true,
        hideCloseIcon = true
    ) {
        SheetBody(
            message = { Text(stringResource(R.string.conflicting_sequence_message_v2), style = AppTheme.typography.body) },
            confirmText = stringResource(R.string.conflicting_sequence_button),
            onConfirm = { onUserAction?.invoke(PostcodeSequencingEvent.UserAction.RefreshRouteTap) },
            onCancel = null
        )
    }
}

/**
 * Opens the sequenced postcodes' action sheet; a dot marks it while their filter is active.
 */
@Composable
private fun SequencedPostcodesActionButton(
    uiState: PostalCodeSequencingActivityUiState,
    onUserAction: ((PostcodeSequencingEvent.UserAction) -> Unit)?
) {
    // With TopEnd alignment in this Box, the dot sits over the button's top-right corner.
    Box(modifier = Modifier.padding(end = ThemeDefaults.spacing.screenPadding), contentAlignment = Alignment.TopEnd) {
        FloatingActionButton(
            onClick = {
                onUserAction?.invoke(PostcodeSequencingEvent.UserAction.SetFilterActionBottomSheetVisible(ModalBottomSheetValue.Expanded))
            },
            modifier = Modifier.size(50.dp),
            shape = CircleShape,
            backgroundColor = ThemeDefaults.colors.primary,
            content = ComposableSingletonsPostalCodeSequencingContent.filterActionIcon
        )
        if (uiState.postcodeSequencedFilter.isHasActiveFilter) {
            Dot()
        }
    }
}

/**
 * Removes the selected postcodes from the sequence, or confirms it once every postcode is
 * sequenced; with none sequenced, a new sequence is made from the unsequenced postcodes.
 */
@Composable
private fun SequencedPostcodesMainButton(
    uiState: PostalCodeSequencingActivityUiState,
    onUserAction: ((PostcodeSequencingEvent.UserAction) -> Unit)?
) {
    // The first matching branch wins. For example, two selected postcodes show "remove" even when
    // getShowMapMainButton is true. When no branch applies, for instance an empty list while data
    // is still loading, the function returns and no button is drawn.
    val (text, action) = when {
        uiState.numOfSelectedSequencedPostcodes > 0 ->
            R.string.cta_remove_from_sequence to PostcodeSequencingEvent.UserAction.RemoveSelectedSequencedPostcodes
        uiState.getShowMapMainButton() -> R.string.cta_confirm_sequence to PostcodeSequencingEvent.UserAction.ConfirmSequence
        uiState.sequencedPostcodesUiState.isEmpty() && !uiState.isLoadDataInProgress ->
            R.string.create_new_sequence to PostcodeSequencingEvent.UserAction.CreateNewSequence
        else -> return
    }
    // Only the removal action is compared here, so only the remove button is drawn as dangerous.
    ActionButton(
        text = stringResource(text),
        onClick = { onUserAction?.invoke(action) },
        modifier = Modifier.padding(ThemeDefaults.spacing.screenPadding).fillMaxWidth(),
        isDanger = action == PostcodeSequencingEvent.UserAction.RemoveSelectedSequencedPostcodes
    )
}

/**
 * The sequenced postcodes' filter, scan and search; search hides this sheet so the bar shows.
 */
@Composable
private fun PostcodeSequencingFilterActionBottomSheet(
    uiState: PostalCodeSequencingActivityUiState,
    onUserAction: ((PostcodeSequencingEvent.UserAction) -> Unit)?
) {
    ModalSheet(
        title = stringResource(R.string.filter_sequence_select_action),
        sheetValue = uiState.postcodeSequenceFilterActionVisible,
        onValueChange = { onUserAction?.invoke(PostcodeSequencingEvent.UserAction.SetFilterActionBottomSheetVisible(it)) }
    ) {
        // Search toggles the search page, so a second tap closes the bar; then the action sheet is
        // hidden, in that order.
        PostcodeSequencingFilterAction(
            uiState = uiState.postcodeSequencedFilter,
            onFilterClick = {
                onUserAction?.invoke(PostcodeSequencingEvent.UserAction.SetFilterOptionBottomSheetVisible(ModalBottomSheetValue.Expanded))
            },
            onBarcodeClick = { onUserAction?.invoke(PostcodeSequencingEvent.UserAction.ScanBarcodeClick(true)) },
            onSearchClick = {
                onUserAction?.invoke(PostcodeSequencingEvent.UserAction.SetSearchPageVisible(!uiState.sequencedPostcodesSearch.isSearchPageActive))
                onUserAction?.invoke(PostcodeSequencingEvent.UserAction.SetFilterActionBottomSheetVisible(ModalBottomSheetValue.Hidden))
            }
        )
    }
}

/**
 * The tags are edited locally and applied together, which closes this sheet and the action sheet.
 */
@Composable
private fun PostcodeSequencingFilterOptionBottomSheet(
    uiState: PostalCodeSequencingActivityUiState,
    onUserAction: ((PostcodeSequencingEvent.UserAction) -> Unit)?
) {
    ModalSheet(
        title = stringResource(R.string.filter_by),
        sheetValue = uiState.postcodeSequenceFilterOptionVisible,
        onValueChange = { onUserAction?.invoke(PostcodeSequencingEvent.UserAction.SetFilterOptionBottomSheetVisible(it)) }
    ) {
        // remember has no key: the draft is copied from the state when this content is first
        // composed and kept while it stays composed, so edits stay local until Apply.
        val filterState = remember { mutableStateOf(uiState.postcodeSequencedFilter) }
        // Apply sends only the draft's selectedTags, not its job types, then hides the option
        // sheet and the action sheet.
        PostcodeSequencingFilterOption(
            uiState = filterState,
            onApply = {
                onUserAction?.invoke(PostcodeSequencingEvent.UserAction.UpdateFilter(filterState.value.selectedTags))
                onUserAction?.invoke(PostcodeSequencingEvent.UserAction.SetFilterOptionBottomSheetVisible(ModalBottomSheetValue.Hidden))
                onUserAction?.invoke(PostcodeSequencingEvent.UserAction.SetFilterActionBottomSheetVisible(ModalBottomSheetValue.Hidden))
            }
        )
    }
}

/**
 * The tutorial of the list or the map view, one text a step.
 */
@Composable
private fun TutorialBottomSheet(
    sheetValue: ModalBottomSheetValue,
    onValueChange: (ModalBottomSheetValue) -> Unit,
    steps: List<@Composable () -> Unit>
) {
    ModalSheet(title = stringResource(R.string.option_tutorial), sheetValue = sheetValue, onValueChange = onValueChange) {
        Column(
            modifier = Modifier.padding(end = AppTheme.spacing.medium, bottom = AppTheme.spacing.medium),
            verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.spacingS)
        ) {
            // Steps are drawn in list order, each spaced by spacingS.
            steps.forEach { it() }
        }
    }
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
    // Both toasts sit 64dp below the top, centred, in the same Box.
    Box(modifier = Modifier.padding(top = 64.dp), contentAlignment = Alignment.TopCenter) {
        // The text is the count followed by the toast type's name, lower-cased with underscores
        // turned into spaces: a count of 3 with a type named A_B reads "3 a b".
        if (uiState.postcodeToastType != PostcodeToastType.NONE) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Toast(
                    text = "${uiState.numOfPostcodesForToast} ${uiState.postcodeToastType.name.lowercase().replace('_', ' ')}",
                    type = ToastType.SUCCESS,
                    state = uiState.postcodeChangedToastState
                )
                // Undo is shown whenever the type is not NONE, whatever state the toast itself is
                // in.
                ClickableLabel(
                    text = stringResource(R.string.snackbar_message_delete_undo_action),
                    onClick = { onUserAction?.invoke(PostcodeSequencingEvent.UserAction.UndoLastOperation) }
                )
            }
        }
        val toastMessage = uiState.toastMessage
        // A literal message takes precedence over messageId; with neither set, no message toast is
        // drawn.
        val text = toastMessage.message ?: toastMessage.messageId?.let { stringResource(it) }
        if (text != null) {
            // The toast reports SHOWN and HIDDEN back, so the state tracks whether it is on
            // screen.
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
