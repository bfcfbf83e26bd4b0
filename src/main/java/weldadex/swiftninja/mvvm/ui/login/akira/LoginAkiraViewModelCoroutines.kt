package weldadex.swiftninja.mvvm.ui.login.akira

import mvi.ContainerHost
import retrofit2.Response

/**
 * Suspending wrapper, so code running in a coroutine can call onLoginResponse unchanged.
 */
suspend fun LoginAkiraViewModel.handleLoginResponse(
    host: ContainerHost<LoginState, LoginEvent.SideEffect>,
    response: Response,
    username: String,
    password: String,
) {
    onLoginResponse(host, response, username, password)
}

suspend fun LoginAkiraViewModel.clearDriverTranslations() {
    driverSuspensionUseCase.clearTranslations()
}
