/*
 * Renders cold-chain temperature tags in Compose. ColdChainTags draws a rounded, full-width strip
 * with a "temperature" label and a row of tag icons. ColdChainIcons orders the tags and emits one
 * ColdChainIcon per tag. ColdChainIcon gets its drawable and label from getColdChainTagResources.
 * The highlighted flag is passed down unchanged through every layer and chooses the primary or
 * disabled content color for both the text and the icon tint.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.views.base

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow

import app.ui.shape.roundedShape
import app.theme.AppTheme

import weldadex.swiftninja.R
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.ColdChainTag

@Composable
fun ColdChainIcon(
    tag: ColdChainTag,
    highlighted: Boolean = true,
) {
    // The lookup must run inside composition because it reads string resources through
    // stringResource.
    val (iconRes, label) = getColdChainTagResources(tag)
    val color = if (highlighted) AppTheme.colors.contentPrimary else AppTheme.colors.contentDisabled
    val style = AppTheme.typography.body.copy(color)

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Every icon starts with this small spacer, so icons placed side by side in ColdChainIcons
        // are separated even though that row adds no spacing of its own.
        Spacer(modifier = Modifier.width(AppTheme.dimens.spacingSmall))
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = "${tag}",
            modifier = Modifier.size(AppTheme.dimens.iconSize),
            tint = color
        )
        Spacer(modifier = Modifier.width(AppTheme.dimens.spacingExtraSmall))
        Text(text = label, style = style)
    }
}

@Composable
fun ColdChainIcons(
    tags: List<ColdChainTag>,
    highlighted: Boolean = true,
) {
    // Display order follows the enum's declaration order, whatever order the caller passes in.
    // Duplicate tags are kept, so each one is drawn again.
    val sortedTags = tags.sortedBy { it.ordinal }
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        sortedTags.forEach { tag ->
            ColdChainIcon(
                tag = tag,
                highlighted = highlighted,
            )
        }
    }
}

@Composable
fun ColdChainTags(
    coldChainTags: List<ColdChainTag>,
    highlighted: Boolean = true,
    backgroundColor: Color = AppTheme.colors.backgroundSecondary,
) {
    // An empty list renders nothing at all, not even the background strip.
    if (coldChainTags.isNotEmpty()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(roundedShape(AppTheme.dimens.spacingSmall))
                .background(backgroundColor)
                .padding(
                    horizontal = AppTheme.dimens.spacingMedium,
                    vertical = AppTheme.dimens.spacingSmall,
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val style = AppTheme.typography.body.copy(
                color = if (highlighted) AppTheme.colors.contentPrimary else AppTheme.colors.contentDisabled
            )
            Text(
                text = stringResource(R.string.temperature),
                modifier = Modifier.weight(1f),
                style = style,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            // This row holds a single child, the ColdChainIcons row, so spacedBy adds no gap
            // between icons. Their spacing comes from each icon's leading spacer.
            Row(
                modifier = Modifier.padding(start = AppTheme.dimens.spacingMedium),
                horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingMedium),
                verticalAlignment = Alignment.CenterVertically
            ) {
                coldChainTags.let { tags ->
                    ColdChainIcons(
                        tags = tags,
                        highlighted = highlighted,
                    )
                }
            }
        }
    }
}

// Helper function to get drawable and text resources
@Composable
fun getColdChainTagResources(tag: ColdChainTag): Pair<Int, String> {
    // The when is used as an expression over the enum, so it must cover every constant. Adding a
    // constant stops compilation until a matching branch is added here.
    return when (tag) {
        ColdChainTag.COOL -> Pair(R.drawable.cool, stringResource(R.string.cool))
        ColdChainTag.CHILLED -> Pair(
            R.drawable.chilled,
            stringResource(R.string.chilled)
        )
        ColdChainTag.FROZEN -> Pair(
            R.drawable.frozen,
            stringResource(R.string.frozen)
        )
    }
}
