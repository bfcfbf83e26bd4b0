/*
 * Extension functions on LoginAkiraViewModel expose two suspend steps: passing a login response to
 * the Orbit host and clearing driver translations.
 */
package weldadex.swiftninja.mvvm.ui.login.akira

import org.orbitmvi.orbit.syntax.Syntax
import retrofit2.Response
import weldadex.swiftninja.core.mvvm.models.response.LoginResponse

suspend fun LoginAkiraViewModel.handleLoginResponse(
    host: Syntax<LoginViewState, LoginEvent.SideEffect>,
    response: Response<LoginResponse>,
    username: String,
    password: String,
) {
    // Passes the response and credentials unchanged to the host's onLoginResponse.
    host.onLoginResponse(response, username, password)
}

suspend fun LoginAkiraViewModel.clearDriverTranslations() {
    driverSuspensionUseCase.clearTranslations()
}
