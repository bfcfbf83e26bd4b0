/*
 * Shows a bottom sheet that holds a caller-supplied message above a confirm button and a cancel
 * button. All text, the sheet's state and the reactions to clicks come from the caller, so the
 * composable keeps no state of its own beyond the content's scroll position. Sheet state changes
 * and button clicks are only passed back through the callbacks. Test tags on the content, message
 * and buttons let UI tests find each part.
 */
package weldadex.swiftninja.mvvm.ui.pickup.pudo.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import app.bottomsheet.ModalHeaderSheet
import app.ui.button.ActionButton
import app.ui.button.TextButton
import app.theme.AppTheme

object PudoPickupCommonViews {

    /**
     * Stateless: the sheet gets whatever drawerState is passed in, and any change it reports
     * reaches the caller only through onValueChange. The default empty lambdas discard state
     * changes and make both buttons do nothing.
     */
    @Composable
    fun DrawerInvalidVerificationCode(
        drawerState : ModalBottomSheetValue,
        headerText : String,
        messageText : String,
        buttonConfirmText : String,
        buttonCancelText : String,
        onValueChange : (value: ModalBottomSheetValue) -> Unit = {},
        onConfirmClicked: () -> Unit = {},
        onCancelClicked: () -> Unit = {},
    ) {
        // The trailing lambda is the sheet's body.
        ModalHeaderSheet(
            headerText = headerText,
            value = drawerState,
            onStateChanged = { onValueChange(it) },
            true,
            false,
        ) {
            // Padding comes before verticalScroll in the chain, so the padding stays fixed around
            // the area that scrolls. That lets a long message scroll inside the sheet instead of
            // being cut off.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .padding(
                        start = AppTheme.defaults.paddingHorizontal,
                        top = AppTheme.defaults.paddingVertical,
                        end = AppTheme.defaults.paddingHorizontal,
                        bottom = AppTheme.defaults.paddingVertical,
                    )
                    .semantics { testTag = "drawer_invalid_code" }
                    .verticalScroll(rememberScrollState())
            ) {
                // Message
                Text(
                    text = messageText,
                    style = AppTheme.typography.textStyle,
                    modifier = Modifier
                        .semantics { testTag = "message_txt" }
                )
                // Separates the message from the buttons by the same gap as the outer vertical
                // padding.
                Spacer(modifier = Modifier.size(AppTheme.defaults.paddingVertical))

                // Buttons

                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally),
                ) {
                    // Confirm button
                    ActionButton(
                        text = buttonConfirmText,
                        onClick = onConfirmClicked,
                        modifier = Modifier
                            .semantics { testTag = "confirm_btn" }
                            .fillMaxWidth(),
                    )
                    // Puts a larger gap between the two buttons. fillMaxWidth on each makes both
                    // as wide as the centred column allows.
                    Spacer(modifier = Modifier.size(AppTheme.defaults.spacingLarge))

                    // Cancel button
                    TextButton(
                        text = buttonCancelText,
                        onClick = onCancelClicked,
                        modifier = Modifier
                            .semantics { testTag = "cancel_btn" }
                            .fillMaxWidth()
                    )
                }

                // Adds to the bottom padding, so the space below the cancel button is twice the
                // vertical padding.
                Spacer(modifier = Modifier.size(AppTheme.defaults.paddingVertical))
            }
        }
    }
}
