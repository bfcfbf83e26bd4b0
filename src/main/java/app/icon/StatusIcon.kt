package app.icon

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

/**
 * The icon at the start of a list row that tells its status in [tint]; a spinner in its place
 * while [loading].
 */
@Composable
fun StatusIcon(
    modifier: Modifier,
    tint: Color,
    icon: Painter,
    loading: Boolean = false,
    contentDescription: String? = null,
) {
    if (loading) {
        CircularProgressIndicator(modifier = modifier, color = tint, strokeWidth = 2.dp)
    } else {
        Icon(painter = icon, contentDescription = contentDescription, modifier = modifier, tint = tint)
    }
}
