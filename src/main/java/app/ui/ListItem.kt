package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import app.ui.button.ClickableLabel

/**
 * ListItem
 *
 * Themed list row component. It renders an optional leading icon, a primary header, body text,
 * and either a clickable label (when secondary text is set) or a clickable row.
 *
 * Key features:
 * - Themed colors, spacing, radius, and typography
 * - Pressed visual feedback
 * - Optional stacked layout (icon above text)
 * - Optional clickable label below the text
 *
 * @param header Primary label.
 * @param text Body text shown under [header].
 * @param onClick Click handler of the row, or of the label when [secondaryText] is set.
 * @param modifier Optional layout tuning modifier.
 * @param iconRes Optional leading icon resource.
 * @param secondaryText Optional text below [text]; renders a [ClickableLabel] when set.
 * @param stacked If true, renders leading icon above both text fields vertically.
 */
@Composable
fun ListItem(
    header: String,
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    iconRes: Int? = null,
    secondaryText: String? = null,
    stacked: Boolean = false
) {
    // region State
    /** Pressed interaction state used for background and border color feedback. */
    val interactionSource = remember { MutableInteractionSource() }
    // Presses reach this source only through the row's clickable, which exists only when
    // secondaryText is null. With a secondary label, isPressed stays false and the row keeps its
    // resting colors.
    val isPressed by interactionSource.collectIsPressedAsState()
    // endregion


    val theme = AppTheme
    // The clickable sets indication to null, so these color swaps are the only visual feedback for
    // a press.
    val borderColor = if (isPressed) theme.colors.borderPressed else theme.colors.border
    val backgroundColor = if (isPressed) theme.colors.surfacePressed else theme.colors.surface

    // region Modifiers
    /**
     * Desired modifier chain for the list row.
     * Initial shell modifiers (background/border/padding/clickable) are defined here.
     */
    var desiredModifier = modifier
        .background(backgroundColor, RoundedCornerShape(theme.dimens.radius))
        .border(BorderStroke(1.dp, borderColor), RoundedCornerShape(theme.dimens.radius))
        .padding(horizontal = theme.dimens.horizontalPadding)
        .then(
            // Apply row click on the shell only when no secondary text is present.
            // When secondaryText exists, the secondary label handles clicks.
            if (secondaryText == null) Modifier.clickable(interactionSource = interactionSource, indication = null) { onClick() }
            else Modifier
        )
    // endregion

    Row(
        modifier = desiredModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // region Layouts
        if (stacked) {
            // Content is inset horizontally by the corner radius, on top of the shell's
            // horizontalPadding.
            Column(
                modifier = Modifier.padding(horizontal = theme.dimens.radius, vertical = theme.dimens.verticalPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                if (iconRes != null) {
                    // An Unspecified tint draws the resource in its own colors. A null
                    // contentDescription means accessibility services skip the icon.
                    Icon(
                        painter = painterResource(iconRes),
                        contentDescription = null,
                        modifier = Modifier
                            .height(50.dp)
                            .width(50.dp),
                        tint = Color.Unspecified
                    )
                    // The gap is vertical here because the icon sits above the text. With no icon
                    // there is no spacer, so the text starts at the inset.
                    Spacer(Modifier.height(theme.dimens.gap))
                }
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The header is capped at one line and the body at two. Longer text ends in an
                    // ellipsis, so the row height stays bounded.
                    Text(
                        text = header,
                        modifier = Modifier.padding(end = theme.dimens.horizontalPadding),
                        style = theme.typography.title.copy(color = theme.colors.textPrimary),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    Text(
                        text = text,
                        modifier = Modifier.padding(end = theme.dimens.horizontalPadding),
                        style = theme.typography.body.copy(color = theme.colors.textPrimary),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                    // With secondaryText set, the row itself is not clickable, so this label is
                    // the only click target. onClick therefore fires from exactly one place in
                    // either mode.
                    secondaryText?.let { s ->
                        Spacer(Modifier.height(theme.dimens.gap))
                        // Secondary click uses the same click callback as the row.
                        ClickableLabel(s, onClick = { onClick() })
                    }
                }
            }
        } else {
            // Top alignment lines the icon up with the top of the header rather than centering it
            // against the text block.
            Row(
                modifier = Modifier.padding(horizontal = theme.dimens.radius, vertical = theme.dimens.verticalPadding),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                if (iconRes != null) {
                    Icon(
                        painter = painterResource(iconRes),
                        contentDescription = null,
                        modifier = Modifier
                            .height(50.dp)
                            .width(50.dp),
                        tint = Color.Unspecified
                    )
                    // The gap is horizontal because the icon sits beside the text. It is left out
                    // when iconRes is null.
                    Spacer(Modifier.width(theme.dimens.gap))
                }

                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = header,
                        modifier = Modifier.padding(end = theme.dimens.horizontalPadding),
                        style = theme.typography.title.copy(color = theme.colors.textPrimary),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    Text(
                        text = text,
                        modifier = Modifier.padding(end = theme.dimens.horizontalPadding),
                        style = theme.typography.body.copy(color = theme.colors.textPrimary),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                    // As in the stacked branch, the row has no clickable in this case, so the
                    // label alone calls onClick.
                    secondaryText?.let { s ->
                        Spacer(Modifier.height(theme.dimens.gap))
                        ClickableLabel(s, onClick = {
                            onClick()
                        })
                    }
                }

            }  // endregion
        }
    }
}
