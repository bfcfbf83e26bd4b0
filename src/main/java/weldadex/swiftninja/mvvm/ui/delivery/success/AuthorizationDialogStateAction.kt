/*
 * Reports each new bottom-sheet value of the authorization dialog to the activity's view model,
 * wrapped in a state-changed user action.
 */
package weldadex.swiftninja.mvvm.ui.delivery.success

import androidx.compose.material.ModalBottomSheetValue

class AuthorizationDialogStateAction(
    private val activity: PodSuccessParcelActivity
) : (ModalBottomSheetValue) -> Unit {
    override fun invoke(it: ModalBottomSheetValue) {
        activity.viewModel.onUserAction(PodSuccessParcelEvent.UserAction.OnAuthorizationDialogStateChanged(it))
    }
}
