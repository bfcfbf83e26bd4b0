/*
 * Shows the receipt by calling SignatureReceipt with the given state, with the activity as
 * receiver.
 */
package weldadex.swiftninja.mvvm.ui.pickup.summaryv3.signature

import androidx.compose.runtime.Composable

internal class PopSignatureContent(
    private val activity: PopSignatureActivity,
    private val state: PopSignatureViewState,
) {
    @Composable
    operator fun invoke() {
        with(activity) {
            SignatureReceipt(state)
        }
    }
}
