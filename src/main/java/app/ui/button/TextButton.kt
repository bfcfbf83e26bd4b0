package app.ui.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.AppTheme

/**
 * Text button with optional icon badge and click throttling.
 *
 * Purpose:
 * - Provide a reusable primary text button for the app.
 * - Optionally display a leading icon badge.
 * - Optionally throttle rapid clicks.
 *
 * Parameters:
 * - text: Button label text.
 * - onClick: Click handler.
 * - modifier: Modifier applied to outer sizing.
 * - enabled: Enables/disables interaction.
 * - throttled: Whether to apply click throttling (default false).
 * - iconRes: Optional drawable resource for the leading icon.
 * - throttleMillis: Minimum milliseconds between clicks when throttled.
 *
 * Return:
 * - Unit.
 */
@Composable
fun TextButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    throttled: Boolean = false,
    iconRes: Int? = null,
    throttleMillis: Long = 300L
) {
    val appTheme = AppTheme

    val iconBadgeBackgroundColor = appTheme.tertiary().primary()
    val iconBadgeColor = appTheme.tertiary().secondary()
    // Label uses content() rather than primary(), unlike the outlined variant.
    val textColor = appTheme.tertiary().content()
    // Same call as OutlinedTextButton but with no border argument, so the shared Button's default
    // border applies.
    app.ui.button.Button(
        text = text,
        containerColor = iconBadgeBackgroundColor,
        pressedContainerColor = iconBadgeColor,
        contentColor = textColor,
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        icon = iconRes,
        debounceMillis = if (throttled) throttleMillis else 0L,
    )
}
