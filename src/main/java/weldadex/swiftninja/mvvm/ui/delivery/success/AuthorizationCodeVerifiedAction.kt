/*
 * Forwards a no-argument callback to the activity's view model as the authorization-code-verified
 * user action.
 */
package weldadex.swiftninja.mvvm.ui.delivery.success

class AuthorizationCodeVerifiedAction(private val activity: PodSuccessParcelActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.onUserAction(PodSuccessParcelEvent.UserAction.OnAuthorizationCodeVerified)
    }
}
