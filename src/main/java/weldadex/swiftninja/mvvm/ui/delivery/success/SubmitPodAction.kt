/*
 * Sends the submit-POD user action to the activity's view model when invoked.
 */
package weldadex.swiftninja.mvvm.ui.delivery.success

class SubmitPodAction(private val activity: PodSuccessParcelActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.onUserAction(PodSuccessParcelEvent.UserAction.OnSubmitPod)
    }
}
