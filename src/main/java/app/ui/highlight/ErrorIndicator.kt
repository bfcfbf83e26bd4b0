package app.ui.highlight

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.scanner.CornerRadius
import app.scanner.SmallPadding
import app.theme.AppTheme

/**
 * The scan frame in the error colour while the scanner reports an error: a still border on the
 * focus rect (in pixels), drawn like drawBorder's. With a null rect nothing is drawn.
 */
@Composable
fun showError(rect: Rect?) {
    val density = LocalDensity.current.density
    rect?.let {
        Box(
            modifier = Modifier
                .size(it.width.dp / density, it.height.dp / density)
                .offset(x = it.left.dp / density, y = it.top.dp / density)
                .border(
                    width = SmallPadding,
                    color = AppTheme.colors.error,
                    shape = RoundedCornerShape(CornerRadius)
                )
        )
    }
}
