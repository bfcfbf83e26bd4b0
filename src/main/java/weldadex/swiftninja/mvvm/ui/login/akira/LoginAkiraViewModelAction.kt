/*
 * Maps each login screen action onto LoginAkiraViewModel through Orbit's Syntax host: updateState
 * changes LoginViewState, sideEffect sends one-off events such as navigation, and credential and
 * Google sign-in work goes to validateCredentials, executeLogin, handleSignInResult and
 * handleSuccessfulLogin. The tap counters and timestamps are view model properties, so they keep
 * their values between calls without being part of LoginViewState.
 */
package weldadex.swiftninja.mvvm.ui.login.akira

import androidx.compose.material.ModalBottomSheetValue
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task
import com.lokalise.sdk.Lokalise
import org.orbitmvi.orbit.syntax.Syntax
import weldadex.swiftninja.R
import weldadex.swiftninja.core.utils.AuthExt
import weldadex.swiftninja.core.utils.getCurrentTimeMillis
import weldadex.swiftninja.utils.ConfigUtil

/**
 * Each branch copies the state, emits a side effect, or hands the same host to another extension
 * that updates the state.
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
            // Username login starts allowed only on QA builds or the sandbox flavor; version taps can
            // turn it on elsewhere.
            host.updateState {
                state.copy(
                    userLoginState = with(AuthExt) { sharedPref.isLoggedIn() },
                    appVersion = appVersion,
                    allowLoginByUsername = ConfigUtil.isBuildQa || ConfigUtil.isFlavorSandbox
                )
            }
            // A driver still logged in from an earlier run goes straight home.
            if (host.state.userLoginState) {
                host.sideEffect(LoginEvent.SideEffect.OnReceiveLoginEvent(true))
            }
        }
        is LoginEvent.Action.OnStop -> {
            host.updateState {
                state.copy(
                    handleBackgroundImageClick = true
                )
            }
        }
        is LoginEvent.Action.AttemptCifSignIn -> {
            // The state changes before AttemptCifSignIn is emitted, so its collector already sees
            // isLoading true; OnStop sets handleBackgroundImageClick back to true.
            host.updateState { state.copy(isLoading = true, handleBackgroundImageClick = false) }
            host.sideEffect(LoginEvent.SideEffect.AttemptCifSignIn)
        }
        is LoginEvent.Action.AttemptManualLogin -> {
            host.updateState { state.copy(isLoading = true) }
            // When validateCredentials returns null, executeLogin is skipped, and isLoading stays
            // as set above.
            val loginRequest = host.validateCredentials(action.deviceId, action.username, action.password)
            if (loginRequest != null)
            {
                host.executeLogin(loginRequest, action.deviceId)
            }
        }
        is LoginEvent.Action.OnActivityResult -> {
            // Only results with REQUEST_CODE_GOOGLE_SSO are read as Google sign-in results; all
            // others are ignored.
            if (action.requestCode == LoginAkiraActivity.REQUEST_CODE_GOOGLE_SSO)
            {
                // The Task can hold either an account or a failure, and handleSignInResult
                // receives it as is.
                val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(action.data)
                host.handleSignInResult(task)
            }
        }
        is LoginEvent.Action.HideForgotPasswordDialog -> {
            // The sheet takes whatever value the action carries; both forgot-password buttons send
            // Hidden.
            host.updateState {
                state.copy(showBottomSheet = action.state)
            }
        }
        is LoginEvent.Action.ForgotPasswordClick -> {
            host.updateState {
                // The sheet is expanded and filled in one copy; either button dispatches
                // HideForgotPasswordDialog(Hidden), handled by the branch above.
                state.copy(
                    showBottomSheet = ModalBottomSheetValue.Expanded,
                    bottomSheetValues = BottomSheetValues(
                        title = R.string.forget_password_small_case,
                        description = R.string.forget_password_desc,
                        primaryButtonText = R.string.notify_fleet_sup,
                        secondaryButtonText = R.string.dismiss_button,
                        onPrimaryButtonClick = LoginEvent.Action.HideForgotPasswordDialog(
                            ModalBottomSheetValue.Hidden
                        ),
                        onSecondaryButtonClick = LoginEvent.Action.HideForgotPasswordDialog(
                            ModalBottomSheetValue.Hidden
                        ),
                        type = BottomSheetType.FORGOT_PASSWORD
                    )
                )
            }
        }
        is LoginEvent.Action.LoginDisclaimerButtonClick -> {
            // A null username or password is passed on as an empty string.
            host.handleSuccessfulLogin(
                action.responseData,
                action.username.orEmpty(),
                action.password.orEmpty()
            )
        }
        is LoginEvent.Action.HideAlertDialog -> {
            host.updateState {
                // Only alertDialogState is given, so every other AlterDialogValues field, the
                // alert type included, falls back to its default.
                state.copy(alertDialog = AlterDialogValues(alertDialogState = false))
            }
        }
        is LoginEvent.Action.OnBackgroundImageClick -> {
            // Seven taps, each within a second of the previous one, open the developer menu.
            if (getCurrentTimeMillis() - lastClickTime > 1000L) {
                // Example: taps at 0, 600 and 1800 ms give counts 1, 2, then 1 again, since 1200
                // ms passed.
                clickCount = 1
            } else {
                clickCount++
            }
            // The time is saved on every tap, so the one-second limit is measured from the
            // previous tap, not the first.
            lastClickTime = getCurrentTimeMillis()

            // clickCount is not reset, so each quick tap after the seventh sends OpenDevMenu
            // again.
            if (clickCount >= 7) {
                host.sideEffect(LoginEvent.SideEffect.OpenDevMenu)
            }
        }
        is LoginEvent.Action.OnAppVersionClick -> {
            // Seven taps, each within a second of the previous one, enable the developer flag.
            if (getCurrentTimeMillis() - lastClickTimeAppVersion > 1000L) {
                // This counter and timestamp are kept apart from the background image's, so taps
                // on the two never add up.
                clickCountAppVersion = 1
            } else {
                clickCountAppVersion++
            }
            lastClickTimeAppVersion = getCurrentTimeMillis()

            // Username login is only switched on here; nothing in this branch turns it off.
            if (clickCountAppVersion >= 7) {
                host.updateState {
                    state.copy(allowLoginByUsername = true)
                }
            }
        }
    }
}
