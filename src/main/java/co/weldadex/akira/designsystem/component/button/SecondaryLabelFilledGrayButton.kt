/*
 * An Android view whose Compose content draws a BorderedButton from the text and enabled flag it
 * inherits from BasePrimaryButton.
 */
package co.weldadex.akira.designsystem.component.button

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import app.ui.button.BorderedButton

/**
 * JvmOverloads generates the one-, two- and three-argument constructors that XML inflation and
 * code use.
 */
class SecondaryLabelFilledGrayButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    BasePrimaryButton(context, attrs, defStyle) {

    @Composable
    override fun Content() {
        BorderedButton(text = buttonText, onClick = {}, enabled = getEnabledValue)
    }
}
