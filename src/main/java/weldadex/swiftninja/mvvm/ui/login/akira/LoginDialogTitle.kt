/*
 * Shows the alert dialog's title as plain text tagged for tests; a null title becomes an empty
 * string, so the Text is composed either way.
 */
package weldadex.swiftninja.mvvm.ui.login.akira

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.UiComposable
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag

internal class LoginDialogTitle(private val alertDialog: AlterDialogValues) {
    @Composable
    @UiComposable
    operator fun invoke() {
        Text(
            modifier = Modifier.semantics { testTag = "dialog_title_text" },
            text = alertDialog.title.orEmpty()
        )
    }
}
