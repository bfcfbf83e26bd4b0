/*
 * Shows two bottom sheets for recording where a parcel was placed. PlacedAtLocationDialog offers
 * three preset choices, each passing a fixed string to onSubmitLocation. A fourth choice, Other,
 * opens OtherLocationDialog for free text. The parent controls the first sheet through showState
 * and onStateChanged. The free-text sheet's visibility is remembered state inside
 * PlacedAtLocationDialog. Both sheets report through the same submission callback, so a caller
 * receives either a preset label or the typed text.
 */
package weldadex.swiftninja.mvvm.ui.delivery.dialogs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp
import app.ui.inputfield.InputTextField
import app.theme.AppTheme
import weldadex.swiftninja.R
import app.ui.button.ActionButton
import androidx.compose.material3.Divider
import app.bottomsheet.ModalHeaderSheet
import app.ui.radio.RadioOption

@Composable
fun OtherLocationDialog(
    onSubmitLocation: (String) -> Unit,
    showState: ModalBottomSheetValue,
    onStateChanged: (newState: ModalBottomSheetValue) -> Unit
) {
    // The typed text survives recomposition and is not cleared after submit, so reopening the
    // sheet shows the last entry while this composable stays composed.
    val input = remember { mutableStateOf("")}
    ModalHeaderSheet(
        headerText = stringResource(R.string.parcel_is_placed_at),
        value = showState,
        onStateChanged = {
            onStateChanged(it)
        },
        content = {
            Column(Modifier.padding(AppTheme.dimens.baseMargin, AppTheme.dimens.baseLayoutMargin).semantics { testTag= "drawer"}) {
                InputTextField(
                    label = stringResource(R.string.other_title),
                    inputValue = input.value,
                    modifier = Modifier.padding(0.dp, AppTheme.dimens.quadMargin, 0.dp, 0.dp).semantics {testTag="other_location_field"},
                    onChange = { input.value = it }
                )
                // Submit is disabled only while the field is empty, so a lone space enables it.
                // Clicking submits the text first, then asks for this sheet to be hidden.
                ActionButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(0.dp, AppTheme.dimens.baseLayoutMargin, 0.dp, AppTheme.dimens.bottomMargin)
                        .semantics { testTag="submit_parcel_location" },
                    text = stringResource(R.string.button_submit),
                    enabled = input.value.isNotEmpty(),
                    onClick = {
                        onSubmitLocation(input.value)
                        onStateChanged(ModalBottomSheetValue.Hidden)
                    }
                )
            }
        })
}

@Composable
fun PlacedAtLocationDialog(
    onSubmitLocation: (String) -> Unit,
    showState: ModalBottomSheetValue,
    onStateChanged: (newState: ModalBottomSheetValue) -> Unit
) {
    // This is a plain var, not state. The sheet below reads it once per composition, so what is
    // shown follows showState as the parent supplies it on each recomposition.
    var _showState = showState
    // This starts Hidden, and only the Other choice expands it. The free-text sheet writes back
    // every state change it reports, including Hidden after a submit.
    val showStateOtherLocationDialog = remember { mutableStateOf(ModalBottomSheetValue.Hidden) }
    ModalHeaderSheet(
        headerText = stringResource(R.string.parcel_is_placed_at),
        value = _showState,
        onStateChanged = {
            onStateChanged(it)
        },
        content = {
            Column(Modifier.padding(AppTheme.dimens.baseMargin, AppTheme.dimens.baseLayoutMargin, AppTheme.dimens.baseMargin, AppTheme.dimens.baseLayoutMargin).semantics { testTag= "drawer"}) {
                Divider()
                // Each preset submits a fixed English label whatever localized title is shown.
                // Unlike Other, the presets do not request hiding the sheet themselves, so closing
                // it is left to the caller.
                RadioOption(
                    title = stringResource(R.string.button_placed_at_riser),
                    index = 0,
                    onSelect = { onSubmitLocation("Riser") })
                RadioOption(
                    title = stringResource(R.string.button_placed_at_shoe_rack),
                    index = 1,
                    onSelect = { onSubmitLocation("Shoe Rack") })
                RadioOption(
                    title = stringResource(R.string.button_placed_at_between_door_gate),
                    index = 2,
                    onSelect = { onSubmitLocation("Between Door/Gate") })
                // "Other" submits nothing here. It expands the free-text sheet, which submits
                // whatever text is entered, and asks for this sheet to be hidden.
                RadioOption(
                    title = stringResource(R.string.button_placed_at_Other),
                    index = 3,
                    onSelect = {
                        showStateOtherLocationDialog.value =
                            ModalBottomSheetValue.Expanded
                        _showState = ModalBottomSheetValue.Hidden
                        onStateChanged(ModalBottomSheetValue.Hidden)
                    }
                )

            }
        })
    // This sheet is composed next to the choice sheet at all times, and its own remembered state
    // decides whether it shows. Its submissions go to the same callback as the presets.
    OtherLocationDialog(
        onSubmitLocation = { onSubmitLocation(it) },
        showState = showStateOtherLocationDialog.value,
        onStateChanged = { showStateOtherLocationDialog.value = it })
}
