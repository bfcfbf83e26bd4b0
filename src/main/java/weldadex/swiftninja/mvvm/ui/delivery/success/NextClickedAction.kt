/*
 * Turns a no-argument callback into the next-clicked user action sent to the activity's view
 * model.
 */
package weldadex.swiftninja.mvvm.ui.delivery.success

class NextClickedAction(private val activity: PodSuccessParcelActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.onUserAction(PodSuccessParcelEvent.UserAction.OnNextClicked)
    }
}
