package app.ui.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.AppTheme

/**
 * A primary text button styled with the app's primary theme colors.
 *
 * @param text Button text.
 * @param onClick Called when the button is clicked.
 * @param modifier Modifier applied to the root layout.
 * @param enabled Whether the button is interactive.
 * @param loading Whether the button is in a loading state; clicks are ignored while loading.
 * @param iconRes Optional icon resource.
 * @param debounceMillis Debounce window in milliseconds.
 */
@Composable
fun PrimaryTextButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    iconRes: Int? = null,
    debounceMillis: Long = 300L
) = SizedButton(
    text = text,
    containerColor = AppTheme.current.primaryColor(),
    pressedColor = AppTheme.current.primaryPressedColor(),
    disabledColor = AppTheme.current.disabledColor(),
    onClick = onClick,
    modifier = modifier,
    enabled = enabled,
    loading = loading,
    iconRes = iconRes,
    debounceMillis = debounceMillis
)
