package weldadex.swiftninja.mvvm.ui.pickupdelivery.scan.views

import androidx.compose.ui.input.key.KeyEvent

/**
 * Handles enter and tab key presses on a physical or virtual key board
 */
internal class EnterKeyHandler(private val resultHandler: () -> Unit) :
    (KeyEvent) -> Boolean {

    /**
     * invokes the lambda when an enter or tab key is pressed
     * @param keyEvent key event to be handled
     * @return true if the key is an enter or tab key, otherwise false
     */
    override fun invoke(keyEvent: KeyEvent): Boolean {
        // The key code selects the key; every other key falls through to false.
        val confirmKey = when (keyEvent.nativeKeyEvent.keyCode) {
            android.view.KeyEvent.KEYCODE_ENTER, android.view.KeyEvent.KEYCODE_TAB -> true
            else -> false
        }
        if (confirmKey && keyEvent.nativeKeyEvent.action == android.view.KeyEvent.ACTION_UP) {
            resultHandler()
        }
        // Returning true marks the event as consumed. Other keys return false and keep their
        // default handling.
        return confirmKey
    }
}
