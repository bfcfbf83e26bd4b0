/*
 * Draws a rounded button that ignores repeated taps and can show a spinner over its label. Colors
 * are picked from the enabled flag and shared by the background, the Surface and the text. Taps
 * pass through a time check that keeps the last accepted tap in remembered state, and loading or
 * disabled buttons ignore taps. While loading, the icon and text row stays in the layout but is
 * fully transparent, so the button keeps its size under the spinner.
 */
@file:Suppress("DEPRECATION_ERROR")

package app.ui.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import app.theme.DefaultRippleTheme

/**
 * Only the click handler, the four colors and the text are required; debounceMillis sets the
 * minimum gap between accepted taps.
 */
@Composable
fun DebouncedButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = RoundedCornerShape(25.dp),
    containerColor: Color,
    contentColor: Color,
    disabledContainerColor: Color,
    disabledContentColor: Color,
    text: String,
    loading: Boolean = false,
    loadingColor: Color = AppTheme.colors.onPrimary,
    icon: Int? = null,
    iconColor: Color = Color.Unspecified,
    tonalElevation: Int? = null,
    border: BorderStroke? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    debounceMillis: Long = 300L
){
    // Starting at 0 lets the first tap through, because the current epoch time in milliseconds is
    // far larger than any usual debounceMillis.
    var lastClickTime by remember { mutableStateOf(0L) }

    // Ignores clicks that come within debounceMillis of the last accepted one
    val onDebouncedClick = {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime >= debounceMillis && enabled && !loading) {
            // The stamp changes only on accepted taps: with 300 ms, a tap at 1000 is accepted, one
            // at 1200 is ignored, and one at 1310 is accepted because 310 is at least 300.
            lastClickTime = currentTime
            onClick()
        }
    }
    // These colors are chosen once, so a disabled button recolors its background, Surface and text
    // together.
    val newContainerColor: Color
    val newContentColor: Color
    if (enabled) {
        newContainerColor = containerColor
        newContentColor = contentColor
    } else{
        newContainerColor = disabledContainerColor
        newContentColor = disabledContentColor
    }
    val contentPadding = PaddingValues(horizontal = AppTheme.dimens.horizontalPadding, vertical = AppTheme.dimens.verticalPadding)

    // The border and background go into the modifier chain, and the Surface also gets the same
    // border and color. Passing a null indication means the clickable draws no press effect of its
    // own.
    Surface(
        modifier = modifier
            .then(if (border != null) Modifier.border(border, shape) else Modifier)
            .then(
                Modifier
                    .background(color = newContainerColor, shape = shape)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        enabled = enabled,
                        onClick = onDebouncedClick
                    )
            ),
        shape = shape,
        color = newContainerColor,
        contentColor = newContentColor,
        tonalElevation = (tonalElevation ?: 0).dp,
        border = border
    ){
        // Children such as Icon and Text read the content color and the ripple theme from here.
        CompositionLocalProvider(
            LocalContentColor provides newContentColor,
            LocalRippleTheme provides DefaultRippleTheme
        ) {
            // The box is at least 100 dp wide and as tall as the Material button minimum, with the
            // theme padding inside. Its children center themselves, overriding the top-start
            // default.
            Box(
                modifier = Modifier
                    .defaultMinSize(
                        minWidth = 100.dp,
                        minHeight = ButtonDefaults.MinHeight
                    )
                    .padding(contentPadding),
                contentAlignment = Alignment.TopStart
            ) {
                // A disabled button draws its spinner in the theme's disabled color instead of
                // loadingColor.
                val color = if (enabled) loadingColor else AppTheme.colors.onDisabled
                if (loading) {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .size(AppTheme.dimens.iconSize)
                            .align(Alignment.Center),
                        color = color,
                        strokeWidth = 2.dp
                    )
                }

                // Alpha 0 hides the row without removing it from measurement, so showing the
                // spinner doesn't shrink the button.
                Row(
                    modifier = Modifier
                        .alpha(if (loading) 0f else 1f)
                        .align(Alignment.Center),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    if (icon != null) {
                        // Color.Unspecified, the default iconColor, leaves the icon's own colors
                        // rather than tinting it with the content color.
                        Icon(
                            painter = painterResource(icon),
                            contentDescription = "",
                            modifier = Modifier
                                .size(AppTheme.dimens.iconSize)
                                .align(Alignment.CenterVertically),
                            tint = iconColor
                        )

                        // Add spacing between icon and text
                        Spacer(modifier = Modifier.size(width = AppTheme.dimens.iconSpacing, height = 0.dp))
                    }

                    // The text is colored explicitly with the same content color that was chosen
                    // above.
                    Text(
                        text = text,
                        modifier = Modifier.padding(0.dp),
                        color = newContentColor,
                        style = AppTheme.typography.button
                    )
                }
            }
        }
    }
}
