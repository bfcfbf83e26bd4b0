/*
 * Events for an invalid-attempt details screen, split into render instructions, lifecycle signals
 * and user actions as sealed classes, so a `when` over any group must cover every case.
 */
package weldadex.swiftninja.mvvm.ui.invalidattempt

sealed class InvalidAttemptDetailsEvent {

    sealed class Render : InvalidAttemptDetailsEvent() {
        object RenderViews : Render()
        data class ErrorRetrieval(val errorMessage: String): Render()
        /**
         * Has the same simple name as UserAction.OnClickAppeal, so each must be written with its
         * group prefix.
         */
        object OnClickAppeal: Render()
        object OnClickBack: Render()
        data class ShowLoading(val loading: Boolean): Render()
    }

    sealed class Lifecycle : InvalidAttemptDetailsEvent() {
        object OnStart : Lifecycle()
        object OnStop : Lifecycle()
        object OnResume : Lifecycle()
        data class OnCreate(
                val invalidAttemptId: Long,
                val taskId: Long
        ) : Lifecycle()
    }

    sealed class UserAction: InvalidAttemptDetailsEvent() {
        object OnClickAppeal: UserAction()
        object OnClickBack: UserAction()
    }
}
