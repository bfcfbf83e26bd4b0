/*
 * Reads and writes stored DP zones. buildUseCaseObservable supplies the repository's zone list to
 * the SingleUseCase base, while deleteAll and insert forward directly to DpZoneRepository.
 * executeCompletable runs a given Completable on the ThreadExecutor, delivers its result on the
 * post-execution scheduler and registers the subscribed observer through addDisposable.
 */
package weldadex.swiftninja.mvvm.domain.usecase

import androidx.annotation.VisibleForTesting
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.schedulers.Schedulers
import weldadex.swiftninja.mvvm.data.repository.DpZoneRepository
import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor
import weldadex.swiftninja.mvvm.domain.model.DPZone
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleUseCase

class GetDpZonesUseCase(
    private val repository: DpZoneRepository,
    private val threadExecutor: ThreadExecutor,
    private val postExecutionThread: PostExecutionThread) : SingleUseCase<Void, List<DPZone>>(threadExecutor, postExecutionThread) {

    fun deleteAll() = repository.deleteAll()

    fun insert(dpZone: DPZone) = repository.insert(dpZone)

    @VisibleForTesting
    override fun buildUseCaseObservable(requestValues: Void?): Single<List<DPZone>> {
        return repository.getDpZones()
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
}
