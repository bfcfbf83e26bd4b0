package app.ui.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.AppTheme

/**
 * The screen's main call to action: a filled, debounced button in the primary colour, or the error
 * colour when isDanger.
 */
@Composable
fun ActionButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    icon: Int? = null,
    isDanger: Boolean = false,
) {
    DebouncedButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        containerColor = if (isDanger) AppTheme.colors.error else AppTheme.colors.primary,
        contentColor = AppTheme.colors.onPrimary,
        disabledContainerColor = AppTheme.colors.disabledContainer,
        disabledContentColor = AppTheme.colors.disabledContent,
        text = text,
        loading = loading,
        icon = icon,
    )
}
