/*
 * Moves focus to the scan input through the given FocusRequester, as a suspend function.
 */
package weldadex.swiftninja.mvvm.ui.pickupdelivery.scan.views

import androidx.compose.ui.focus.FocusRequester

internal suspend fun requestScanInputFocus(
    focusRequester: FocusRequester,
) {
    focusRequester.requestFocus()
}
