/*
 * Sends the success-parcels-cell-clicked user action to the activity's view model each time it is
 * invoked.
 */
package weldadex.swiftninja.mvvm.ui.delivery.success

class OpenSuccessParcelsCellAction(private val activity: PodSuccessParcelActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.onUserAction(PodSuccessParcelEvent.UserAction.OnSuccessParcelsCellClicked)
    }
}
