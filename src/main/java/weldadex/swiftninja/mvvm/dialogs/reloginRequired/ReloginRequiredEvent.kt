package weldadex.swiftninja.mvvm.dialogs.reloginRequired

import weldadex.swiftninja.core.beans.ErrorResponseBean

/**
 * Login Dialog view events.
 *
 */
sealed class ReloginRequiredEvent {

    /**
     * Events rendered by the relogin dialog.
     */
    sealed class Render : ReloginRequiredEvent() {
        /**
         * Login failed.
         *
         * @property errorResponseBean Error message response data.
         */
        data class ShowLoginErrorMessage(
            val errorResponseBean: ErrorResponseBean
        ) : Render()

        /**
         *  When driver tries to log in to the app using an account whose status is terminated.
         */
        object ShowAccountTerminatedMessage : Render()

        /**
         * Invalid credentials error
         * to display proper message onscreen.
         *
         * @property username
         */
        data class ShowInvalidCredentialsError(val username: String) : Render()

        /**
         *  Show generic error message onscreen.
         */
        object ShowGenericLoginError : Render()

        /**
         * Update UI after event has been triggered.
         */
        object UpdateUi : Render()

        /**
         * Show google cif sign in.
         */

        object GoogleCifSignIn : Render()

        /**
         * Carries no data, unlike ShowInvalidCredentialsError, so the rendered message cannot name
         * the account.
         */
        object ShowWrongUserSelectedError : Render()

        /**
         * As a singleton, every emission of this event is equal to the last, so a stream that
         * drops repeated values would not deliver it twice in a row.
         */
        object ReloginSuccess : Render()
    }
}
