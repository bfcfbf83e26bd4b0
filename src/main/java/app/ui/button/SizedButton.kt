package app.ui.button

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import app.theme.AppTheme

/**
 * A shared text button implementation with consistent size, pressed state, and icon handling.
 *
 * @param text Button text.
 * @param containerColor Normal container color.
 * @param pressedColor Container color while pressed.
 * @param disabledColor Container color while disabled.
 * @param onClick Called when the button is clicked.
 * @param modifier Modifier applied to the root layout.
 * @param iconColor Icon tint color.
 * @param enabled Whether the button is interactive.
 * @param loading Whether the button is in a loading state; clicks are ignored while loading.
 * @param iconRes Optional icon resource.
 * @param debounceMillis Debounce window in milliseconds.
 */
@Composable
fun SizedButton(
    text: String,
    containerColor: Color,
    pressedColor: Color,
    disabledColor: Color,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    iconColor: Color = AppTheme.current.disabledColor(),
    enabled: Boolean = true,
    loading: Boolean = false,
    iconRes: Int? = null,
    debounceMillis: Long = 300L
) {
    // The same source is passed to DebouncedButton, so isPressed follows that button's touches.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // The pressed color never shows while loading.
    val color = if (loading || !isPressed) containerColor else pressedColor
    val contentColor = AppTheme.current.contentColor()

    // Size captured on first layout, then kept fixed
    var buttonSize by remember { mutableStateOf(DpSize.Zero) }
    val density = LocalDensity.current

    // The first measured size is stored and then applied with size(), so later changes to text,
    // icon or loading state never resize the button. The width is never below 100dp.
    val fixedSizeModifier = modifier
        .defaultMinSize(minWidth = 100.dp)
        .then(if (buttonSize != DpSize.Zero) Modifier.size(buttonSize) else Modifier)
        .onSizeChanged { intSizeIn ->
            if (buttonSize == DpSize.Zero) {
                // onSizeChanged reports pixels. At density 3, 300x120 px is stored as 100x40 dp. A
                // zero first measurement is not stored, so capture retries on the next change.
                val sizeIn = intSizeIn.toSize()
                val dpSize = with(density) { sizeIn.toDpSize() }
                buttonSize = dpSize
            }
        }

    val disabledContentColor = AppTheme.current.disabledContentColor()

    fun fireClickIfEnabled() {
        // Clicks are re-checked here, so one that arrives while disabled or loading is dropped.
        if (enabled && !loading) {
            onClick()
        }
    }

    DebouncedButton(
        modifier = fixedSizeModifier,
        containerColor = color,
        disabledContainerColor = disabledColor,
        contentColor = contentColor,
        disabledContentColor = disabledContentColor,
        text = text,
        loading = loading,
        icon = iconRes,
        interactionSource = interactionSource,
        debounceMillis = debounceMillis,
        iconColor = iconColor,
        enabled = enabled,
        onClick = { fireClickIfEnabled() }
    )
}
