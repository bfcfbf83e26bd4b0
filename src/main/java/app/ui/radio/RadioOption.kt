/*
 * Lays out one selectable list row as a Compose column: an optional top divider, then a row
 * holding the leading control, the text block and the trailing items, then an optional bottom
 * divider. Tap and swipe handling sit on the outer column's modifier, so they cover the whole row
 * including its dividers; the radio button and a clickable leading icon add their own click
 * targets inside it. The row holds no selection state of its own: the caller passes selected and
 * index and reacts through onSelect.
 */
package app.ui.radio

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.icon.UnreadDot
import app.theme.AppTheme

/**
 * One option row of a list: a radio button (when selected is given) or a leading icon, the title
 * with an optional subtitle, then an optional trailing text and icon. A tap calls onSelect with
 * the row's index unless clickable is false; with enableSwipe a swipe to the end calls onSwipe.
 * hasBadge marks the leading icon with a dot. A bottom divider follows unless showDivider is false
 * or the row is the last one.
 */
@Composable
fun RadioOption(
    title: String,
    index: Int,
    onSelect: (Int) -> Unit,
    modifier: Modifier = Modifier,
    selected: Boolean? = null,
    subtitle: String? = null,
    @DrawableRes leadingIcon: Int? = null,
    @DrawableRes trailingIcon: Int? = null,
    trailingText: String? = null,
    tint: Color = AppTheme.colors.iconDefault,
    onLeadingIconClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    clickable: Boolean = true,
    hasBadge: Boolean = false,
    showTopDivider: Boolean = false,
    showDivider: Boolean = true,
    isLastItem: Boolean = false,
    enableSwipe: Boolean = false,
    onSwipe: (Int) -> Unit = {},
) {
    // A disabled row greys only the title; the subtitle is always drawn in the secondary colour.
    val textColor = if (enabled) AppTheme.colors.textPrimary else AppTheme.colors.textSecondary
    // Running horizontal drag distance. Only the gesture callbacks read it, so a plain local is
    // enough and changing it never recomposes; each drag start sets it back to zero.
    var dragged = 0f
    Column(
        modifier = modifier
            .fillMaxWidth()
            .then(if (clickable && enabled) Modifier.clickable { onSelect(index) } else Modifier)
            .then(
                if (enableSwipe) Modifier.pointerInput(index) {
                    // The amounts are raw x changes, positive to the right, so only a net
                    // rightward drag longer than a third of the row's width counts: on a 900 px
                    // row, 350 px right calls onSwipe, while 250 px right or any net leftward drag
                    // does nothing. Keying pointerInput on index restarts this handler when the
                    // row's index changes.
                    detectHorizontalDragGestures(
                        onDragStart = { dragged = 0f },
                        onDragEnd = { if (dragged > size.width / 3f) onSwipe(index) },
                        onHorizontalDrag = { _, amount -> dragged += amount },
                    )
                } else Modifier
            )
    ) {
        // The top divider ignores isLastItem, unlike the bottom one.
        if (showTopDivider) HorizontalDivider(color = AppTheme.colors.divider)
        Row(
            modifier = Modifier.padding(vertical = AppTheme.spacing.small),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A leading icon replaces the radio button; in that case selection shows only as the
            // icon's primary tint.
            if (selected != null && leadingIcon == null) {
                // The radio button's own click calls onSelect even when clickable is false; only
                // enabled turns it off.
                RadioButton(selected = selected, onClick = { onSelect(index) }, enabled = enabled)
            }
            // The icon takes a click of its own only when onLeadingIconClick is given.
            leadingIcon?.let {
                Icon(
                    painter = painterResource(it),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .then(onLeadingIconClick?.let { click -> Modifier.clickable { click() } } ?: Modifier),
                    tint = if (selected == true) AppTheme.colors.primary else tint,
                )
                // The badge exists only beside a leading icon and sits at the top of the row
                // rather than centred.
                if (hasBadge) UnreadDot(Modifier.align(Alignment.Top))
                Spacer(Modifier.width(AppTheme.spacing.small))
            }
            // Weight 1 gives the text block all the remaining width, which pushes the trailing
            // text and icon to the end of the row.
            Column(Modifier.weight(1f)) {
                Text(title, color = textColor, style = AppTheme.typography.body)
                subtitle?.let { Text(it, color = AppTheme.colors.textSecondary, style = AppTheme.typography.caption) }
            }
            trailingText?.let { Text(it, color = AppTheme.colors.primary, style = AppTheme.typography.body) }
            // The trailing icon always uses tint, whether or not the row is selected.
            trailingIcon?.let {
                Icon(painterResource(it), contentDescription = null, modifier = Modifier.size(24.dp), tint = tint)
            }
        }
        // With the defaults, every row except one flagged isLastItem gets a bottom divider.
        if (showDivider && !isLastItem) HorizontalDivider(color = AppTheme.colors.divider)
    }
}
