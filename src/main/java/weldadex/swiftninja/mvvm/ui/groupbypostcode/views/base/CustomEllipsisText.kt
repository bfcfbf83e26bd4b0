package weldadex.swiftninja.mvvm.ui.groupbypostcode.views.base

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

/**
 * One line of text that ends in an ellipsis when it does not fit, as the job type label shows a
 * tracking ID or a parcel count.
 */
@Composable
fun CustomEllipsisText(
    text: String,
    style: TextStyle,
) {
    Text(
        text = text,
        style = style,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}
