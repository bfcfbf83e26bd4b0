/*
 * Shows bottom-sheet content asking whether the user has arrived at a location, with a confirm
 * button and a decline button. Sheet state leaves through showStateChanged. Confirming runs
 * onClickConfirmArrival and then asks for the Hidden state, while declining only asks for Hidden.
 * Both callbacks may be null, so the buttons can do nothing, and the sheet's shown state comes
 * from value.
 */
package weldadex.swiftninja.mvvm.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import app.bottomsheet.ModalHeaderSheet
import app.ui.button.ActionButton
import app.ui.button.TextButton
import weldadex.swiftninja.R
import app.theme.AppTheme

@Composable
fun ArrivedAtLocationDialogContent(
    onClickConfirmArrival: (() -> Unit)? = null,
    showStateChanged: ((ModalBottomSheetValue) -> Unit)? = null,
    value: ModalBottomSheetValue = ModalBottomSheetValue.Expanded,
) {

    // The remember keyed on showStateChanged rebuilds the wrapper lambda only when that callback
    // changes. If it is null, state changes reported by the sheet are dropped.
    ModalHeaderSheet(
        headerText = stringResource(R.string.arrived_at_location_title),
        value = value,
        onStateChanged = remember(showStateChanged) { { showStateChanged?.invoke(it) } },
        hideCloseIcon = false,
        disallowHidden = false
    ) {
        // The test tags on this column and its children let UI tests find the drawer, the
        // description and each button.
        Column(
            modifier = Modifier.padding(
                start = AppTheme.defaults.contentPadding, end = AppTheme.defaults.contentPadding
            ).semantics { testTag = "drawer" },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.size(AppTheme.defaults.contentPadding))
            Text(
                text = stringResource(R.string.arrived_at_location_description),
                color = AppTheme.colors.bodyText,
                style = AppTheme.typography.body,
                modifier = Modifier.semantics { testTag = "arrival_description" }
            )
            Spacer(modifier = Modifier.size(AppTheme.defaults.sectionSpacing))
            ActionButton(
                text = stringResource(R.string.arrived_at_location_yes),
                onClick = remember(onClickConfirmArrival, showStateChanged) {
                    {
                        // The arrival callback runs before the hide request, so the caller handles
                        // the arrival before it learns that the sheet should close.
                        onClickConfirmArrival?.invoke()
                        showStateChanged?.invoke(ModalBottomSheetValue.Hidden)
                    }
                },
                modifier = Modifier.fillMaxWidth().semantics { testTag = "arrival_yes_button" },
                enabled = true,
            )
            Spacer(modifier = Modifier.size(AppTheme.defaults.buttonSpacing))
            // Declining skips onClickConfirmArrival and only asks for the Hidden state.
            TextButton(
                text = stringResource(R.string.button_no),
                onClick = remember(showStateChanged) { { showStateChanged?.invoke(ModalBottomSheetValue.Hidden) } },
                modifier = Modifier.fillMaxWidth().semantics { testTag = "arrival_no_button" },
                enabled = true
            )
            // This spacer matches the top spacer, so the content is padded evenly above and below.
            Spacer(modifier = Modifier.size(AppTheme.defaults.contentPadding))
        }
    }

}
