/*
 * Reads and changes stored scans through the scan repository. With no request value, the builder
 * returns repository.getAllScans() as a Single. The other methods pass their arguments straight to
 * the repository. executeSingle and executeCompletable subscribe a given Single or Completable on
 * a scheduler built from the thread executor, deliver results on the post-execution scheduler and
 * register the returned observer through addDisposable.
 */
package weldadex.swiftninja.mvvm.domain.usecase

import io.reactivex.Completable
import io.reactivex.Single

import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.schedulers.Schedulers
import io.reactivex.observers.DisposableSingleObserver

import weldadex.swiftninja.mvvm.data.repository.ScanRepository
import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor
import weldadex.swiftninja.mvvm.domain.model.Scan
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleUseCase

class ScanUseCase(private val repository: ScanRepository, private val threadExecutor: ThreadExecutor,
                  private val postExecutionThread: PostExecutionThread): SingleUseCase<Void,List<Scan>>(threadExecutor, postExecutionThread) {


     override fun buildUseCaseObservable(requestValues: Void?): Single<List<Scan>> {
         return repository.getAllScans()
    }

    fun executeCompletable(completable: Completable, observer: DisposableCompletableObserver) {
        val subscribedCompletable: Completable = completable.subscribeOn(Schedulers.from(threadExecutor)).observeOn(postExecutionThread.scheduler)
        addDisposable(subscribedCompletable.subscribeWith(observer))
    }

    fun executeSingle(single: Single<List<Scan>>, observer: DisposableSingleObserver<List<Scan>>) {
        val subscribedSingle: Single<List<Scan>> = single
                .subscribeOn(Schedulers.from(threadExecutor)).observeOn(postExecutionThread.scheduler)
        addDisposable(subscribedSingle.subscribeWith(observer))
    }

    /**
     * Returns the repository's scans for this route, scan type and waypoint as a Single, which is
     * meant to be run through executeSingle.
     */
    fun restoreScan(routeId: Int, scanType: String, waypointId: Long): Single<List<Scan>> {
        return repository.restoreScan(routeId, scanType, waypointId)
    }

    fun insertScan(scan: Scan) : Completable {
        return repository.insertScan(scan)
    }

    /**
     * stampId may be null and is handed to the repository as it is, along with the tracking id,
     * scan type and waypoint id.
     */
    fun removeScan(trackingId: String, stampId: String?, scanType: String, waypointId: Long) : Completable {
        return repository.removeScan(trackingId, stampId, scanType, waypointId)
    }

    fun clearScansByRouteIdAndScanType(routeId: Int, scanType: String) : Completable {
        return repository.clearScansByRouteIdAndScanType(routeId, scanType)
    }


}
