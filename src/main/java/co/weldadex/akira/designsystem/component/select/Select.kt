/*
 * Hosts the Compose ListItem inside an Android View as a select field. The text, label, optional
 * text, filled flag and enabled flag are Compose state, so assigning any of these properties
 * recomposes the item. The click handler is a plain field set through setOnClick, and it defaults
 * to a no-op.
 */
package co.weldadex.akira.designsystem.component.select

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import app.ui.list.ListItem

class Select @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
): AbstractComposeView(context, attrs, defStyle) {
    private val enabledState = mutableStateOf(true)
    private val textState = mutableStateOf("")
    private val labelTextState = mutableStateOf("")
    private val optionalTextState = mutableStateOf("")
    /**
     * This starts as true, so ListItem receives highlighted = true until filled is set to false.
     */
    private val filledState = mutableStateOf(true)
    /**
     * This is not state. It is read when a click happens, so a callback passed to setOnClick
     * after composition is used on the next tap.
     */
    private var onClickAction: () -> Unit = ::noopClick

    var enabledValue: Boolean
        get() = enabledState.value
        set(value) { enabledState.value = value }

    var filled: Boolean
        get() = filledState.value
        set(value) { filledState.value = value }

    var labelText: String
        get() = labelTextState.value
        set(value) { labelTextState.value = value }

    fun setOnClick(onClick: () -> Unit) {
        onClickAction = onClick
    }

    var optionalText: String
        get() = optionalTextState.value
        set(value) { optionalTextState.value = value }

    var text: String
        get() = textState.value
        set(value) { textState.value = value }

    @Composable
    override fun Content() {
        // This maps the view's names onto ListItem's: optionalText becomes value and filled
        // becomes highlighted. The click is wrapped in a lambda instead of passing onClickAction
        // directly, and that wrapper is what makes the field be read at tap time.
        ListItem(
            text = text,
            labelText = labelText,
            onClick = { onClickAction() },
            value = optionalText,
            highlighted = filled,
            enabled = enabledValue
        )
    }

    private fun noopClick() {
    }
}
