package app.ui.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.AppTheme

/**
 * Shown in a button's place once its action has succeeded: the same size, in the success colour,
 * with a tick icon.
 */
@Composable
fun SuccessMessage(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    iconResID: Int? = null,
) = SizedButton(
    text = text,
    containerColor = AppTheme.colors.success,
    pressedColor = AppTheme.colors.success,
    disabledColor = AppTheme.colors.success,
    onClick = onClick,
    modifier = modifier,
    iconColor = AppTheme.current.contentColor(),
    iconRes = iconResID,
)
