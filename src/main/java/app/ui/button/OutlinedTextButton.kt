package app.ui.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppTheme

/**
 * Outlined text button.
 *
 * Purpose:
 * - Provide a reusable outlined text button variant with optional icon badge.
 * - Draws a 1dp outline in the theme's primary color.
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
fun OutlinedTextButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    throttled: Boolean = false,
    iconRes: Int? = null,
    throttleMillis: Long = 300L
) {
    val appTheme = AppTheme

    val iconBadgeBackgroundColor = appTheme.tertiary().outlinedBackground()
    val iconBadgeColor = appTheme.tertiary().outlinedContent()
    val textColor = appTheme.tertiary().primary()
    // Text color and outline both read tertiary().primary(), so the label always matches its 1dp
    // border.
    val outlinedBorderStroke = BorderStroke(1f.dp, appTheme.tertiary().primary())

    // Only the badge colors, text color and border differ from TextButton. Enabling, throttling
    // and the optional icon are passed through unchanged to the shared Button.
    app.ui.button.Button(
        text = text,
        containerColor = iconBadgeBackgroundColor,
        pressedContainerColor = iconBadgeColor,
        contentColor = textColor,
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        border = outlinedBorderStroke,
        icon = iconRes,
        debounceMillis = if (throttled) throttleMillis else 0L,
    )
}
