/*
 * Defines the login screen's sealed event tree. Action subtypes describe screen inputs such as
 * clicks, lifecycle calls and activity results. SideEffect subtypes are the Orbit side-effect type
 * seen in the coroutine helpers.
 */
package weldadex.swiftninja.mvvm.ui.login.akira

import android.content.Intent
import androidx.compose.material.ModalBottomSheetValue
import weldadex.swiftninja.core.mvvm.models.response.LoginResponse

sealed class LoginEvent {
    sealed class Action : LoginEvent() {
        data class AttemptManualLogin(
            val deviceId: String,
            val username: String,
            val password: String
        ) : Action()
        /**
         * The data Intent is nullable, matching Android activity results that return no intent.
         */
        data class OnActivityResult(val requestCode: Int, val data: Intent?) : Action()
        data class HideForgotPasswordDialog(val state: ModalBottomSheetValue) : Action()
        data object OnCreate : Action()
        data object OnStop : Action()
        data object OnAppVersionClick : Action()
        data object OnBackgroundImageClick : Action()
        data object ForgotPasswordClick : Action()
        data object HideAlertDialog : Action()
        /**
         * All three fields are nullable, so handlers must cope with a missing response or
         * credentials.
         */
        data class LoginDisclaimerButtonClick(
            val responseData: LoginResponse.LoginResponseData?,
            val username: String?,
            val password: String?
        ) : Action()
        /**
         * This is a distinct type from SideEffect.AttemptCifSignIn; the names clash only across
         * branches.
         */
        data object AttemptCifSignIn : Action()
    }

    sealed class SideEffect : LoginEvent() {
        data class OnReceiveLoginEvent(val isSuccess: Boolean) : SideEffect()
        /**
         * resId is an Android string resource id, not literal text.
         */
        data class ShowToast(val resId: Int) : SideEffect()
        data object OpenDevMenu : SideEffect()
        data object AttemptCifSignIn : SideEffect()
    }
}
