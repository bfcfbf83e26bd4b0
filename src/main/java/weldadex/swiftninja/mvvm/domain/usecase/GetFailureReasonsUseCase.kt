/*
 * Queries failure reasons through FailureReasonRepository: by id list, by job type and mode, by
 * parent id, and for distribution-point parents, plus a signature check over a list of ids. The
 * full list is the SingleUseCase stream built by buildUseCaseObservable. executeCompletable and
 * executeSingle run a caller's stream on the ThreadExecutor, deliver results on the post-execution
 * scheduler and register the observer with addDisposable.
 */
package weldadex.swiftninja.mvvm.domain.usecase

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import weldadex.swiftninja.mvvm.data.repository.FailureReasonRepository
import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor
import weldadex.swiftninja.mvvm.domain.model.FailureReason
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleUseCase

class GetFailureReasonsUseCase(
    private val repository: FailureReasonRepository,
    private val threadExecutor: ThreadExecutor,
    private val postExecutionThread: PostExecutionThread) : SingleUseCase<Void, List<FailureReason>>(threadExecutor, postExecutionThread) {

    fun getFailureReasonsByIds(failureReasonIds: List<Long>) = repository.getFailureReasonsByIds(failureReasonIds)

    /**
     * The job type and mode are passed through unchanged and in this order, so swapping them at
     * the call site changes the query.
     */
    fun getFailureReasonsByTypeAndMode(jobType: String, jobMode: String) = repository.getFailureReasonsByTypeAndMode(jobType, jobMode)

    fun getChildFailureReasonsById(failureReasonId: Long) = repository.getChildFailureReasonsById(failureReasonId)

    fun getFailureReasonParentsForDistributionPoint() = repository.getFailureReasonParentsForDistributionPoint()

    fun isRequiresSignature(failureReasonIds: List<Long>) = repository.isRequiresSignature(failureReasonIds)

    fun deleteAll() = repository.deleteAll()

    /**
     * The Void? argument can only be null and is ignored, so this stream always requests the
     * repository's complete failure-reason list.
     */
    override fun buildUseCaseObservable(requestValues: Void?): Single<List<FailureReason>> {
        return repository.getFailureReasons()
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
     * The Single<List<FailureReason>> from buildUseCaseObservable matches this signature, so the
     * full list can be run through it.
     */
    fun executeSingle(single: Single<List<FailureReason>>, observer: DisposableSingleObserver<List<FailureReason>>) {
        single
            .subscribeOn(Schedulers.from(threadExecutor))
            .observeOn(postExecutionThread.scheduler)
            .subscribeWith(observer)
            .let {
                addDisposable(it)
            }
    }
}
