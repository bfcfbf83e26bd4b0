/*
 * Forwards a CIF login response to onLoginResponse together with the ID token and email of the
 * signed-in Google account, either of which may be null; all reading of the response happens in
 * onLoginResponse.
 */
package weldadex.swiftninja.mvvm.ui.login.akira

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import org.orbitmvi.orbit.syntax.Syntax
import retrofit2.Response
import weldadex.swiftninja.core.mvvm.models.response.LoginResponse

/**
 * Sub-handler for cifLogin response handling.
 */
internal suspend fun LoginAkiraViewModel.handleDoCifLoginResponse(
    host: Syntax<LoginViewState, LoginEvent.SideEffect>,
    response: Response<LoginResponse>,
    account: GoogleSignInAccount
) {
    host.onLoginResponse(response, account.idToken, account.email)
}
