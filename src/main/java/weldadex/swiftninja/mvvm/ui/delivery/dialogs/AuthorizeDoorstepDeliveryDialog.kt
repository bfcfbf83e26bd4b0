/*
 * Shows a bottom sheet where the user types an authorisation code, and compares it with the
 * expected verificationCode passed in by the caller. The sheet's visibility comes from showState,
 * and the caller learns of visibility changes through onStateChange. Three remembered states hold
 * the typed text, whether the authorise button is enabled, and whether a failed attempt has been
 * made. Resending the code and its loading indicator are left to the caller. An exact match calls
 * onCodeVerified, and any other input sets the error state.
 */
package weldadex.swiftninja.mvvm.ui.delivery.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.input.ImeAction
import app.bottomsheet.ModalHeaderSheet
import app.theme.AppTheme
import app.ui.button.ActionButton
import app.ui.button.ClickableLabel
import app.ui.inputfield.InputTextField
import weldadex.swiftninja.R

@Composable
fun AuthorizeDoorstepDeliveryDialog(
    onStateChange: ((state: ModalBottomSheetValue) -> Unit)? = null,
    showState: ModalBottomSheetValue,
    onCodeVerified: () -> Unit,
    onClickResendSms: () -> Unit,
    verificationCode: String,
    isResendSmsLoading: Boolean
) {
    // Becomes true once the typed length reaches the expected code's length, e.g. with "1234"
    // after four characters. Longer input keeps it enabled even though it can then never match.
    val isAuthoriseButtonEnabled = remember { mutableStateOf(false) }
    val inputValue = remember { mutableStateOf("") }
    // Set only by a failed tap on the authorise button; typing does not reset it.
    val isError = remember { mutableStateOf(false) }
    ModalHeaderSheet(
        headerText = stringResource(R.string.authorize_doorstep_delivery),
        value = showState, onStateChanged = { onStateChange?.invoke(it) },
        true,
    ) {
        Column(
            modifier = Modifier
                .padding(
                    start = AppTheme.ThemeDefaults.spacing.large,
                    end = AppTheme.ThemeDefaults.spacing.large,
                )
                .semantics { testTag = "drawer" },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Null where no software keyboard controller is available, hence the safe call when
            // hiding the keyboard on Done.
            val controller = LocalSoftwareKeyboardController.current
            // The onChange handler updates the text and recomputes the button's enabled flag in
            // the same step, so the two stay in sync.
            InputTextField(
                modifier = Modifier
                    .padding(top = AppTheme.ThemeDefaults.spacing.medium)
                    .semantics { testTag = "verification_code_field" },
                inputValue = inputValue.value,
                label = stringResource(R.string.enter_auth_code),
                errorText = if (isError.value) stringResource(R.string.authorize_doorstep_delivery) else null,
                onChange = {
                    inputValue.value = it
                    isAuthoriseButtonEnabled.value = it.length >= verificationCode.length
                },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(
                    onDone = { controller?.hide() }
                )
            )
            // The resend action is only forwarded, and its loading state comes from the caller, so
            // the spinner clears only when the caller changes isResendSmsLoading.
            ClickableLabel(
                text = stringResource(R.string.resend_verification_code),
                onClick = {
                    onClickResendSms()
                }, modifier = Modifier.padding(
                    top = AppTheme.ThemeDefaults.spacing.small,
                    bottom = AppTheme.ThemeDefaults.spacing.small,
                ),
                loading = isResendSmsLoading
            )
            ActionButton(
                stringResource(R.string.authorize),
                {
                    // The comparison is exact string equality, so "1234 " with a trailing space
                    // fails against "1234" and shows the error.
                    if (inputValue.value == verificationCode) onCodeVerified() else isError.value =
                        true
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = AppTheme.ThemeDefaults.spacing.large)
                    .semantics { testTag = "auth_btn" },
                enabled = isAuthoriseButtonEnabled.value
            )
        }
    }
}
