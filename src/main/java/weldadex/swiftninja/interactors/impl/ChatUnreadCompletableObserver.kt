package weldadex.swiftninja.interactors.impl

import logging.AppLogger
import weldadex.swiftninja.core.events.CompletableCompleteEvent
import weldadex.swiftninja.core.mvvm.domain.usecase.base.CompletableObserver

/**
 * Reports the chat update result on the bus: true on completion, false on error, so listeners hear
 * back either way.
 */
class ChatUnreadCompletableObserver(
    private val interactor: ChatMessagePaginationInteractorImpl
) : CompletableObserver() {
    override fun onComplete() {
        interactor.bus.post(CompletableCompleteEvent(true))
    }

    override fun onError(e: Throwable) {
        AppLogger.error(
            ChatPaginationInteractorImpl.LOG_TAG,
            "An error occurred with updating the chat"
        )
        interactor.bus.post(CompletableCompleteEvent(false))
    }
}
