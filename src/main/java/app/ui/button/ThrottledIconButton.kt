package app.ui.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.AppTheme

/**
 * Outlined icon-only button.
 *
 * Purpose:
 * - Provide a reusable icon button with click throttling.
 * - The icon is drawn centered on top of an empty outlined button.
 *
 * Parameters:
 * - modifier: Modifier applied to the container and to the button sizing.
 * - iconRes: Drawable resource for the icon.
 * - onClick: Optional callback invoked when not throttled.
 * - size: Corner radius of the button shape.
 * - iconSize: Default elevation of the button.
 * - enabled: Enables/disables interaction.
 * - selected: Highlights active state (background/border/tint).
 * - throttleMillis: Minimum milliseconds between clicks.
 *
 */
@Composable
fun ThrottledOutlinedIconButton(
    modifier: Modifier = Modifier,
    iconRes: Int,
    onClick: (() -> Unit)? = null,
    size: Dp = 50.dp,
    iconSize: Dp = 4.dp,
    enabled: Boolean = true,
    selected: Boolean = false,
    throttleMillis: Long = 300L
) {
    // Holds the time of the last accepted click. Starting at 0 lets the first click through.
    // Because it is kept by remember, it resets when the button leaves composition.
    var lastClickTime by remember { mutableStateOf(0L) }
    val appTheme = AppTheme

    Box(modifier = modifier) {
        val shape = RoundedCornerShape(size)
        // The disabled background is always primary, whether or not selected is set.
        val backgroundColor = if (!selected) appTheme.tertiary().primary() else appTheme.tertiary().secondary()
        val colors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor,
            disabledBackgroundColor = appTheme.tertiary().primary()
        )
        // iconSize is used here as the default elevation, not as the icon's size.
        val elevation = ButtonDefaults.elevation(defaultElevation = iconSize)
        // Disabled takes priority over selected, so a disabled, selected button shows the disabled
        // border. The tint below uses the same order.
        val borderColor = when {
            !enabled -> appTheme.tertiary().disabledContent()
            selected -> appTheme.tertiary().selectedContent()
            else -> appTheme.tertiary().content()
        }
        val borderStroke = BorderStroke(0.5f.dp, borderColor)

        // Content is empty because the Box draws the icon on top. The size comes from the theme,
        // not from the size parameter.
        OutlinedButton(
            onClick = { handleThrottledClick(throttleMillis, enabled, onClick, { lastClickTime }, { lastClickTime = it }) },
            modifier = modifier.size(appTheme.response().buttonSize()),
            enabled = enabled,
            elevation = elevation,
            shape = shape,
            border = borderStroke,
            colors = colors,
            content = {}
        )

        val tint = when {
            !enabled -> appTheme.tertiary().disabledContent()
            selected -> appTheme.tertiary().selectedContent()
            else -> appTheme.tertiary().content()
        }
        // Drawn after the button so it paints above it, centered in the Box.
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier.size(appTheme.response().iconSize()).align(Alignment.Center),
            tint = tint
        )
    }
}

/**
 * Invokes [onClick] only when enabled and at least [throttleMillis] have passed since the last accepted click.
 */
private fun handleThrottledClick(
    throttleMillis: Long,
    enabled: Boolean,
    onClick: (() -> Unit)?,
    getLast: () -> Long,
    setLast: (Long) -> Unit
) {
    val current = System.currentTimeMillis()
    val last = getLast()
    // With throttleMillis 300 and the last accepted click at 1000, a click at 1200 is dropped and
    // one at 1300 runs.
    if (current - last >= throttleMillis && enabled) {
        // Only accepted clicks update the time, so dropped or disabled clicks never extend the
        // window.
        setLast(current)
        onClick?.invoke()
    }
}
