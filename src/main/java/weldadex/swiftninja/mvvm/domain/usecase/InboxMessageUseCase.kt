package weldadex.swiftninja.mvvm.domain.usecase

import h7.b_2

import io.reactivex.observers.a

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


    /**
     * Applies threadExecutor first and postExecutionThread.scheduler second, then registers the
     * subscription with addDisposable so it is tracked with this use case's other work.
     */
    fun executeCompletable(completable: b_2, observer: a) {
        val subscribedCompletable: b_2 = completable.r(w8.a.b(threadExecutor)).n(postExecutionThread.scheduler)
        addDisposable(subscribedCompletable.s(observer))
    }

    /**
     * Goes straight to the repository, bypassing buildUseCaseObservable and its null check.
     */
    fun deleteAll(): b_2 {
        return repository.deleteAll()
    }


    /**
     * A null message is not thrown; it comes back as a NullPointerException wrapped by b_2.l, so
     * nothing is deleted.
     */
    override fun buildUseCaseObservable(requestValues: InboxMessage?): b_2 {
        requestValues?.let {
            return repository.delete(requestValues)
        }

        return b_2.l( NullPointerException("requestValue inboxMessage is null"))
    }
}
