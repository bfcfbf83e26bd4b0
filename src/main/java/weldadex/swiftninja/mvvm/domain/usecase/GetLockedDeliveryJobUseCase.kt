/*
 * Looks up a locked delivery job by its id through LockedDeliveryJobRepository and can clear all
 * such jobs. buildUseCaseObservable is the SingleUseCase stream and rejects a null id with an
 * error stream. executeCompletable runs a given Completable, such as a delete, on the
 * ThreadExecutor, reports on the post-execution scheduler and registers the observer with
 * addDisposable.
 */
package weldadex.swiftninja.mvvm.domain.usecase

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.schedulers.Schedulers
import weldadex.swiftninja.core.mvvm.data.repository.LockedDeliveryJobRepository
import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor
import weldadex.swiftninja.mvvm.domain.model.LockedDeliveryJob
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleUseCase

class GetLockedDeliveryJobUseCase(
    private val repository: LockedDeliveryJobRepository,
    private val threadExecutor: ThreadExecutor,
    private val postExecutionThread: PostExecutionThread) : SingleUseCase<Long, LockedDeliveryJob>(threadExecutor, postExecutionThread) {

    fun deleteAll() = repository.deleteAll()

    /**
     * A null jobId never reaches the repository. Instead the NullPointerException is emitted to
     * onError once the Single is subscribed.
     */
    override fun buildUseCaseObservable(jobId: Long?): Single<LockedDeliveryJob> {
        if (jobId == null) {
            val alarm : Single<LockedDeliveryJob> = Single.error(NullPointerException("jobId passed in is null"))
            return alarm
        }
        return repository.getLockedJobById(jobId)
    }

    fun executeCompletable(completable: Completable, observer: DisposableCompletableObserver) {
        // The work runs on the ThreadExecutor, and completion or error is delivered on the
        // post-execution scheduler.
        completable
            .subscribeOn(Schedulers.from(threadExecutor))
            .observeOn(postExecutionThread.scheduler)
            .subscribeWith(observer)
            .let {
                addDisposable(it)
            }
    }

}
