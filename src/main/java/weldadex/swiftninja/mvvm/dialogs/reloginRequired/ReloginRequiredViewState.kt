/*
 * Immutable UI snapshot holding the loading flag and the error sheet's visibility, which starts
 * hidden.
 */
package weldadex.swiftninja.mvvm.dialogs.reloginRequired

import androidx.compose.material.ModalBottomSheetValue

data class ReloginRequiredViewState(
    val loading: Boolean = false,
    val showStateLoginErrorDialog: ModalBottomSheetValue = ModalBottomSheetValue.Hidden
)
