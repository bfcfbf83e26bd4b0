/*
 * Draws a tappable list row: a small label with an optional value at the right, then the main text
 * with a downward arrow, then a divider. The enabled flag sets the colour of every text and the
 * arrow, and decides whether a click handler is attached at all. The highlighted flag only changes
 * the main text colour. Presses show no ripple or other indication.
 */
package app.ui.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import co.weldadex.akira.designsystem.R
import app.theme.AppTheme
import androidx.compose.material3.Divider

@Composable
fun ListItem(
    text: String,
    labelText: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    value: String = "",
    highlighted: Boolean = false,
    enabled: Boolean = true
) {
    // Remembered so the same interaction source is reused across recompositions; it goes to
    // clickable with a null indication, so taps give no visual feedback.
    val interactionSource = remember { MutableInteractionSource() }
    val labelTextColor = when (enabled) {
        true -> AppTheme.colors.onSurface
        false -> AppTheme.colors.onSurfaceVariant
    }

    val valueTextColor = when (enabled) {
        true -> AppTheme.colors.primary
        false -> AppTheme.colors.onSurfaceVariant
    }

    // Disabled is checked first, so enabled=false with highlighted=true still gives
    // onSurfaceVariant.
    val spanColor = when {
        enabled.not() -> AppTheme.colors.onSurfaceVariant
        highlighted -> AppTheme.colors.primary
        else -> AppTheme.colors.onSurface
    }

    // The caller's modifier comes first. When disabled no clickable is chained, so onClick can
    // never fire; both branches fill the width so the row keeps its size when enabled toggles.
    val clickable = when {
        enabled -> modifier.then(
            Modifier.clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick
            ).fillMaxWidth()
        )
        else -> modifier.then(Modifier.fillMaxWidth())
    }

    Column(
        modifier = clickable,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The weight lets the label take the free width, which pushes the value to the right
            // edge; with the default empty value that Text still adds its bottom padding.
            Text(
                modifier = Modifier
                    .padding(bottom = AppTheme.dimens.spacingMedium)
                    .weight(1f),
                text = labelText,
                style = AppTheme.typography.bodySmall,
                color = labelTextColor,
            )
            Text(
                modifier = Modifier.padding(bottom = AppTheme.dimens.spacingMedium),
                text = value,
                style = AppTheme.typography.bodySmall,
                color = valueTextColor
            )
        }
        // The arrow is tinted with valueTextColor, so it is primary whenever the row is enabled,
        // whatever highlighted says.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                modifier = Modifier.weight(1f),
                text = text,
                style = AppTheme.typography.bodyLarge,
                color = spanColor
            )
            // Right-angle arrow turned to point downwards
            Icon(
                modifier = Modifier
                    .padding(start = AppTheme.dimens.spacingMedium)
                    .size(AppTheme.dimens.iconSize)
                    .rotate(90f),
                painter = painterResource(id = R.drawable.angle_right),
                contentDescription = null,
                tint = valueTextColor
            )
        }
        // Drawn inside the column, so the divider spans the full row width beneath both rows.
        Divider()
    }
}
