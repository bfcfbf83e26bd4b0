/*
 * Displays the ButtonWithDefaults composable using the text and enabled state inherited from
 * BasePrimaryButton. That state is read from XML attributes, and assigning it later triggers
 * recomposition.
 */
package co.weldadex.akira.designsystem.component.button

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import app.ui.button.ButtonWithDefaults

class PrimaryLabelWhiteButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BasePrimaryButton(context, attrs, defStyle) {

    private fun emptyClick() { }

    @Composable
    override fun Content() {
        ButtonWithDefaults(
            text = buttonText,
            onClick = ::emptyClick,
            enabled = getEnabledValue,
        )
    }
}
