/*
 * Draws a sheet pinned to the bottom of the screen over a half-transparent black scrim: a title,
 * then either caller-supplied content or a plain message, then an optional secondary button above
 * a full-width primary button. Nothing is composed while visible is false. Callers show or hide it
 * by toggling that flag. Every action is reported through the optional callbacks rather than kept
 * as state here.
 */
package app.progress

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.text.NotoSansText

/**
 * Any callback left null makes its action a no-op. The dialog never hides itself, so callers must
 * set visible to false from onDismiss or from the button handlers.
 */
@Composable
fun confirmationDialog(
    dialogTitle: String,
    dialogMessage: String? = null,
    visible: Boolean = true,
    onDismiss: (() -> Unit)? = null,
    content: (@Composable () -> Unit)? = null,
    primaryButtonText: String,
    primaryStyle: ButtonStyle = ButtonStyle.PRIMARY,
    onPrimaryClick: (() -> Unit)? = null,
    secondaryButtonText: String = "",
    secondaryStyle: ButtonStyle = ButtonStyle.SECONDARY,
    onSecondaryClick: (() -> Unit)? = null
) {
    if (visible) {
        // The scrim fills the screen and sends a tap on it to onDismiss. BottomCenter alignment
        // anchors the card to the lower edge.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.5f))
                .clickable { onDismiss?.invoke() },
            contentAlignment = Alignment.BottomCenter
        ) {
            Card(modifier = Modifier.fillMaxWidth(), elevation = 8.dp) {
                Column(
                    modifier = Modifier
                        .background(Color.White)
                        .padding(16.dp)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    NotoSansText.boldText(text = dialogTitle)
                    Spacer(modifier = Modifier.height(16.dp))
                    // Custom content takes precedence over dialogMessage. If both are null, only
                    // the two 16 dp spacers separate the title from the buttons.
                    if (content != null) {
                        content()
                    } else {
                        dialogMessage?.let { message ->
                            NotoSansText.regularText(
                                text = message,
                                modifier = Modifier.padding(bottom = 10.dp)
                            )
                        }
                    }

                    // Buttons
                    Spacer(modifier = Modifier.height(16.dp))

                    // Secondary Button (if enabled)
                    if (secondaryButtonText.isNotEmpty()) {
                        // The secondary button needs both a non-empty label and a click handler.
                        // With the default empty label or a null onSecondaryClick, it is left out
                        // entirely.
                        onSecondaryClick?.let {
                            // Its 10 dp bottom padding separates it from the primary button, which
                            // is drawn whenever the dialog is visible.
                            OutlinedTextButton(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(bottom = 10.dp),
                                text = secondaryButtonText,
                                style = secondaryStyle,
                                onClick = it
                            )
                        }
                    }

                    // Primary Button
                    OutlinedTextButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = primaryButtonText,
                        style = primaryStyle,
                        onClick = { onPrimaryClick?.invoke() }
                    )
                }
            }
        }
    }
}
