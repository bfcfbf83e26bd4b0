/*
 * Draws a full-width rounded outlined button with a text label, coloured by a style value. The
 * `when` maps each style to three color resource ids for the text, background and border. The
 * border and background ids are resolved with `colorResource`. The text id is handed on to
 * `NotoSansText.regularText`. The click handler is optional.
 */
package app.progress

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.text.NotoSansText
import weldadex.swiftninja.R

@Composable
fun OutlinedTextButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: (() -> Unit)? = null,
    cornerRadius: Dp = 30.dp,
    elevation: Dp = 4.dp,
    style: ButtonStyle = ButtonStyle.PRIMARY
) {
    // These hold color resource ids, not resolved colors, and every branch below assigns all
    // three, which Kotlin requires before they are read.
    var textColor: Int
    var backgroundColor: Int
    var borderColor: Int

    when (style) {
        ButtonStyle.PRIMARY -> {
            textColor = R.color.text_color_white
            backgroundColor = R.color.primary
            borderColor = R.color.primary
        }

        ButtonStyle.SECONDARY -> {
            textColor = R.color.primary
            backgroundColor = R.color.white
            borderColor = R.color.primary
        }

        ButtonStyle.PRIMARY_DISABLED -> {
            textColor = R.color.color_b3b3b3
            backgroundColor = R.color.divider_color
            borderColor = R.color.divider_color
        }

        ButtonStyle.SECONDARY_NEGATIVE -> {
            textColor = R.color.tab_color_red
            backgroundColor = R.color.white
            borderColor = R.color.tab_color_red
        }
    }
    // Caller modifiers are applied first and `fillMaxWidth` after them, so the button spans the
    // available width; the border is a fixed 1 dp stroke.
    OutlinedButton(
        onClick = { onClick.invokeIfNotNull() },
        modifier = modifier.fillMaxWidth(),
        elevation = ButtonDefaults.elevation(elevation),
        shape = RoundedCornerShape(cornerRadius),
        border = BorderStroke(1.dp, colorResource(id = borderColor)),
        colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(id = backgroundColor))
    ) {
        // The text color is passed on as a resource id, while the border and background are
        // resolved here.
        NotoSansText.regularText(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(
                    top = 3.dp,
                    bottom = 5.dp
                ),
            text = text,
            color = textColor
        )
    }
}

/**
 * When the handler is null, a click does nothing instead of throwing.
 */
private fun (() -> Unit)?.invokeIfNotNull() {
    this?.invoke()
}
