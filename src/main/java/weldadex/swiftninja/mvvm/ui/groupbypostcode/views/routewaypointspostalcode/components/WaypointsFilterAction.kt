/*
 * Renders one padded, themed filter entry as a RadioOption whose badge reflects whether any filter
 * is active and whose selection is forwarded to an optional callback.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.views.routewaypointspostalcode.components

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
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.WaypointFilterUiState

import app.ui.radio.RadioOption

/**
 * Draws a single filter row. Only uiState.isHasActiveFilter is read; the selected job types and tags do not
 * change what is shown.
 */
@Composable
fun WaypointsFilterAction(
    uiState : WaypointFilterUiState,
    listener: (()->Unit)? = null
) {

    // The outer column supplies the theme background and the same theme spacing on left and right,
    // and on top and bottom.
    Column(
        modifier = Modifier
            .background(AppTheme.colors.background)
            .padding(
                start = AppTheme.spacing.horizontal,
                end = AppTheme.spacing.horizontal,
                top = AppTheme.spacing.vertical,
                bottom = AppTheme.spacing.vertical,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column {
            // Index 0 because this is the only option; with a null listener the safe call makes a
            // tap do nothing.
            RadioOption(
                title = stringResource(R.string.filter),
                index = 0,
                onSelect = {
                    listener?.invoke()
                },
                leadingIcon = R.drawable.icon_l_filter,
                trailingIcon = R.drawable.icon_l_angle_right,
                hasBadge = uiState.isHasActiveFilter,
            )
        }
    }
}

@Preview
@Composable
private fun WaypointFilterActionPreview(){
    // The badge is shown with no selections, since only the flag matters; no listener is given, so
    // taps do nothing.
    WaypointsFilterAction(
        uiState =  WaypointFilterUiState(
            selectedJobTypes = arrayListOf(),
            selectedTags = arrayListOf(),
            isHasActiveFilter = true
        )
    )
}
