/*
 * Describes a toast whose defaults give a hidden error toast with no text or message id.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate

import ui.toast.ToastState
import ui.toast.ToastType

data class ToastMessageUiState(
    val toastState: ToastState = ToastState.HIDDEN,
    val toastType: ToastType = ToastType.ERROR,
    val message: String? = null,
    val messageId: Int? = null
)
