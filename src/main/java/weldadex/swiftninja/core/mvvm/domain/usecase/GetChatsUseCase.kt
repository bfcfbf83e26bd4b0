/*
 * Reads and writes chats through ChatRepository, starting every coroutine in the use case's own
 * scope. Reads return Deferred values, or a blocking result from buildUseCaseObservable. Writes
 * return launch Jobs without waiting, so a caller needing a write finished before a read must join
 * that Job first.
 */
package weldadex.swiftninja.core.mvvm.domain.usecase

import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import weldadex.swiftninja.core.mvvm.data.repository.ChatRepository
import weldadex.swiftninja.core.mvvm.domain.model.Chat
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleUseCase

class GetChatsUseCase(
    private val repository: ChatRepository,
    private val threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
) : SingleUseCase<List<Long>?, List<Chat>>(threadExecutor, postExecutionThread) {

    /**
     * A null list fails with the message below before any repository access. runBlocking then
     * blocks the caller until the chats are returned.
     */
    override fun buildUseCaseObservable(chatIds: List<Long>?): List<Chat> {
        requireNotNull(chatIds) { "Null chat id was passed in" }
        return runBlocking {
            repository.get(chatIds)
        }
    }

    fun insert(chat: Chat) = launch {
        repository.insert(chat)
    }

    fun deleteAll() = launch {
        repository.deleteAll()
    }

    fun getAll(): Deferred<List<Chat>> {
        return async {
            repository.getAll()
        }
    }

    fun get(chatIds: List<Long>?): Deferred<List<Chat>> {
        return async {
            // As with the null check above, a null list here fails the Deferred at await instead
            // of throwing from this call.
            repository.get(requireNotNull(chatIds))
        }
    }

    fun update(chat: Chat) = launch {
        repository.update(chat)
    }
}
