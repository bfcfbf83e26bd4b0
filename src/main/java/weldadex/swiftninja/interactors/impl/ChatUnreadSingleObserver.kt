package weldadex.swiftninja.interactors.impl

import logging.AppLogger
import weldadex.swiftninja.core.mvvm.domain.model.Chat
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleObserver

class ChatUnreadSingleObserver(
    private val interactor: ChatMessagePaginationInteractorImpl
) : SingleObserver<Chat?>() {
    override fun onError(e: Throwable) {
        AppLogger.error( "An error occurred while retrieving chat by id")
    }

    override fun onSuccess(chat: Chat?) {
        // A null chat is skipped with no update.
        if (chat != null) {
            // Drops the count by one but never below zero, e.g. 3 becomes 2, while 1 and 0 both
            // become 0.
            chat.unreadCount = if (chat.unreadCount - 1 > 0)
                chat.unreadCount - 1 else 0
            val update = interactor.getChatsUseCase.update(chat)
            interactor.getChatsUseCase.executeCompletable(update, ChatUnreadCompletableObserver(interactor))
        }
    }
}
