/*
 * Holds button text and an enabled flag in Compose state for XML-declared Compose buttons.
 * Subclasses supply Content. The init block reads android:text, falling back to an empty string,
 * and android:enabled, falling back to true.
 */
package co.weldadex.akira.designsystem.component.button

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import co.weldadex.akira.designsystem.R

abstract class BaseSecondaryButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {

    private val buttonTextState = mutableStateOf("")
    private val enabledState = mutableStateOf(true)

    var buttonText: String
        get() = buttonTextState.value
        set(value) { buttonTextState.value = value }

    var getEnabledValue: Boolean
        get() = enabledState.value
        set(value) { enabledState.value = value }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.Button, 0, 0)
        buttonText = typedArray.getString(R.styleable.Button_android_text).orEmpty()
        getEnabledValue = typedArray.getBoolean(R.styleable.Button_android_enabled, true)
        // The TypedArray goes back to the pool here, so no attribute reads may follow this line.
        typedArray.recycle()
    }
}
