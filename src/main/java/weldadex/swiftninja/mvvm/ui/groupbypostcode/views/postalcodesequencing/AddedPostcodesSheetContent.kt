/*
 * Draws the body of a bottom sheet that lists sequenced postcodes: a rounded surface column with a
 * drag handle on top, then one of three bodies chosen from uiState. While data loads it shows
 * placeholder cards; once sequenced postcodes exist it shows a select-all bar above a tap-only
 * list; otherwise it shows a hint, but only when the map view is enabled. Taps from the child
 * components become PostcodeSequencingEvent.UserAction values sent through the optional
 * onUserAction callback. The list's height follows the sheet's collapsed or expanded state.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.views.postalcodesequencing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import app.theme.AppTheme

import weldadex.swiftninja.R
import weldadex.swiftninja.mvvm.ui.groupbypostcode.event.PostcodeSequencingEvent
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.PostalCodeSequencingActivityUiState
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.base.PostcodeCard
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.base.SelectAllPostcodeButton
import weldadex.swiftninja.mvvm.ui.groupbypostcode.views.postalcodesequencing.components.DragDropList

import kotlinx.coroutines.flow.Flow

/**
 * Both event parameters default to null; with no onUserAction, every tap and button press still
 * renders but sends nothing.
 */
@Composable
fun AddedPostcodesSheetContent(
    modifier: Modifier = Modifier,
    uiState: PostalCodeSequencingActivityUiState,
    bottomSheetScaffoldState: BottomSheetScaffoldState,
    uiEventFlow: Flow<PostcodeSequencingEvent.UIEvent>? = null,
    onUserAction: ((PostcodeSequencingEvent.UserAction) -> Unit)? = null
) {
    // The outer column always uses a fresh Modifier, while the caller's modifier is applied only
    // to the Header.
    Column(
        modifier = Modifier
            .semantics { this.testTag = "map_view_drawer_handle" }
            .background(
                MaterialTheme.colors.surface,
                RoundedCornerShape(
                    topStart = AppTheme.dimensions.sheetTopSpacing,
                    topEnd = AppTheme.dimensions.sheetTopSpacing
                )
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The handle is always drawn, whatever the loading or list state.
        Header(modifier = modifier)

        // The checks run in order, so loading wins over existing data. With loading off, an empty
        // list and the map view disabled, nothing appears below the handle.
        if(uiState.isLoadDataInProgress) {
            LoadingPostcodeCards()
        } else if(uiState.sequencedPostcodesUiState.isNotEmpty()) {
            SelectAllPostcodeButtonSection(uiState, onUserAction)
            PostcodeListSection(uiState, bottomSheetScaffoldState, uiEventFlow, onUserAction)
        } else if(uiState.isMapViewEnabled) {
            NoPostcodesMessage()
        }
    }
}

@Composable
private fun Header(modifier: Modifier = Modifier) {
    // The top padding reuses sheetTopSpacing, the same value that rounds the sheet's top corners.
    Box(
        modifier = modifier
            .padding(top = AppTheme.dimensions.sheetTopSpacing)
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // Drag handle of the bottom sheet
        Box(
            modifier = Modifier
                .width(AppTheme.dimensions.handleWidth)
                .height(AppTheme.dimensions.handleHeight)
                .background(
                    color = AppTheme.colors.handleColor,
                    shape = RoundedCornerShape(16.dp)
                )
        )
    }
}

@Composable
private fun LoadingPostcodeCards() {
    Column(modifier = Modifier.fillMaxWidth()) {
        // A fixed ten placeholder cards stand in for the list, whatever the real postcode count
        // will be.
        repeat(10) {
            PostcodeCard(isLoading = true)
        }
    }
}

@Composable
private fun NoPostcodesMessage() {
    // The fixed 140dp height keeps the sheet about as tall as a short list, with the hint centred
    // in it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(140.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The hint takes the body text style, changing only its colour.
        Text(
            text = stringResource(R.string.tap_circle_in_map_to_sequence),
            modifier = Modifier.padding(12.dp),
            textAlign = TextAlign.Center,
            style = AppTheme.typography.bodyText.copy(color = AppTheme.colors.hintTextColor)
        )
    }
}

@Composable
private fun PostcodeListSection(
    uiState: PostalCodeSequencingActivityUiState,
    bottomSheetScaffoldState: BottomSheetScaffoldState,
    uiEventFlow: Flow<PostcodeSequencingEvent.UIEvent>? = null,
    onUserAction: ((PostcodeSequencingEvent.UserAction) -> Unit)?
) {
    // When the sheet is collapsed the list box is limited to 100dp, so only its top shows. In any
    // other sheet state no height is set and the list takes its natural size.
    val modifier =
        if (bottomSheetScaffoldState.bottomSheetState.currentValue == BottomSheetValue.Collapsed)
            Modifier.height(100.dp)
        else Modifier

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The list is fed the filtered postcodes, while the full uiState is passed alongside.
        // Cards respond to taps only, with dragging turned off here.
        DragDropList(
            uiState.getFilteredSequencedPostcodesUiState,
            uiState,
            { from, to ->
                onUserAction?.invoke(PostcodeSequencingEvent.UserAction.DropItemToChangeSequence(from, to))
            },
            {
                // This callback takes no arguments and only forwards ShowPostcodeChangeToast.
                onUserAction?.invoke(PostcodeSequencingEvent.UserAction.ShowPostcodeChangeToast)
            },
            uiEventFlow,
            bottomSheetScaffoldState,
            isTapOnCardEnabled = true,
            isDragEnabled = false,
            onClick = {
                onUserAction?.invoke(PostcodeSequencingEvent.UserAction.OnSequencedPostcodeCardTap(it))
            },
            onToTopClick = {
                onUserAction?.invoke(PostcodeSequencingEvent.UserAction.ScrollPostcodeListToTop)
            }
        )
    }
}

@Composable
private fun SelectAllPostcodeButtonSection(
    uiState: PostalCodeSequencingActivityUiState,
    onUserAction: ((PostcodeSequencingEvent.UserAction) -> Unit)?
) {
    // The total counts every sequenced postcode, not the filtered list shown below. For example,
    // with 12 sequenced and 5 passing the filter, the button still reports a total of 12.
    val numOfTotalAddedPostcodes = uiState.sequencedPostcodesUiState.size
    val numOfSelectedSequencedPostcodes = uiState.numOfSelectedSequencedPostcodes

    // Select-all and clear only send their events; the selected count shown here changes only when
    // a new uiState arrives.
    SelectAllPostcodeButton(
        count = numOfSelectedSequencedPostcodes,
        total = numOfTotalAddedPostcodes,
        false,
        onSelectAll = {
            onUserAction?.invoke(PostcodeSequencingEvent.UserAction.SelectAllSequencedPostcodes)
        },
        onClear = {
            onUserAction?.invoke(PostcodeSequencingEvent.UserAction.ClearSequencedPostcodeSelection)
        }
    )
}
