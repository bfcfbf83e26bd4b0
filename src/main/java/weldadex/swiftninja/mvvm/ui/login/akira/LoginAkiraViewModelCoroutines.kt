package weldadex.swiftninja.mvvm.ui.login.akira

import org.orbitmvi.orbit.syntax.Syntax
import retrofit2.Response

/**
 * Suspending wrapper, so code running in a coroutine can call onLoginResponse unchanged.
 */
suspend fun LoginAkiraViewModel.handleLoginResponse(
    host: Syntax<LoginState, LoginEvent.SideEffect>,
    response: Response,
    username: String,
    password: String,
) {
    onLoginResponse(host, response, username, password)
}

suspend fun LoginAkiraViewModel.clearDriverTranslations() {
    driverSuspensionUseCase.clearTranslations()
}
