/*
 * Shows the alert dialog's description as plain text tagged for tests, and renders a null
 * description as an empty string so the element is still composed.
 */
package weldadex.swiftninja.mvvm.ui.login.akira

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.UiComposable
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag

internal class LoginDialogDescription(private val alertDialog: AlterDialogValues) {
    @Composable
    @UiComposable
    operator fun invoke() {
        Text(
            modifier = Modifier.semantics { testTag = "dialog_description_text" },
            text = alertDialog.description.orEmpty(),
        )
    }
}
