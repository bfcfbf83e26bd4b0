/*
 * Renders a sort-option picker for the postcode grouping screen as a padded column holding a
 * four-item radio group and spacing below it. The current SortOptions in the UI state is turned
 * into a radio index, and a tapped index is turned back into a SortOptions and passed to the
 * caller's callback. The composable holds no state, so the selection only moves once the caller
 * feeds the chosen option back through uiState. The label order and both index mappings must stay
 * in step.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.views.postalcodesequencing.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.ui.radio.RadioGroupContent
import app.theme.AppTheme
import weldadex.swiftninja.R
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.PostcodeSequencingFilterUiState
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.SortOptions

@Composable
fun PostcodeUnSequencingSortOption(
    uiState: PostcodeSequencingFilterUiState,
    onItemSelected: (SortOptions) -> Unit
) {

    // The outer column has no start inset; the radio group adds its own start padding of
    // spacing.large instead.
    Column(
        modifier = Modifier
            .background(color = AppTheme.colors.background)
            .padding(
                start = 0.dp,
                top = AppTheme.spacing.small,
                end = AppTheme.spacing.large,
                bottom = 0.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Content(uiState, onItemSelected)
        
        // Vertical padding applies to both top and bottom of an empty spacer, giving about 48dp of
        // gap.
        Spacer(modifier = Modifier.padding(vertical = 24.dp))
        Column(
            modifier = Modifier
                .padding(start = AppTheme.spacing.large),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
        }
    }

}

@Composable
private fun Content(
    state: PostcodeSequencingFilterUiState,
    onItemSelected: (SortOptions) -> Unit
) {
    // This when has no else, so it must cover every SortOptions value; for example, DISTANCE maps
    // to 2, which selects the third label.
    val index = when (state.sort) {
        SortOptions.DEFAULT -> 0
        SortOptions.RECOMMENDED_SEQUENCE -> 1
        SortOptions.DISTANCE -> 2
        SortOptions.MOST_PARCELS -> 3
    }
    Column {
        RadioGroupContent(
            modifier = Modifier.padding(start = AppTheme.spacing.large),
            selectedIndex = index,
            items = listOf(
                stringResource(R.string.default_sort_option),
                stringResource(R.string.text_recommended_sequence),
                stringResource(R.string.distance_sort_option),
                stringResource(R.string.most_parcels_sort_option)
            ),
            onSelect = {
                when (it) {
                    0 -> {
                        onItemSelected.invoke(SortOptions.DEFAULT)
                    }
                    1 -> {
                        onItemSelected.invoke(SortOptions.RECOMMENDED_SEQUENCE)
                    }
                    2 -> {
                        onItemSelected.invoke(SortOptions.DISTANCE)
                    }
                    3 -> {
                        onItemSelected.invoke(SortOptions.MOST_PARCELS)
                    }
                    else -> {
                        // Any index outside 0 to 3 falls back to DEFAULT rather than being
                        // dropped.
                        onItemSelected.invoke(SortOptions.DEFAULT)
                    }
                }
            }
        )
    }
}

@Composable
@Preview
private fun PostcodeUnSequencingSortOptionPreview() {
    // The empty list with DEFAULT shows the first item selected, and the no-op callback leaves
    // taps without effect.
    PostcodeUnSequencingSortOption(uiState = PostcodeSequencingFilterUiState(listOf(), sort = SortOptions.DEFAULT), onItemSelected = {})
}
