/*
 * Renders the body text of the scan drawer when a scan is incomplete. It shows a message that
 * includes a parcel count, then a column listing each entry from missingMpsTids() when that list
 * has any. Everything is read from the ParcelScanAkiraViewState that is passed in.
 */
package weldadex.swiftninja.mvvm.ui.pickupdelivery.scan.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag

import app.theme.AppTheme
import weldadex.swiftninja.R
import weldadex.swiftninja.mvvm.ui.pickupdelivery.scan.ParcelScanAkiraViewState

@Composable
internal fun ParcelScanAkiraMessage(
    state: ParcelScanAkiraViewState,
) {
    // The isMPS flag only picks between two string resources, and both are formatted with the same
    // count argument.
    val incompleteMessageRes = if (state.isMPS)
        R.string.incomplete_mps_cartons_message
    else
        R.string.end_scan_incomplete_message
    // The count is the size of toScanParcels, so three parcels left to scan gives a message
    // formatted with 3.
    val message = stringResource(incompleteMessageRes, state.toScanParcels.size)
    Text(
        text = message,
        modifier = Modifier.semantics { testTag = "drawer_message_txt_1" },
        style = AppTheme.typography().bodyLarge,
    )
    // The column is built only when missingMpsTids() returns entries, so an empty result leaves
    // just the message.
    if (state.missingMpsTids().isNotEmpty()) {
        Column(
            modifier = Modifier.padding(top = AppTheme.spacing().medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Each identifier gets its own Text, shown in list order and padded below by the small
            // spacing.
            state.missingMpsTids().forEach { missingTid ->
                Text(
                    text = missingTid,
                    modifier = Modifier
                        .padding(bottom = AppTheme.spacing().small)
                        .semantics { testTag = "drawer_message_txt_1" },
                    style = AppTheme.typography().bodyLarge,
                )
            }
        }
    }
}
