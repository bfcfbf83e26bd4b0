package weldadex.swiftninja.mvvm.ui.login.akira

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import org.orbitmvi.orbit.syntax.Syntax
import retrofit2.Response

/**
 * Sub-handler for cifLogin response handling.
 */
internal suspend fun LoginAkiraViewModel.handleDoCifLoginResponse(
    host: Syntax<LoginViewState, LoginEvent.SideEffect>,
    response: Response,
    account: GoogleSignInAccount
) {
    // The Google ID token and email may be null, and they are passed to the shared handler
    // unchanged.
    onLoginResponse(host, response, account.idToken, account.email)
}
