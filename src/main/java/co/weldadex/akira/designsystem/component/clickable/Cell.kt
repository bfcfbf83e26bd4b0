/*
 * An Android view that hosts the Compose ListCell, so layouts and code can configure it through
 * ordinary View properties. Each property reads and writes its own Compose mutable state, and
 * Content reads all of them while composing. Because of that, changing a property after the view
 * is on screen triggers recomposition, and the cell is redrawn with the new value.
 */
package co.weldadex.akira.designsystem.component.clickable

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import app.ui.cell.ListCell

class Cell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {
    /**
     * The cell starts enabled with both dividers on, empty texts, no second text or icon, and zero
     * rotation.
     */
    private val enabledState = mutableStateOf(true)
    private val textState = mutableStateOf("")
    private val rightTextState = mutableStateOf("")
    /**
     * Null here, and a null iconRes below, are handed to ListCell unchanged.
     */
    private val secondTextState = mutableStateOf<String?>(null)
    private val iconResState = mutableStateOf<Int?>(null)
    /**
     * A Float passed to ListCell's rotation parameter.
     */
    private val iconRotationState = mutableStateOf(0f)
    private val hasTopDividerState = mutableStateOf(true)
    private val hasBottomDividerState = mutableStateOf(true)
    private var onClickAction = {}

    var enabledValue: Boolean
        get() = enabledState.value
        set(value) {
            enabledState.value = value
        }

    var text: String
        get() = textState.value
        set(value) {
            textState.value = value
        }

    var rightText: String
        get() = rightTextState.value
        set(value) {
            rightTextState.value = value
        }

    var secondText: String?
        get() = secondTextState.value
        set(value) {
            secondTextState.value = value
        }

    var iconRes: Int?
        get() = iconResState.value
        set(value) {
            iconResState.value = value
        }

    var iconRotation: Float
        get() = iconRotationState.value
        set(value) {
            iconRotationState.value = value
        }

    var hasTopDivider: Boolean
        get() = hasTopDividerState.value
        set(value) {
            hasTopDividerState.value = value
        }

    var hasBottomDivider: Boolean
        get() = hasBottomDividerState.value
        set(value) {
            hasBottomDividerState.value = value
        }

    @Composable
    override fun Content() {
        // Reading each state through its getter during composition subscribes this view to that
        // state.
        ListCell(
            text = text,
            secondText = secondText,
            onClick = onClickAction,
            rightText = rightText,
            iconRes = iconRes,
            enabled = enabledValue,
            rotation = iconRotation,
            showTopDivider = hasTopDivider,
            showBottomDivider = hasBottomDivider
        )
    }
}
