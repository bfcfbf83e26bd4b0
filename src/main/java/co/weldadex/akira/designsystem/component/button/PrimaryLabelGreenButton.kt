/*
 * Renders the PrimaryTextButton composable with the text and enabled flag held in
 * BasePrimaryButton's Compose state. These values come from XML at inflation, and later property
 * writes recompose it.
 */
package co.weldadex.akira.designsystem.component.button

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import app.ui.button.PrimaryTextButton

class PrimaryLabelGreenButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BasePrimaryButton(context, attrs, defStyle) {

    private fun emptyClick() { }

    @Composable
    override fun Content() {
        PrimaryTextButton(
            text = buttonText,
            onClick = ::emptyClick,
            enabled = getEnabledValue,
        )
    }
}
