package weldadex.swiftninja.interactors.impl

import logging.AppLogger
import weldadex.swiftninja.core.events.CompletableCompleteEvent
import weldadex.swiftninja.core.mvvm.domain.model.ChatMessage
import weldadex.swiftninja.core.mvvm.domain.usecase.base.CompletableObserver

class ReadTimeCompletableObserver(
    private val interactor: ChatMessagePaginationInteractorImpl,
    private val message: ChatMessage
) : CompletableObserver() {
    /**
     * Once readTime is stored, success is posted and the matching chat is fetched so its unread
     * count can drop by one.
     */
    override fun onComplete() {
        interactor.bus.post(CompletableCompleteEvent(true))
        val chatByParticipantChatId =
            interactor.getChatUseCase.getChatByParticipantChatId(message.participantChatId)
        interactor.getChatUseCase.executeSingle(chatByParticipantChatId, ChatUnreadSingleObserver(interactor))
    }

    /**
     * Only logged; no event is posted and the unread count is left as is.
     */
    override fun onError(e: Throwable) {
        AppLogger.error("An error occurred while updating chats")
    }

}
