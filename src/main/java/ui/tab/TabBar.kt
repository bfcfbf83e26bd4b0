/*
 * Builds themed tabs: TextTab draws one labelled tab in theme colors with press feedback
 * suppressed, and TabRowSection lays out a full-width tab row, scrollable or fixed, with a
 * primary-colored secondary indicator and no divider. Tabs come from the content slot, and the
 * indicator appears only when the selected index falls within the measured tab positions.
 */
package ui.tab

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.ThemeDefaults
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

@Composable
internal fun TextTab(
    selected: Boolean,
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // A disabled tab uses disabledContent as its unselected color, while a selected tab keeps
    // primary even when disabled.
    val selectedColor = ThemeDefaults.colors.primary
    val unselectedColor =
        if (!enabled) ThemeDefaults.colors.disabledContent
        else ThemeDefaults.colors.content
    // Drops every interaction, so the tab shows no press indication
    val interactionSource = object: MutableInteractionSource {
        // This is a shared flow that nothing emits into, so collectors such as the ripple never
        // receive a press.
        override val interactions: Flow<Interaction> = MutableSharedFlow()
        override suspend fun emit(interaction: Interaction) {}
        // Returns true so callers treat the interaction as delivered, even though it is discarded.
        override fun tryEmit(interaction: Interaction) = true
    }

    Tab(
        modifier = modifier,
        selected = selected,
        onClick = onClick,
        enabled = enabled,
        text = {
            Text(
                text = text,
                style = ThemeDefaults.typography.labelLarge,
                color = if (selected) selectedColor else unselectedColor,
            )
        },
        interactionSource = interactionSource,
        selectedContentColor = selectedColor,
        unselectedContentColor = unselectedColor,
    )
}

@Composable
internal fun TabRowSection(
    modifier: Modifier = Modifier,
    selectedTabIndex: Int,
    scrollable: Boolean,
    content: @Composable () -> Unit,
) {
    // A scrollable row sizes tabs to their content and can scroll, while a fixed row splits the
    // width evenly among its tabs.
    if (scrollable) {
        // Zero edge padding keeps the first tab flush with the row's start edge.
        ScrollableTabRow(
            selectedTabIndex = selectedTabIndex,
            modifier = modifier.fillMaxWidth(),
            edgePadding = 0.dp,
            indicator = { tabPositions ->
                if (selectedTabIndex < tabPositions.size) {
                    // The bounds check guards tabPositions[selectedTabIndex]: for example, index 3
                    // with 3 tabs would throw here, so no indicator is drawn instead.
                    with(TabRowDefaults) {
                        SecondaryIndicator(
                            modifier = Modifier.tabIndicatorOffset(tabPositions[selectedTabIndex]),
                            color = ThemeDefaults.colors.primary,
                        )
                    }
                }
            },
            divider = {}, //To hide divider
            tabs = { content() }
        )
    } else {
        TabRow(
            selectedTabIndex = selectedTabIndex,
            modifier = modifier.fillMaxWidth(),
            indicator = { tabPositions ->
                if (selectedTabIndex < tabPositions.size) {
                    // This uses the same indicator and bounds rule as the scrollable branch.
                    with(TabRowDefaults) {
                        SecondaryIndicator(
                            modifier = Modifier.tabIndicatorOffset(tabPositions[selectedTabIndex]),
                            color = ThemeDefaults.colors.primary,
                        )
                    }
                }
            },
            divider = {}, //To hide divider
            tabs = { content() }
        )
    }
}
