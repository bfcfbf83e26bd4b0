/*
 * Shows a forgot-password bottom sheet that offers to message the fleet supervisor or to dismiss.
 * The caller owns visibility through showState. Swipes and both buttons report new sheet values
 * only through the optional showStateChanged callback, so with a null callback they change nothing
 * here. The message text comes from a string template filled with a forget-password link chosen by
 * the device language.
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp
import app.bottomsheet.ModalSheet
import app.theme.ThemeDefaults
import app.ui.button.ActionButton
import app.ui.button.TextButton
import weldadex.swiftninja.R
import weldadex.swiftninja.core.utils.ConfigUtil
import weldadex.swiftninja.mvvm.utils.toSocMedChat
import java.util.Locale

@Composable
fun ForgetPasswordDialog(
    showStateChanged: ((ModalBottomSheetValue) -> Unit)? = null,
    showState: ModalBottomSheetValue
) {
    // The click handler needs the context to open the chat, and CompositionLocals can only be read
    // during composition. So it is captured here.
    val context = LocalContext.current
    // Language code of the default locale, such as "en", used to choose the localized link.
    val systemLanguage = Locale.getDefault().language
    // stringResource is composable, so the message must be resolved here rather than inside
    // onClick.
    val messageTemplate = stringResource(
        R.string.notify_fleet_sup_message_template,
        ConfigUtil.getForgetPasswordLinkByLanguageCode(systemLanguage)
    )
    // Swipe or scrim gestures reach the caller through onValueChange. The sheet then shows
    // whatever showState the caller passes back.
    ModalSheet(
        modifier = Modifier
            .semantics { testTag = "forget_password_dialog" },
        title = stringResource(R.string.forget_password_small_case),
        sheetValue = showState,
        onValueChange = { showStateChanged?.invoke(it) },
        gesturesEnabled = true,

    ) {
        // Bottom padding is zero because the trailing Spacer provides the bottom gap.
        Column(
            modifier = Modifier.padding(
                start = ThemeDefaults.spacing.medium,
                top = ThemeDefaults.spacing.large,
                end = ThemeDefaults.spacing.medium,
                bottom = 0.dp,
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            Spacer(modifier = Modifier.size(ThemeDefaults.spacing.small))

            Text(
                modifier = Modifier
                    .semantics { testTag = "forget_password_declare_txt" },
                text = stringResource(R.string.forget_password_desc),
                color = ThemeDefaults.colors.text,
                style = ThemeDefaults.typography.body,
            )

            Spacer(modifier = Modifier.size(ThemeDefaults.spacing.small))

            // Requests hiding first, then opens the chat prefilled with the message. The test tag
            // lets UI tests locate the button.
            ActionButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics { testTag = "notify_fleet_sup_btn" },
                text = stringResource(R.string.notify_fleet_sup),
                isDanger = true,
                onClick = {
                    showStateChanged?.invoke(ModalBottomSheetValue.Hidden)
                    context.toSocMedChat(messageTemplate)
                }
            )

            Spacer(modifier = Modifier.size(ThemeDefaults.spacing.large))

            // Only requests the Hidden state and triggers no other action.
            TextButton(
                modifier = Modifier
                    .semantics { testTag = "dismiss_btn" }
                    .fillMaxWidth(),
                text = stringResource(R.string.dismiss_button),
                onClick = {
                    showStateChanged?.invoke(ModalBottomSheetValue.Hidden)
                },
            )

            Spacer(modifier = Modifier.size(ThemeDefaults.spacing.medium))
        }
    }
}
