/*
 * Deletes inbox messages through the repository as RxJava Completables. The builder turns one
 * message into a delete. deleteAll returns the repository Completable without scheduling it.
 * Callers pass such Completables to executeCompletable, which runs them on the thread executor,
 * delivers results on the post-execution scheduler and registers the subscription through
 * addDisposable.
 */
package weldadex.swiftninja.mvvm.domain.usecase

import io.reactivex.Completable

import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.schedulers.Schedulers

import weldadex.swiftninja.mvvm.data.repository.InboxMessageRepository
import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor
import weldadex.swiftninja.mvvm.domain.model.InboxMessage
import weldadex.swiftninja.mvvm.domain.usecase.base.CompletableUseCase

class InboxMessageUseCase(
    private val repository: InboxMessageRepository,
    private val threadExecutor: ThreadExecutor,
    private val postExecutionThread: PostExecutionThread
) : CompletableUseCase<InboxMessage>(threadExecutor,postExecutionThread) {


    fun executeCompletable(completable: Completable, observer: DisposableCompletableObserver) {
        // subscribeOn moves the work onto a scheduler wrapping threadExecutor. The later observeOn
        // moves only the observer's onComplete or onError onto postExecutionThread's scheduler.
        val subscribedCompletable: Completable = completable.subscribeOn(Schedulers.from(threadExecutor)).observeOn(postExecutionThread.scheduler)
        addDisposable(subscribedCompletable.subscribeWith(observer))
    }

    fun deleteAll(): Completable {
        return repository.deleteAll()
    }


    /**
     * A null message is not thrown; it comes back as a NullPointerException wrapped by Completable.error, so
     * nothing is deleted.
     */
    override fun buildUseCaseObservable(requestValues: InboxMessage?): Completable {
        requestValues?.let {
            return repository.delete(requestValues)
        }

        return Completable.error( NullPointerException("requestValue inboxMessage is null"))
    }
}
