/*
 * Shows the dialog button as a clickable label with AlterDialogValues.buttonText, or empty text if
 * that is null; every tap sends LoginEvent.Action.HideAlertDialog to the activity's view model,
 * whatever else the dialog holds.
 */
package weldadex.swiftninja.mvvm.ui.login.akira

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.UiComposable
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import app.ui.button.ClickableLabel

internal class LoginDialogButton(private val alertDialog: AlterDialogValues, private val activity: LoginAkiraActivity) {
    @Composable
    @UiComposable
    operator fun invoke() = ClickableLabel(
        text = alertDialog.buttonText.orEmpty(),
        modifier = Modifier.semantics { testTag = "dialog_button_text" },
        onClick = { activity.viewModel.action(LoginEvent.Action.HideAlertDialog) }
    )
}
