/*
 * Renders a padded column of three tappable rows (filter, barcode scanner and search), each a
 * RadioOption with a leading icon and a right-angle trailing icon. Each row's onSelect forwards to
 * an optional callback through a safe call, so a null callback makes that tap do nothing. Only the
 * filter row reads the UI state, using it to drive its badge.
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
 * Holds no state of its own: the caller supplies the UI state and reacts to taps through the three
 * callbacks.
 */
@Composable
fun PostcodeSequencingFilterAction(
    uiState: PostcodeSequencingFilterUiState,
    onFilterClick: (() -> Unit)? = null,
    onBarcodeClick: (() -> Unit)? = null,
    onSearchClick: (() -> Unit)? = null
) {
    // The outer column paints the theme background and insets the rows by the theme's horizontal
    // padding at start and end and vertical padding at top and bottom.
    Column(
        modifier = Modifier
            .background(AppTheme.colors.background)
            .padding(
                start = AppTheme.dimens.paddingHorizontal,
                top = AppTheme.dimens.paddingVertical,
                end = AppTheme.dimens.paddingHorizontal,
                bottom = AppTheme.dimens.paddingVertical
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // All three rows pass index 0. hasBadge follows isHasActiveFilter, so a true value
            // marks this row with a badge.
            RadioOption(
                title = stringResource(R.string.filter),
                index = 0,
                leadingIcon = R.drawable.icon_l_filter,
                trailingIcon = R.drawable.icon_l_angle_right,
                selected = false,
                hasBadge = uiState.isHasActiveFilter,
                onSelect = { onFilterClick?.invoke() }
            )

            // hasBadge is not passed, so this row uses RadioOption's default for it.
            RadioOption(
                title = stringResource(R.string.text_action_barcode_scanner),
                index = 0,
                leadingIcon = R.drawable.icon_l_barcode_alt,
                trailingIcon = R.drawable.icon_l_angle_right,
                selected = false,
                onSelect = { onBarcodeClick?.invoke() }
            )

            // selected is not passed here, so this row takes RadioOption's own default, unlike the
            // two rows above.
            RadioOption(
                title = stringResource(R.string.edit_sequence_search),
                index = 0,
                leadingIcon = R.drawable.icon_l_search,
                trailingIcon = R.drawable.icon_l_angle_right,
                onSelect = { onSearchClick?.invoke() }
            )
        }
    }
}

/**
 * Passes no callbacks, so taps in the preview do nothing, while isHasActiveFilter = true shows the
 * filter badge.
 */
@Composable
@Preview
private fun PostcodeSequencingFilterActionPreview() {
    PostcodeSequencingFilterAction(
        uiState = PostcodeSequencingFilterUiState(
            isHasActiveFilter = true,
            selectedTags = arrayListOf()
        )
    )
}
