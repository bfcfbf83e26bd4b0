/*
 * Builds Rx Singles for chat lookups from the repository and runs them with the same scheduler
 * pattern used for chat messages. Work is subscribed on a scheduler over the thread executor,
 * results arrive on the post-execution scheduler, and each subscription goes to addDisposable.
 * Lookups that may find no chat return Single<Chat?> and can be passed to either execute helper.
 */
package weldadex.swiftninja.mvvm.domain.usecase

import io.reactivex.Single
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import weldadex.swiftninja.mvvm.data.repository.ChatRepository
import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor
import weldadex.swiftninja.mvvm.domain.model.Chat
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleUseCase

class GetChatUseCase(
    private val repository: ChatRepository,
    private val threadExecutor: ThreadExecutor,
    private val postExecutionThread: PostExecutionThread
) : SingleUseCase<Long, Chat>(threadExecutor, postExecutionThread) {

    fun executeNullableSingle(
        single: Single<Chat?>,
        observer: DisposableSingleObserver<Chat?>
    ) {
        val upstream: Single<Chat?> =
            single.subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.scheduler)
        addDisposable(upstream.subscribeWith(observer))
    }

    /**
     * This has the same signature and body as executeNullableSingle, so the two are
     * interchangeable.
     */
    fun executeSingle(single: Single<Chat?>, observer: DisposableSingleObserver<Chat?>) {
        val upstream: Single<Chat?> = single.subscribeOn(Schedulers.from(threadExecutor))
            .observeOn(postExecutionThread.scheduler)
        addDisposable(upstream.subscribeWith(observer))
    }

    /**
     * A null id becomes an error Single, so the failure reaches onError instead of being thrown at
     * build time.
     */
    public override fun buildUseCaseObservable(chatId: Long?): Single<Chat> {
        return if (chatId != null) repository.get(chatId) else Single.error(
            NullPointerException("Null chat id was passed in")
        )
    }

    /**
     * This applies the same null check as buildUseCaseObservable, so callers can get the stream
     * directly and pass it to an execute helper.
     */
    fun get(chatId: Long?): Single<Chat> {
        return if (chatId != null) repository.get(chatId) else Single.error(
            NullPointerException("Null chat id was passed in")
        )
    }

    fun getChatByParticipantChatId(participantChatId: Long): Single<Chat?> {
        return repository.getChatByParticipantChatId(participantChatId)
    }

    /**
     * The target id and the participant chat ids are passed to the repository unchanged, and the
     * emitted chat may be null.
     */
    fun getFromDriverTo(toId: Long, participantChatIds: Set<Long>): Single<Chat?> {
        return repository.getFromDriverTo(toId, participantChatIds)
    }
}
