package app.ui.button

import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.AppTheme

/**
 * A low-emphasis action: a debounced button with no fill, its label in the primary colour.
 */
@Composable
fun TertiaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    DebouncedButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        containerColor = Color.Transparent,
        contentColor = AppTheme.colors.primary,
        disabledContainerColor = Color.Transparent,
        disabledContentColor = AppTheme.colors.disabledContent,
        text = text,
    )
}
