/*
 * Wraps a key handler and passes each event straight to it, returning its consumed result
 * unchanged.
 */
package weldadex.swiftninja.mvvm.ui.login.akira

import androidx.compose.ui.input.key.KeyEvent

internal class TextFieldKeyForwarder(private val onKeyEvent: (KeyEvent) -> Boolean) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean = onKeyEvent(event)
}
