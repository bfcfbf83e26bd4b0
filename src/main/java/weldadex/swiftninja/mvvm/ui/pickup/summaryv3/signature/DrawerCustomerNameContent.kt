/*
 * Shows a two-row radio choice for the name tied to a signature: the waypoint's own name or a
 * substitute recipient. Each row reads its selected state from viewState, and each tap sends
 * OnCustomerNameChosen to activity.viewModel. The two selected conditions are opposites, so
 * exactly one row shows as selected.
 */
package weldadex.swiftninja.mvvm.ui.pickup.summaryv3.signature

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag

import app.theme.AppTheme

import app.ui.radio.RadioOption

class DrawerCustomerNameContent(private val viewState: PopSignatureViewState,
                                private val activity: PopSignatureActivity) {
    @Composable
    operator fun invoke() {
        Column(modifier = Modifier.padding(AppTheme.dimensions.contentPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            // If waypoint is null, the title is empty and the comparison is against null, so this
            // row is selected only when shownShipperName is null too.
            RadioOption(title = viewState.waypoint?.name ?: "",
                index = 0,
                onSelect = { pos -> onOwnNameChosen(position = pos) },
                modifier = Modifier.semantics { testTagShipperName() },
                selected = viewState.shownShipperName == viewState.waypoint?.name)
            RadioOption(title = activity.getString(
                weldadex.swiftninja.R.string.button_parcel_recipient_substitute),
                index = 1,
                onSelect = { pos -> onSubstituteChosen(position = pos) },
                modifier = Modifier.semantics { testTagSubstitute() },
                selected = viewState.shownShipperName != viewState.waypoint?.name,
                isLastItem = true)
        }
    }

    private fun SemanticsPropertyReceiver.testTagShipperName() {
        // UI tests can find each row by its semantics tag.
        testTag = "list_item_shipper_name"
    }

    private fun onOwnNameChosen(position: Int) {
        // Sends the fixed index 0 and ignores the position it is given.
        activity.viewModel.onUserAction(
            PopSignatureEvent.UserAction.OnCustomerNameChosen(position = 0)
        )
    }

    private fun SemanticsPropertyReceiver.testTagSubstitute() {
        testTag = "list_item_substitute"
    }

    private fun onSubstituteChosen(position: Int) {
        // Sends the fixed index 1 for the substitute row.
        activity.viewModel.onUserAction(
            PopSignatureEvent.UserAction.OnCustomerNameChosen(1)
        )
    }
}
