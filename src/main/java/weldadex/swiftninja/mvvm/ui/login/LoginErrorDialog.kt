/*
 * Shows a login error as a modal bottom sheet with a header title, the error message and a
 * full-width dismiss button. The composable holds no state of its own: the caller supplies the
 * sheet value through showState. Sheet gestures and the dismiss button only report the requested
 * value back through onStateChanged. A preview renders it expanded with sample text.
 */
package weldadex.swiftninja.mvvm.ui.login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.bottomsheet.ModalSheet
import app.theme.AppTheme
import app.ui.button.ActionButton
import weldadex.swiftninja.R

/**
 * onStateChanged is optional; when it is null, both the sheet's value changes and the dismiss tap
 * are dropped, because each call goes through a safe call.
 */
@Composable
fun LoginErrorDialog(
    headerText: String,
    loginErrorText: String,
    onStateChanged: ((ModalBottomSheetValue) -> Unit)? = null,
    showState: ModalBottomSheetValue,
) {
    ModalSheet(modifier =
    Modifier.semantics(mergeDescendants = false) {
        // Tag for finding the sheet in Compose UI tests; mergeDescendants = false leaves the child
        // nodes and their own tags separately addressable.
        testTag = "login_error_dialog"
    }, title = headerText, sheetValue = showState, onValueChange = { onStateChanged?.invoke(it) },
        gesturesEnabled = true,
        content = {
            Column(
                modifier = Modifier.padding(
                    start = AppTheme.dimens().medium,
                    top = AppTheme.dimens().large,
                    end = AppTheme.dimens().medium,
                    bottom = 0.dp
                ),

                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
                ) {
                //Login error text
                Spacer(modifier = Modifier.size(AppTheme.dimens().small))
                Text(text = loginErrorText, modifier = Modifier.semantics(mergeDescendants = false) {
                    testTag = "login_error_txt"
                }, color = AppTheme.colors().text, style  = AppTheme.typography().body)

                //Dismiss Button
                Spacer(modifier = Modifier.size(AppTheme.dimens().small))
                val modifierButton = Modifier
                    .semantics(mergeDescendants = false) {
                        testTag = "dismiss_btn"
                    }
                    .fillMaxWidth()
                // The tap does not hide anything itself: it reports Hidden, and the caller must
                // pass that back as showState.
                ActionButton(
                    text = stringResource(id = R.string.dismiss_button),
                    onClick = { onStateChanged?.invoke(ModalBottomSheetValue.Hidden) },
                    modifier = modifierButton,
                    enabled = true,
                )
                Spacer(modifier = Modifier.size(AppTheme.dimens().medium))
            }
        })
}

@Preview
@Composable
fun LoginErrorDialogPreview() {
    // The null callback makes the dismiss button inert here, and Expanded renders the sheet
    // already open.
    LoginErrorDialog(
        headerText = "Account is terminated",
        loginErrorText = "Please reach out to your Station Head.",
        onStateChanged = null,
        showState = ModalBottomSheetValue.Expanded
        )
}
