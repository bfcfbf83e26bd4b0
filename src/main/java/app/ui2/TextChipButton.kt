/*
 * Draws a small clickable chip: a rounded column with an optional icon above a one-line label. A
 * remembered interaction source tracks the press, and the background switches to the theme's
 * pressed colour while the chip is held, because the default indication is turned off. The
 * selected flag changes only the border colour, from outline to primary.
 */
package app.ui2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.AppTheme

@Composable
fun chipButton(
    text: String,
    modifier: Modifier = Modifier.width(80.dp),
    selected: Boolean = false,
    color: Color? = null,
    icon: Int? = null,
    onClick: () -> Unit,
) {
    val colors = AppTheme.colors
    // Remembered so the same instance survives recomposition; clickable and
    // collectIsPressedAsState must share it, or isPressed would never become true.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    // The caller's modifier comes first, 80dp wide by default. Background and clickable follow,
    // then border and padding, so the padding sits inside the border. The fill colour follows a
    // fixed precedence: pressed beats a custom color, and a custom color beats surface. For
    // example, color = Red shows Red, and shows colors.pressed while pressed.
    Column(
        modifier =
            modifier.then(
                    Modifier.background(
                        color = if (isPressed) colors.pressed else color ?: colors.surface,
                        shape = RoundedCornerShape(AppTheme.dimens.spacing),
                    )
                )
                .clickable(interactionSource = interactionSource, indication = null, onClick = onClick)
                .then(
                    Modifier.border(
                            BorderStroke(
                                width = 1.dp,
                                color = if (selected) colors.primary else colors.outline,
                            ),
                            RoundedCornerShape(AppTheme.dimens.spacing),
                        )
                        .padding(AppTheme.dimens.spacing)
                ),
    ) {
        if (icon != null) {
            Icon(
                painterResource(id = icon),
                contentDescription = null,
                modifier = Modifier.size(AppTheme.dimens.iconSize),
            )
            // The gap is added only with an icon, so text-only chips start flush at the top
            // padding.
            Spacer(modifier = Modifier.height(AppTheme.dimens.spacing))
        }

        // One line with an ellipsis keeps long labels from growing the chip past its set width.
        Text(
            text,
            style = AppTheme.typography.label,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}
