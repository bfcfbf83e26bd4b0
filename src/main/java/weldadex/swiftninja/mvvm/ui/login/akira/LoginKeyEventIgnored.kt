/*
 * Key handler that reports every key event as unconsumed, letting it propagate.
 */
package weldadex.swiftninja.mvvm.ui.login.akira

import androidx.compose.ui.input.key.KeyEvent

internal object LoginKeyEventIgnored : (KeyEvent) -> Boolean {
    override fun invoke(it: KeyEvent): Boolean {
        return false
    }
}
