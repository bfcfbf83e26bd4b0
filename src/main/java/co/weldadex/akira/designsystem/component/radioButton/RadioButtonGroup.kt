/*
 * Hosts the Compose RadioGroupContent inside an Android View. The enabled flag, header text and
 * selected index each live in Compose state, so assigning the matching property from view code
 * recomposes the group with the new value.
 */
package co.weldadex.akira.designsystem.component.radioButton

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import app.ui.radio.RadioGroupContent

class RadioButtonGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
): AbstractComposeView(context, attrs, defStyle) {
    private val enabledState = mutableStateOf(true)
    /**
     * This value is nullable and starts as null. Content passes it through unchanged as
     * selectedIndex.
     */
    private val selectedValueState = mutableStateOf<Int?>(null)
    private val headerTextState = mutableStateOf("")

    var enabledValue: Boolean
        get() = enabledState.value
        set(value) { enabledState.value = value }

    var headerText: String
        get() = headerTextState.value
        set(value) { headerTextState.value = value }

    var selectedValue: Int?
        get() = selectedValueState.value
        set(value) { selectedValueState.value = value }

    @Composable
    override fun Content() {
        // headerText is passed in as the group's title.
        RadioGroupContent(
            enabled = enabledValue,
            selectedIndex = selectedValue,
            title = headerText
        )
    }
}
