/*
 * Gives the view-model layer access to stored chats. Reads, inserts, updates and deletes are
 * forwarded to ChatRepository. The resulting streams can be run through executeCompletable or
 * executeListSingle, which subscribe on the ThreadExecutor and deliver results on the
 * post-execution scheduler. Lookup by id is available both through get and through
 * buildUseCaseObservable, the SingleUseCase override, and both turn a null id list into an error
 * stream.
 */
package weldadex.swiftninja.mvvm.domain.usecase

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import weldadex.swiftninja.mvvm.data.repository.ChatRepository
import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor
import weldadex.swiftninja.mvvm.domain.model.Chat
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleUseCase

class GetChatsUseCase(
    private val repository: ChatRepository,
    private val threadExecutor: ThreadExecutor,
    private val postExecutionThread: PostExecutionThread) : SingleUseCase<List<Long>, List<Chat>>(threadExecutor, postExecutionThread) {

    fun getAll() = repository.getAll()

    /**
     * A null list is not thrown here. The NullPointerException reaches onError only once the
     * returned Single is subscribed, so callers must handle it as a stream error.
     */
    fun get(chatIds: List<Long>?) : Single<List<Chat>> {
        if (chatIds == null) {
            val alarm : Single<List<Chat>> = Single.error(NullPointerException("Null chat id was passed in"))
            return alarm
        }

        return repository.get(chatIds)
    }

    fun deleteAll() = repository.deleteAll()

    fun insert(chat: Chat) = repository.insert(chat)

    fun update(chat: Chat) = repository.update(chat)

    /**
     * This uses the same null handling as get, so both entry points report a missing id list the
     * same way.
     */
    override fun buildUseCaseObservable(chatIds: List<Long>?): Single<List<Chat>> {
        if (chatIds == null) {
            val alarm : Single<List<Chat>> = Single.error(NullPointerException("Null chat id was passed in"))
            return alarm
        }
        return repository.get(chatIds)
    }

    fun executeCompletable(completable: Completable, observer: DisposableCompletableObserver) {
        completable
            .subscribeOn(Schedulers.from(threadExecutor))
            .observeOn(postExecutionThread.scheduler)
            .subscribeWith(observer)
            .let {
                addDisposable(it)
            }
    }

    /**
     * Results of get or buildUseCaseObservable can be passed here, since both return
     * Single<List<Chat>>.
     */
    fun executeListSingle(single: Single<List<Chat>>, observer: DisposableSingleObserver<List<Chat>>) {
        single
            .subscribeOn(Schedulers.from(threadExecutor))
            .observeOn(postExecutionThread.scheduler)
            .subscribeWith(observer)
            .let {
                addDisposable(it)
            }
    }
}
