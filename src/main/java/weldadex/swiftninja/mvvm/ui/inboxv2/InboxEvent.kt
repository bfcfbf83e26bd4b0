/*
 * Models inbox screen events as a sealed hierarchy grouped by origin: screen lifecycle, user
 * actions, render instructions and background fetch results. Every group is sealed, so a when over
 * InboxEvent or any one group can be checked for exhaustiveness.
 */
package weldadex.swiftninja.mvvm.ui.inboxv2

import weldadex.swiftninja.core.mvvm.domain.model.InboxMessage
import weldadex.swiftninja.core.mvvm.domain.model.Survey

sealed class InboxEvent {
    sealed class Lifecycle : InboxEvent() {
        data class OnCreate(val type: String) : Lifecycle()
        object OnDestroy : Lifecycle()
    }

    sealed class UserAction : InboxEvent() {
        object OnRefresh : UserAction()
        object LoadNextPage : UserAction()
        /**
         * Pairs the search text with a message type, so each search targets one type's list.
         */
        data class OnSearchList(val type: InboxMessage.Type, val text: CharSequence) : UserAction()
        data class OnListItemClicked(val item: InboxMessage) : UserAction()
    }

    sealed class Render : InboxEvent() {
        object OnListUpdated : Render()
        data class ShowSurveyDialog(val survey: Survey) : Render()
        data class NavigateToMessageDetail(val messageId: Long) : Render()
        data class OnListError(val error: String?) : Render()
    }

    sealed class BackgroundResultEvent : InboxEvent() {
        sealed class OnInboxMessagesRetrieved : BackgroundResultEvent() {
            /**
             * The backend count is nullable and may be absent, while page records which page these
             * messages belong to.
             */
            data class Success(val messages: List<InboxMessage>, val messagesCountFromBackend: Int?, val page: Int) : OnInboxMessagesRetrieved()
            data class Error(val errorMessage: String? = null) : OnInboxMessagesRetrieved()
        }
    }
}
