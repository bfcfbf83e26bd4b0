package weldadex.swiftninja.mvvm.ui.login.akira

import mvi.ContainerHost
import yh.ApiResponse

/**
 * Suspending wrapper, so code running in a coroutine can call onLoginResponse unchanged.
 */
suspend fun LoginAkiraViewModel.handleLoginResponse(
    host: ContainerHost<LoginState, LoginEvent.SideEffect>,
    response: ApiResponse,
    username: String,
    password: String,
) {
    onLoginResponse(host, response, username, password)
}

suspend fun LoginAkiraViewModel.clearDriverTranslations() {
    driverSuspensionUseCase.clearTranslations()
}
