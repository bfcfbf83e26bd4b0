/*
 * Shows the van error text in the scan drawer, built from the view state's optional string
 * resource and an error reason supplied by the caller.
 */
package weldadex.swiftninja.mvvm.ui.pickupdelivery.scan.views

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag

import app.theme.AppTheme
import weldadex.swiftninja.mvvm.ui.pickupdelivery.scan.ParcelScanAkiraViewState

@Composable
internal fun ParcelScanAkiraVanError(
    state: ParcelScanAkiraViewState,
    vanInboundErrorReason: String?,
) {
    // A null resource id yields an empty Text, while a null reason becomes an empty format
    // argument.
    val message = when (val messageId = state.parcelErrorMessageTextRes) {
        null -> ""
        else -> stringResource(messageId, vanInboundErrorReason.orEmpty())
    }
    Text(
        text = message,
        modifier = Modifier.semantics { testTag = "drawer_message_txt_1" },
        style = AppTheme.typography().bodyLarge,
    )
}
