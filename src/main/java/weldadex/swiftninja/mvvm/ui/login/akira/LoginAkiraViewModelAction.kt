package weldadex.swiftninja.mvvm.ui.login.akira

import androidx.compose.material.ModalBottomSheetValue
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task
import com.lokalise.sdk.Lokalise
import org.orbitmvi.orbit.syntax.Syntax
import weldadex.swiftninja.R
import weldadex.swiftninja.core.utils.getCurrentTimeMillis
import weldadex.swiftninja.utils.ConfigUtil

/**
 * Maps each login screen action to state updates or side effects on the given host.
 */
internal suspend fun LoginAkiraViewModel.handleAction(
    host: Syntax<LoginViewState, LoginEvent.SideEffect>,
    action: LoginEvent.Action
)
{
    when (action)
    {
        is LoginEvent.Action.OnCreate -> {
            Lokalise.updateTranslations()
            // The overlay starts visible only on QA builds or the sandbox flavor; version taps can
            // turn it on elsewhere.
            host.updateState {
                state.copy(
                    appVersionNumber = appVersion,
                    showOverlay = ConfigUtil.isBuildQa() || ConfigUtil.isFlavorSandbox()
                )
            }
        }
        is LoginEvent.Action.OnStop -> {
            // Background taps are handled again after the screen stops; the CIF sign-in attempt
            // turns them off.
            host.updateState {
                state.copy(
                    handleBackgroundImageClick = true
                )
            }
        }
        is LoginEvent.Action.AttemptCifSignIn -> {
            // Shows the loader and ignores background taps before the sign-in side effect runs.
            host.updateState { state.copy(showLoader = true, handleBackgroundImageClick = false) }
            host.sideEffect(LoginEvent.SideEffect.AttemptCifSignIn)
        }
        is LoginEvent.Action.AttemptManualLogin -> {
            host.updateState { state.copy(showLoader = true) }
            // A null request means validation failed, and no login is attempted.
            val loginRequest = validateCredentials(host, action.deviceId, action.username, action.password)
            if (loginRequest != null)
            {
                executeLogin(host, loginRequest, action.deviceId)
            }
        }
        is LoginEvent.Action.OnActivityResult -> {
            // Only results with request code 1 are read as Google sign-in results; all others are
            // ignored.
            if (action.requestCode == 1)
            {
                val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(action.data)
                handleSignInResult(host, task)
            }
        }
        is LoginEvent.Action.HideForgotPasswordDialog -> {
            host.updateState {
                state.copy(state = action.state)
            }
        }
        is LoginEvent.Action.ForgotPasswordClick -> {
            host.updateState {
                state.copy(
                    state = ModalBottomSheetValue.Expanded,
                    modalBottomSheetValues = BottomSheetValues(
                        title = R.string.forget_password_small_case,
                        desc = R.string.forget_password_desc,
                        positiveBtnText = R.string.notify_fleet_sup,
                        negativeBtnText = R.string.dismiss_button,
                        positiveAction = LoginEvent.Action.HideForgotPasswordDialog(
                            ModalBottomSheetValue.Hidden
                        ),
                        negativeAction = LoginEvent.Action.HideForgotPasswordDialog(
                            ModalBottomSheetValue.Hidden
                        ),
                        type = BottomSheetType.FORGOT_PASSWORD
                    )
                )
            }
        }
        is LoginEvent.Action.LoginDisclaimerButtonClick -> {
            handleSuccessfulLogin(
                host,
                action.responseData,
                action.username,
                action.password
            )
        }
        is LoginEvent.Action.HideAlertDialog -> {
            host.updateState {
                state.copy(alertDialogValues = AlterDialogValues(visibility = false))
            }
        }
        is LoginEvent.Action.OnBackgroundImageClick -> {
            // Seven taps, each within a second of the previous one, open the developer menu.
            if (getCurrentTimeMillis() - lastClickTime > 1000L) {
                // A gap over 1000 ms restarts the count. For example, taps at 0, 800 and 1500 ms
                // give 1, 2, 3, while a tap at 2600 ms resets to 1.
                clickCount = 1
            } else {
                clickCount++
            }
            lastClickTime = getCurrentTimeMillis()

            // The count is not reset here, so each further quick tap after the seventh opens the
            // menu again.
            if (clickCount >= 7) {
                host.sideEffect(LoginEvent.SideEffect.OpenDevMenu)
            }
        }
        is LoginEvent.Action.OnAppVersionClick -> {
            // Seven taps, each within a second of the previous one, enable the developer flag.
            if (getCurrentTimeMillis() - lastClickTimeAppVersion > 1000L) {
                clickCountAppVersion = 1
            } else {
                clickCountAppVersion++
            }
            lastClickTimeAppVersion = getCurrentTimeMillis()

            // The overlay is only switched on here; nothing in this branch hides it.
            if (clickCountAppVersion >= 7) {
                host.updateState {
                    state.copy(showOverlay = true)
                }
            }
        }
    }
}
