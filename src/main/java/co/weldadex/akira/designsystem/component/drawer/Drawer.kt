/*
 * Wraps the Compose ModalHeaderSheet in an Android View so that layouts and view code can host it.
 * The header text and the state-change listener are both kept in Compose state, so setting either
 * property from view code recomposes the sheet with the new value. The sheet is given an empty
 * content block.
 */
package co.weldadex.akira.designsystem.component.drawer

import android.content.Context
import android.util.AttributeSet
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import app.bottomsheet.ModalHeaderSheet

class Drawer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
): AbstractComposeView(context, attrs, defStyle) {
    private val headerTextState = mutableStateOf("")
    /**
     * The listener is held as state so that swapping it recomposes the sheet. It starts as the
     * no-op ignoreSheetState.
     */
    private val onStateChangedState = mutableStateOf<(ModalBottomSheetValue) -> Unit>(::ignoreSheetState)

    var headerText: String
        get() = headerTextState.value
        set(value) { headerTextState.value = value }

    var onStateChanged: (ModalBottomSheetValue) -> Unit
        get() = onStateChangedState.value
        set(value) { onStateChangedState.value = value }

    @Composable
    override fun Content() {
        ModalHeaderSheet(
            headerText,
            onStateChanged = onStateChanged
        ) {  }
    }

    // Default listener: sheet state changes are ignored until one is set.
    private fun ignoreSheetState(state: ModalBottomSheetValue) {
    }
}
