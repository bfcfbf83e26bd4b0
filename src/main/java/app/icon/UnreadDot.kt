package app.icon

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppTheme

/** The small dot that marks an unread item or an active setting. */
@Composable
fun UnreadDot(modifier: Modifier = Modifier) {
    Box(modifier.size(8.dp).background(AppTheme.colors.error, CircleShape))
}
