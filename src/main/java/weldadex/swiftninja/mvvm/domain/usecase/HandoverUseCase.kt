/*
 * Loads one handover by a Long id, or inserts one and yields its new Long id.
 * buildUseCaseObservable turns a missing id into an error stream instead of throwing.
 * executeSingle schedules a Single<Long> on the ThreadExecutor and the post-execution scheduler
 * and registers it through addDisposable.
 */
package weldadex.swiftninja.mvvm.domain.usecase

import androidx.annotation.VisibleForTesting
import io.reactivex.Single
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import weldadex.swiftninja.mvvm.data.repository.HandoverRepository
import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor
import weldadex.swiftninja.mvvm.domain.model.Handover
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleUseCase

class HandoverUseCase(private val repository: HandoverRepository,
                      val threadExecutor: ThreadExecutor,
                      val postExecutionThread: PostExecutionThread) :
        SingleUseCase<Long, Handover>(threadExecutor, postExecutionThread) {

    @VisibleForTesting
    public override fun buildUseCaseObservable(requestValues: Long?): Single<Handover> {
        // For example, an id of 5 returns repository.getById(5), while null falls through the
        // elvis operator to the run block.
        return requestValues?.let {
            this.repository.getById(it)
        } ?: run {
            // The return exits buildUseCaseObservable itself, so a null id reaches the
            // subscriber's onError as a NullPointerException instead of being thrown while the
            // stream is built.
            return Single.error(NullPointerException("Null handover id was passed in"))
        }
    }

    fun insert(handover: Handover): Single<Long> {
        return repository.insert(handover)
    }

    /**
     * Typed for Single<Long>, which matches the stream insert returns.
     */
    fun executeSingle(single: Single<Long>, observer: DisposableSingleObserver<Long>) {
        val preparedSingle = single.subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.scheduler)
        val disposable = preparedSingle.subscribeWith(observer)
        addDisposable(disposable)
    }

}
