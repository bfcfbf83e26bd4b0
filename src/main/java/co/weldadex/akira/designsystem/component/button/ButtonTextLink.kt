/*
 * Draws a ClickableLabel from five Compose state values (text, enabled, icon id, icon rotation and
 * loading) plus a plain click lambda. The init block fills text, enabled, icon and rotation from
 * the Button styleable. isLoading and the listener are set only from code. Any write to a
 * state-backed property recomposes Content with the new value.
 */
package co.weldadex.akira.designsystem.component.button

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import app.ui.button.ClickableLabel
import co.weldadex.akira.designsystem.R

class ButtonTextLink @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {

    private val buttonTextState = mutableStateOf("")
    private val enabledState = mutableStateOf(true)
    /**
     * Null means no icon. It stays null unless icon_res names a resource or a caller sets an id.
     */
    private val iconResState = mutableStateOf<Int?>(null)
    private val iconRotationState = mutableStateOf(0f)
    private val loadingState = mutableStateOf(false)

    /**
     * Starts as a no-op, so a tap before setOnClick is called does nothing.
     */
    private var onClickListener: () -> Unit = ::emptyClick

    var buttonText: String
        get() = buttonTextState.value
        set(value) { buttonTextState.value = value }

    var getEnabledValue: Boolean
        get() = enabledState.value
        set(value) { enabledState.value = value }

    var iconRes: Int?
        get() = iconResState.value
        set(value) { iconResState.value = value }

    var iconRotation: Float
        get() = iconRotationState.value
        set(value) { iconRotationState.value = value }

    var isLoading: Boolean
        get() = loadingState.value
        set(value) { loadingState.value = value }

    /**
     * This replaces any earlier listener. It is not Compose state; Content reads it at tap time, so
     * a new listener is used from the next tap.
     */
    fun setOnClick(onClick: () -> Unit) {
        onClickListener = onClick
    }

    private fun emptyClick() { }

    @Composable
    override fun Content() {
        ClickableLabel(
            text = buttonText,
            onClick = { onClickListener() },
            icon = iconRes,
            rotation = iconRotation,
            enabled = getEnabledValue,
            loading = isLoading,
        )
    }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.Button, 0, 0)
        buttonText = typedArray.getString(R.styleable.Button_android_text).orEmpty()
        getEnabledValue = typedArray.getBoolean(R.styleable.Button_android_enabled, true)
        // Only set an icon when the attribute references a resource
        if (typedArray.getResourceId(R.styleable.Button_icon_res, 0) != 0) {
            iconRes = typedArray.getResourceId(R.styleable.Button_icon_res, 0)
        }
        // A missing icon_rotation gives 0f, the same value as the state default.
        iconRotation = typedArray.getFloat(R.styleable.Button_icon_rotation, 0f)
        typedArray.recycle()
    }
}
