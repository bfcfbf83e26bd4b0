/*
 * Renders an "add postcodes" clickable label for a given insertion location and uses the optional
 * screen state to decide whether it appears at all and whether it is enabled. When a state is
 * passed, the function returns early and renders nothing while data is loading or search is
 * active. It also renders nothing when the sequenced list is empty, unless the location is
 * ADD_FOR_THE_FIRST_TIME. With no unsequenced postcodes, TOP and MIDDLE disappear and BOTTOM is
 * shown disabled. Dividers above and below the label depend on isShowBorderTop and on the
 * location.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.views.postalcodesequencing.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import app.theme.ThemeDefaults
import app.ui.button.ClickableLabel

import weldadex.swiftninja.R
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.PostalCodeSequencingActivityUiState
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.WaypointToAddLocation
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.WaypointToAddLocation.ADD_FOR_THE_FIRST_TIME
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.WaypointToAddLocation.BOTTOM
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.WaypointToAddLocation.MIDDLE
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.WaypointToAddLocation.TOP
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.WaypointToAddLocation.TOP_OF_TIMESLOT

/** "AddPostcodeButton" ("ClickableLabel") & its related composables */
@Composable
fun AddPostcodeButton(
    location: WaypointToAddLocation,
    state: PostalCodeSequencingActivityUiState? = null,
    onClick: ((location: WaypointToAddLocation) -> Unit)? = null,
    enabled: Boolean = true,
    isShowBorderTop: Boolean = false,
) {
    // isEnabled starts from the caller's flag, and the state checks below can only turn it off,
    // never on.
    var isEnabled = enabled
    // With a null state none of these checks run, so the button always renders with the caller's
    // enabled flag, as in the preview.
    state?.let {
        // NOTE: __ AddPostcode button should NOT be displayed while data is loading
        if (it.isLoadDataInProgress) return
        // NOTE: __ Prevent "Add Postcode(s)" button from displaying when in search mode
        if (it.sequencedPostcodesSearch?.isSearchPageActive == true) return
        // NOTE: __ Hide Add button when no sequenced postcodes
        if (it.sequencedPostcodesUiState?.isEmpty() == true && location != ADD_FOR_THE_FIRST_TIME) {
            // Returning early from a composable emits nothing, so the caller gets no space for the
            // button.
            return
        }
        // NOTE: __ Hide TOP and MIDDLE Add buttons and disable BOTTOM when no unsequenced postcodes
        if (it.unsequencedPostcodesUiState?.isEmpty() == true) {
            if (location == TOP) return
            if (location == MIDDLE) return
            // A null list does not count as empty here, because isEmpty() == true is false for
            // null; ADD_FOR_THE_FIRST_TIME and TOP_OF_TIMESLOT are not affected by this check.
            if (location == BOTTOM)
                isEnabled = false
        }
    }

    // The when is exhaustive over the enum, so any new location needs a branch here; three
    // locations share the middle string.
    val text = when (location) {
        TOP -> stringResource(R.string.add_postcodes_to_top)
        BOTTOM -> stringResource(R.string.add_postcodes_to_bottom)
        MIDDLE -> stringResource(R.string.add_postcodes_to_middle)
        ADD_FOR_THE_FIRST_TIME -> stringResource(R.string.add_postcodes_to_middle)
        TOP_OF_TIMESLOT -> stringResource(R.string.add_postcodes_to_middle)
    }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        if (isShowBorderTop)
            HorizontalDivider(
                color = ThemeDefaults.colors.outline
            )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = ThemeDefaults.spacing.medium,
                    bottom = ThemeDefaults.spacing.medium
                ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            ClickableLabel(
                text = text,
                onClick = { onClick?.let { it(location) } },
                icon = R.drawable.add,
                enabled = isEnabled
            )
        }
        // A bottom divider is drawn for TOP, MIDDLE and TOP_OF_TIMESLOT, but not for BOTTOM or
        // ADD_FOR_THE_FIRST_TIME.
        if (location == TOP || location == MIDDLE || location == TOP_OF_TIMESLOT)
            HorizontalDivider(
                color = ThemeDefaults.colors.outline
            )
    }
}

/**
 * With no state passed, only the enabled flag affects each button, so the last entry shows the
 * disabled look.
 */
@Composable
@Preview
private fun AddPostcodeButtonPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        AddPostcodeButton(TOP)
        HorizontalDivider()
        AddPostcodeButton(BOTTOM)
        HorizontalDivider()
        AddPostcodeButton(MIDDLE)
        HorizontalDivider()
        AddPostcodeButton(MIDDLE, enabled = false)
    }
}
