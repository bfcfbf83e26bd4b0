/*
 * Draws four action rows (sort, filter, barcode scanner, search) stacked in a padded column on the
 * theme surface colour. Each row hands its selection to an optional callback. The only state it
 * reads is uiState.isHasActiveFilter, which sets whether the filter row is clickable; every other
 * flag is fixed here. Callbacks default to null and are called with safe calls, so leaving one out
 * makes that row's selection do nothing.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.views.postalcodesequencing.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import app.theme.AppTheme
import weldadex.swiftninja.R
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.PostcodeSequencingFilterUiState
import app.ui.radio.RadioOption

/**
 * Action rows for sorting, filtering, barcode scanning and searching of unsequenced postcodes.
 */

@Composable
fun PostcodeUnSequencingFilterAction(
    uiState: PostcodeSequencingFilterUiState,
    onSortClick: (() -> Unit)? = null,
    onFilterClick: (() -> Unit)? = null,
    onBarcodeClick: (() -> Unit)? = null,
    onSearchClick: (() -> Unit)? = null
) {
    // The outer column paints the background first and then pads, so the surface colour fills the
    // padding too: horizontal spacing at start and end, vertical spacing at top and bottom.
    Column(
        modifier = Modifier
            .background(AppTheme.colors.surface)
            .padding(
                start = AppTheme.spacing.horizontal,
                top = AppTheme.spacing.vertical,
                end = AppTheme.spacing.horizontal,
                bottom = AppTheme.spacing.vertical
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The inner column has no modifier of its own, so the rows sit inside the outer padding.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // All four rows pass index 0; the sort row hard-codes both enabled and clickable to
            // false.
            RadioOption(
                title = stringResource(R.string.filter_sequence_select_sort),
                index = 0,
                onSelect = { onSortClick?.invoke() },
                leadingIcon = R.drawable.icon_l_sort,
                trailingIcon = R.drawable.icon_l_angle_right,
                enabled = false,
                clickable = false
            )
            // Only this row takes a flag from state: clickable mirrors uiState.isHasActiveFilter,
            // so with false it matches the sort row's fixed false.
            RadioOption(
                title = stringResource(R.string.filter),
                index = 0,
                onSelect = { onFilterClick?.invoke() },
                leadingIcon = R.drawable.icon_l_filter,
                trailingIcon = R.drawable.icon_l_angle_right,
                enabled = false,
                clickable = uiState.isHasActiveFilter
            )
            // The barcode row fixes enabled to false but leaves clickable at RadioOption's
            // default.
            RadioOption(
                title = stringResource(R.string.text_action_barcode_scanner),
                index = 0,
                onSelect = { onBarcodeClick?.invoke() },
                leadingIcon = R.drawable.icon_l_barcode_alt,
                trailingIcon = R.drawable.icon_l_angle_right,
                enabled = false
            )
            // The search row sets neither enabled nor clickable, so both take RadioOption's
            // defaults.
            RadioOption(
                title = stringResource(R.string.edit_sequence_search),
                index = 0,
                onSelect = { onSearchClick?.invoke() },
                leadingIcon = R.drawable.icon_l_search,
                trailingIcon = R.drawable.icon_l_angle_right
            )
        }
    }
}

@Preview
@Composable
private fun PostcodeUnSequencingFilterActionPreview() {
    // The preview passes an empty list and true positionally and no callbacks, so every onSelect
    // here is a no-op.
    PostcodeUnSequencingFilterAction(
        uiState = PostcodeSequencingFilterUiState(ArrayList(), true),
    )
}
