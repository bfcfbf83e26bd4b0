package app.ui.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppTheme

/**
 * Кнопка с бордером, фоном всегда `container`, текстом/иконкой — `onContainer`.
 * Бордер — `border`, 1.dp.
 */
@Composable
fun BorderedButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    icon: Int? = null,
    debounceMillis: Long = 300L,
) {
    // Colors don't depend on enabled, loading or pressed; every state gets the same three.
    val colors = AppTheme.ThemeDefaults.colors
    val containerColor = colors.container
    val contentColor = colors.onContainer
    val borderColor = colors.border
    // The stroke carries borderColor.
    val border = BorderStroke(1.dp, borderColor)

    Button(
        text = text,
        containerColor = containerColor,
        pressedContainerColor = containerColor,
        contentColor = contentColor,
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        loading = loading,
        border = border,
        icon = icon,
        debounceMillis = debounceMillis,
    )
}
