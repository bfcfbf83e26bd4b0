/*
 * Two composables draw a tappable row with a title, an optional subtitle, a rotated chevron icon
 * and an optional divider below it. Expansion state is owned by the caller: each click passes the
 * negated `expanded` value to `onExpandedChange` and then calls `onClick`, and the row redraws
 * only when the caller passes the new value back. A remembered interaction source reports press
 * state, which, with `enabled`, picks the text color. Only the first variant also shows caller
 * content while expanded.
 */
package expandable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import app.theme.AppTheme
import co.weldadex.akira.designsystem.R
import androidx.compose.material3.Divider

/**
 * Expandable item
 * @param modifier - Modifier for laying out
 * @param title - Title text
 * @param subtitle - Subtitle text [Optional]
 * @param enabled - Default enable state
 * @param onClick - Callback when pressed
 */
@Composable
fun expandableRowWithContent(
    modifier: Modifier = Modifier,
    title: String = "",
    enabled: Boolean = true,
    subtitle: String? = null,
    expanded: Boolean = false,
    onExpandedChange: (Boolean) -> Unit = { _ -> },
    showDivider: Boolean = true,
    content: @Composable (() -> Unit),
    onClick: () -> Unit
) {
    // The source is remembered so the same instance survives recomposition. Because it is also
    // handed to clickable, its press events drive `isPressed`.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // The branches are checked in order, so a disabled row keeps the disabled color even while
    // pressed. The title and the subtitle share this color.
    val rawTitleColor = when {
        !enabled -> AppTheme.colors.disabled
        isPressed -> AppTheme.colors.pressed
        else -> AppTheme.colors.normal
    }

    // The two angles are a half turn apart, so the chevron flips direction each time `expanded`
    // changes.
    val rotationValue = if (expanded) 270f else 90f

    // The whole column is the click target, including expanded content and the divider. With
    // indication set to null, the color change is the only press feedback. The callback sends
    // `!expanded` from this composition, so a caller that ignores it leaves the row unchanged.
    Column(
        modifier = modifier
            .then(
                Modifier
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = {
                            onExpandedChange(!expanded)
                            onClick()
                        })
                    .fillMaxWidth()
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f gives the text column all width not used by the icon, which keeps the
            // chevron at the row's end.
            Column(
                modifier = Modifier.weight(1f)
            ) {
                Text(
                    text = title,
                    color = rawTitleColor,
                    style = AppTheme.typography.primary
                )
                // Only null skips the subtitle; an empty string still composes a second, empty
                // Text.
                if (subtitle != null) {
                    Text(
                        text = subtitle,
                        color = rawTitleColor,
                        style = AppTheme.typography.secondary
                    )
                }
            }
            // The null content description marks the chevron as decorative for accessibility
            // services.
            Icon(
                painter = painterResource(R.drawable.angle_right),
                contentDescription = null,
                modifier = Modifier
                    .padding(
                        start = AppTheme.dimens.spacing,
                        top = AppTheme.dimens.spacing
                    )
                    .size(AppTheme.dimens.iconSize)
                    .rotate(rotationValue)
            )
        }

        // Content is composed only while expanded. Collapsing removes it from composition, so any
        // state it remembers is discarded.
        if (expanded) {
            content()
        }
        // The divider gets the theme spacing above and below it, separating this row from the
        // next.
        if (showDivider) {
            Divider(
                modifier = Modifier.padding(
                    top = AppTheme.dimens.spacing,
                    bottom = AppTheme.dimens.spacing
                )
            )
        }
    }
}

/**
 * This variant matches the one above but has no content slot, so here `expanded` only sets the
 * chevron's rotation.
 */
@Composable
fun expandableRow(
    modifier: Modifier = Modifier,
    title: String = "",
    enabled: Boolean = true,
    subtitle: String? = null,
    expanded: Boolean = false,
    onExpandedChange: (Boolean) -> Unit = { _ -> },
    showDivider: Boolean = true,
    onClick: () -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    val rawTitleColor = when {
        !enabled -> AppTheme.colors.disabled
        isPressed -> AppTheme.colors.pressed
        else -> AppTheme.colors.normal
    }

    // The collapsed angle is 90 degrees and the expanded angle is 270 degrees, matching the
    // content variant.
    val rotationValue = if (expanded) 270f else 90f

    // The clicks behave the same as the content variant: the negated `expanded` value goes to
    // `onExpandedChange`, then `onClick` runs.
    Column(
        modifier = modifier
            .then(
                Modifier
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = {
                            onExpandedChange(!expanded)
                            onClick()
                        })
                    .fillMaxWidth()
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier.weight(1f)
            ) {
                Text(
                    text = title,
                    color = rawTitleColor,
                    style = AppTheme.typography.primary
                )
                // A null subtitle leaves a single title line, which keeps the chevron centered on
                // that line alone.
                if (subtitle != null) {
                    Text(
                        text = subtitle,
                        color = rawTitleColor,
                        style = AppTheme.typography.secondary
                    )
                }
            }
            Icon(
                painter = painterResource(R.drawable.angle_right),
                contentDescription = null,
                modifier = Modifier
                    .padding(
                        start = AppTheme.dimens.spacing,
                        top = AppTheme.dimens.spacing
                    )
                    .size(AppTheme.dimens.iconSize)
                    .rotate(rotationValue)
            )
        }

        // The divider is the last child, so it sits directly under the title row.
        if (showDivider) {
            Divider(
                modifier = Modifier.padding(
                    top = AppTheme.dimens.spacing,
                    bottom = AppTheme.dimens.spacing
                )
            )
        }
    }
}
