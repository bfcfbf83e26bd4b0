/*
 * Wraps a ChatMessageRepository so callers can read and write chat messages.
 * buildUseCaseObservable blocks the calling thread on a repository lookup. The other methods start
 * a coroutine per call: reads use async and return a deferred result to await, while writes use
 * launch and return only a job.
 */
package weldadex.swiftninja.core.mvvm.domain.usecase

import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import weldadex.swiftninja.core.mvvm.data.repository.ChatMessageRepository
import weldadex.swiftninja.core.mvvm.domain.model.ChatMessage
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleUseCase

class GetChatMessageUseCase(
    private val repository: ChatMessageRepository,
    private val threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<Long, ChatMessage>(threadExecutor, postExecutionThread) {
    /**
     * A null id throws IllegalArgumentException before the repository is touched, and a non-null
     * id blocks until repository.get returns.
     */
    public override fun buildUseCaseObservable(id: Long?): ChatMessage {
        if (id != null) {
            return runBlocking {
                return@runBlocking repository.get(id)
            }
        } else {
            throw IllegalArgumentException("Null chat message id was passed in")
        }
    }

    fun get(id: Long) = async {
        repository.get(id)
    }

    fun get(ids: List<Long>) = async {
        repository.get(ids)
    }

    fun getMessageByParticipantChatIds(
        ids: Set<Long>,
        chatId: Long
    ) = async {
        repository.getMessagesByParticipantChatIds(ids, chatId)
    }

    /**
     * No value comes back, so a caller must join the returned job before reading the changed
     * message.
     */
    fun update(chatMessage: ChatMessage) = launch {
        repository.update(chatMessage)
    }

    fun insert(chatMessage: ChatMessage) = launch {
        repository.insert(chatMessage)
    }

    fun insertAll(chatMessages: List<ChatMessage>) = launch {
        repository.insertAll(chatMessages)
    }

    fun deleteAll() = launch {
        repository.deleteAll()
    }
}
