/*
 * Reads and writes the stored driver record by forwarding get, insert, update and deleteAll to
 * DriverInfoRepository. buildUseCaseObservable returns the same repository stream as get for the
 * SingleUseCase base. executeCompletable and executeSingle subscribe a given stream on the
 * ThreadExecutor, deliver results on the post-execution scheduler and hand the observer to
 * addDisposable.
 */
package weldadex.swiftninja.mvvm.domain.usecase

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import weldadex.swiftninja.mvvm.data.repository.DriverInfoRepository
import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor
import weldadex.swiftninja.mvvm.domain.model.DriverInfo
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleUseCase

class GetDriverInfoUseCase(
    private val repository: DriverInfoRepository,
    private val threadExecutor: ThreadExecutor,
    private val postExecutionThread: PostExecutionThread) : SingleUseCase<Void, DriverInfo>(threadExecutor, postExecutionThread) {

    fun get() = repository.get()

    fun deleteAll() = repository.deleteAll()

    fun insert(driverInfo: DriverInfo) = repository.insert(driverInfo)

    fun update(driverInfo: DriverInfo) = repository.update(driverInfo)

    /**
     * The Void? argument can only be null and is not used, so this yields exactly what get()
     * returns.
     */
    override fun buildUseCaseObservable(requestValues: Void?): Single<DriverInfo> {
        return repository.get()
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
     * The Single<DriverInfo> from get() fits this signature, so a caller can fetch the driver and
     * receive it on the post-execution scheduler in one step.
     */
    fun executeSingle(single: Single<DriverInfo>, observer: DisposableSingleObserver<DriverInfo>) {
        single
            .subscribeOn(Schedulers.from(threadExecutor))
            .observeOn(postExecutionThread.scheduler)
            .subscribeWith(observer)
            .let {
                addDisposable(it)
            }
    }
}
