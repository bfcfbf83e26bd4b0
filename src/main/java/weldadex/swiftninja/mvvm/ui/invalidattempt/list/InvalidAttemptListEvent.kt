/*
 * Declares a closed set of events for the invalid-attempt list screen, in four groups: lifecycle
 * signals, user actions, render instructions and background load results. Because every level is
 * sealed, a `when` over these events can be checked for exhaustiveness by the compiler.
 */
package weldadex.swiftninja.mvvm.ui.invalidattempt.list

import weldadex.swiftninja.core.mvvm.domain.model.InvalidAttempt

sealed class InvalidAttemptListEvent {

    sealed class Lifecycle : InvalidAttemptListEvent() {
        object OnResume : Lifecycle()
        object OnStop : Lifecycle()
        object OnStart : Lifecycle()
        object OnCreate : Lifecycle()
    }

    sealed class UserAction : InvalidAttemptListEvent() {
        data class OnSearchList(val text: CharSequence) : UserAction()

        data class OnListItemClicked(val item: InvalidAttempt) : UserAction()

        object OnRefresh : UserAction()

        object LoadNextPage: UserAction()
    }

    sealed class Render : InvalidAttemptListEvent() {
        object OnListUpdated : Render()

        object OnCachedListUpdated : Render()

        object OnSearchQueryUpdated : Render()

        /**
         * The detail target needs both ids: the task's and the invalid attempt's.
         */
        data class NavigateToDetail(val taskId: Long, val invalidAttemptId: Long) : Render()

        data class OnListError(val error: String?) : Render()
    }

    sealed class BackgroundResultEvent : InvalidAttemptListEvent() {

        sealed class OnInvalidAttemptsRetrieved : BackgroundResultEvent() {

            /**
             * The backend count travels apart from the list, so it may differ from
             * invalidAttempts.size, for example 20 items received while the backend reports 45.
             */
            data class Success(val invalidAttempts: List<InvalidAttempt>,
                               val invalidAttemptsCountFromBackend: Int,
                               val page: Int) : OnInvalidAttemptsRetrieved()

            /**
             * errorMessage defaults to null, so Error() can be created with no message.
             */
            data class Error(val errorMessage: String? = null) : OnInvalidAttemptsRetrieved()
        }

    }
}
