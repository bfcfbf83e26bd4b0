/*
 * When disabled is true, this wraps content in a handler that loops forever, consuming every
 * change in the Initial pass before descendants handle it. Otherwise the modifier is returned
 * untouched.
 */
package app.photo

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput

/** Modifiers that handle pointer input. **/

object PointerInputModifiers {

    fun Modifier.withPointerInput(disabled: Boolean): Modifier {
        return if (disabled)
            pointerInput(Unit) {
                awaitPointerEventScope {
                    while (true) {
                        awaitPointerEvent(PointerEventPass.Initial).changes.forEach {
                            it.consume()
                        }
                    }
                }
            } // Consume all pointer events in the initial pass
        else this

    }

}
