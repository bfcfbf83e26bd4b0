/*
 * Looks up a single chat through ChatRepository. buildUseCaseObservable does this synchronously by
 * blocking the calling thread. The other methods return Deferred results started in the use case's
 * own coroutine scope.
 */
package weldadex.swiftninja.core.mvvm.domain.usecase

import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import weldadex.swiftninja.core.mvvm.data.repository.ChatRepository
import weldadex.swiftninja.core.mvvm.domain.model.Chat
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleUseCase

class GetChatUseCase(
    private val repository: ChatRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
) : SingleUseCase<Long?, Chat?>(threadExecutor, postExecutionThread) {

    /**
     * A null id throws IllegalArgumentException before the repository is touched. runBlocking then
     * holds the caller's thread until the lookup returns.
     */
    override fun buildUseCaseObservable(chatId: Long?): Chat? {
        requireNotNull(chatId)
        return runBlocking {
            repository.get(chatId)
        }
    }

    fun get(chatId: Long?): Deferred<Chat?> {
        // The null check runs inside the coroutine, so a null id fails the returned Deferred at
        // await rather than this call.
        return async {
            repository.get(requireNotNull(chatId))
        }
    }

    fun getChatByParticipantChatId(participantChatId: Long): Deferred<Chat?> {
        return async {
            repository.getChatByParticipantChatId(participantChatId)
        }
    }

    fun getFromDriverTo(toId: Long, participantChatIds: Set<Long>): Deferred<Chat?> {
        return async {
            repository.getFromDriverTo(toId, participantChatIds)
        }
    }
}
