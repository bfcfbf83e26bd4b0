/*
 * Forwards each bottom-sheet value of the success parcels dialog to the activity's view model as a
 * state-changed user action.
 */
package weldadex.swiftninja.mvvm.ui.delivery.success

import androidx.compose.material.ModalBottomSheetValue

class SuccessParcelsDialogStateAction(private val activity: PodSuccessParcelActivity) : (ModalBottomSheetValue) -> Unit {
    override fun invoke(it: ModalBottomSheetValue) {
        activity.viewModel.onUserAction(PodSuccessParcelEvent.UserAction.OnSuccessParcelsDialogStateChanged(it))
    }
}
