/*
 * Draws a radio-button group whose selection is held by the caller: it shows `selectedIndex` and
 * reports taps through `onSelect`, and keeps no state of its own. An optional title comes first.
 * Then the `expanded` flag chooses between one horizontal row of options and a vertical stack of
 * rows. Each option nests a `RadioButton` inside two circular boxes that draw the disabled look (a
 * border and a fill) around it. The selection moves only when the caller updates `selectedIndex`
 * after `onSelect` fires.
 */
package app.ui.radio

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.AppTheme

/**
 * Selection is by position, so duplicate labels are fine. A null `selectedIndex` or one outside
 * `items` selects nothing, because no index ever equals it. An empty `items` list draws only the
 * title.
 */
@Composable
fun RadioGroupContent(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    selectedIndex: Int? = null,
    items: List<String> = listOf(),
    expanded: Boolean = true,
    title: String? = null,
    onSelect: (index: Int) -> Unit = {}
) {
    // The title and every item label share this one colour, so disabling the group dims all of its
    // text together.
    val textColor = if (!enabled) AppTheme.colors.onSurfaceVariant else AppTheme.colors.primary

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null title skips the whole title row. Any non-null title gets a bottom gap of
        // `spacingMedium` before the options.
        title?.let {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    text = it,
                    modifier = Modifier
                        .padding(bottom = AppTheme.dimens.spacingMedium)
                        .fillMaxWidth(),
                    color = textColor,
                    style = AppTheme.typography.bodyLarge,
                )
            }
        }

        if (expanded) {
            // All items side by side in a single row
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The whole option (circle plus label) is clickable, so a tap on the label also
                // calls `onSelect(index)`. With `enabled` false, `clickable` ignores taps.
                items.forEachIndexed { index, item ->
                    Row(
                        modifier = Modifier.clickable(enabled = enabled) { onSelect(index) },
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The 2dp circle border is only visible when disabled and is transparent
                        // otherwise. Because the option row aligns its children to the top, the
                        // `spacingSmall` top padding shifts the circle down relative to the label.
                        Box(
                            modifier = Modifier
                                .padding(
                                    top = AppTheme.dimens.spacingSmall,
                                    end = AppTheme.dimens.spacingMedium
                                )
                                .border(
                                    2.dp,
                                    if (!enabled) AppTheme.colors.onSurfaceVariant else Color.Transparent,
                                    CircleShape
                                ),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // The fill is `primaryContainer` only when the group is disabled and
                            // this index is not the selected one. For example, with `enabled`
                            // false and `selectedIndex` 1, index 0 is filled and index 1 stays
                            // transparent. With `selectedIndex` null, every index is filled.
                            Box(
                                modifier = Modifier
                                    .background(
                                        if (!enabled && (selectedIndex == null || selectedIndex != index))
                                            AppTheme.colors.primaryContainer
                                        else Color.Transparent,
                                        CircleShape
                                    )
                                    .size(AppTheme.dimens.radioSize)
                            ) {
                                // The colours are passed by position, in
                                // `RadioButtonDefaults.colors` order: selected, unselected,
                                // disabled-selected, disabled-unselected. That makes the selected
                                // dot `onSurface`, the unselected ring `primaryContainer`, and the
                                // disabled selected dot `onSurfaceVariant`. The button's own
                                // `onClick` handles taps on the circle and sends the same index as
                                // the row's click.
                                RadioButton(
                                    selected = selectedIndex == index,
                                    onClick = { onSelect(index) },
                                    modifier = Modifier
                                        .background(Color.Transparent, CircleShape)
                                        .size(AppTheme.dimens.radioSize),
                                    enabled = enabled,
                                    colors = RadioButtonDefaults.colors(
                                        AppTheme.colors.onSurface,
                                        AppTheme.colors.primaryContainer,
                                        AppTheme.colors.onSurfaceVariant,
                                        AppTheme.colors.primaryContainer
                                    )
                                )
                            }
                        }
                        // The end padding of `radioSize` is the gap between this label and the
                        // next option's circle in the shared row.
                        Text(
                            text = item,
                            color = textColor,
                            style = AppTheme.typography.bodyLarge,
                            modifier = Modifier.padding(end = AppTheme.dimens.radioSize)
                        )
                    }
                }
            }
        } else {
            // One row per item, stacked in the column
            items.forEachIndexed { index, item ->
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Same clickable option row as in the expanded branch. Here the circle box
                    // below also has its own `clickable`. All of the nested handlers pass the same
                    // index, so whichever one takes a tap, `onSelect` gets the same value.
                    Row(
                        modifier = Modifier.clickable(enabled = enabled) { onSelect(index) },
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The extra bottom padding of `spacingMedium` is what spaces the stacked
                        // options vertically. The label below carries the same bottom padding, so
                        // circle and text keep the same height.
                        Box(
                            modifier = Modifier
                                .padding(
                                    top = AppTheme.dimens.spacingSmall,
                                    end = AppTheme.dimens.spacingMedium,
                                    bottom = AppTheme.dimens.spacingMedium
                                )
                                .border(
                                    2.dp,
                                    if (!enabled) AppTheme.colors.onSurfaceVariant else Color.Transparent,
                                    CircleShape
                                )
                                .clickable(enabled = enabled) { onSelect(index) },
                            contentAlignment = Alignment.TopStart
                        ) {
                            // This uses the same fill rule as the expanded branch: filled only
                            // when disabled and not the selected index.
                            Box(
                                modifier = Modifier
                                    .background(
                                        if (!enabled && (selectedIndex == null || selectedIndex != index))
                                            AppTheme.colors.primaryContainer
                                        else Color.Transparent,
                                        CircleShape
                                    )
                                    .size(AppTheme.dimens.radioSize)
                            ) {
                                // This is the same `RadioButton` setup as in the expanded branch.
                                // The positional colour order must stay in step with that branch,
                                // or the two layouts will colour states differently.
                                RadioButton(
                                    selected = selectedIndex == index,
                                    onClick = { onSelect(index) },
                                    modifier = Modifier
                                        .background(Color.Transparent, CircleShape)
                                        .size(AppTheme.dimens.radioSize),
                                    enabled = enabled,
                                    colors = RadioButtonDefaults.colors(
                                        AppTheme.colors.onSurface,
                                        AppTheme.colors.primaryContainer,
                                        AppTheme.colors.onSurfaceVariant,
                                        AppTheme.colors.primaryContainer
                                    )
                                )
                            }
                        }
                        // The bottom padding matches the circle box's bottom padding. The end
                        // padding reserves `radioSize` after the text, as in the row layout.
                        Text(
                            text = item,
                            color = textColor,
                            style = AppTheme.typography.bodyLarge,
                            modifier = Modifier.padding(
                                bottom = AppTheme.dimens.spacingMedium,
                                end = AppTheme.dimens.radioSize
                            )
                        )
                    }
                }
            }
        }
    }
}
