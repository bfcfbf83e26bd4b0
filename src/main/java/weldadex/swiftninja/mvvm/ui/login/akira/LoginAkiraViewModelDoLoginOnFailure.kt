/*
 * Handles a failed doLogin call by stopping loading and opening the NO_INTERNET alert in one state
 * update, exactly as the CIF failure handler does.
 */
package weldadex.swiftninja.mvvm.ui.login.akira

import org.orbitmvi.orbit.syntax.Syntax

/**
 * Sub-handler for doLogin error.
 */
internal suspend fun LoginAkiraViewModel.handleDoLoginFailure(
    host: Syntax<LoginViewState, LoginEvent.SideEffect>
) {
    host.updateState {
        state.copy(
            isLoading = false,
            alertDialog = AlterDialogValues(
                alertDialogState = true,
                alertDialogType = AlertDialogType.NO_INTERNET
            )
        )
    }
}
