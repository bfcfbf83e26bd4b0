package weldadex.swiftninja.mvvm.domain.usecase

import h7.b_2
import h7.u_2

import io.reactivex.observers.a
import io.reactivex.observers.c_2

import weldadex.swiftninja.mvvm.data.repository.ScanRepository
import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor
import weldadex.swiftninja.mvvm.domain.model.Scan
import weldadex.swiftninja.mvvm.domain.usecase.base.SingleUseCase

class ScanUseCase(private val repository: ScanRepository, private val threadExecutor: ThreadExecutor,
                  private val postExecutionThread: PostExecutionThread): SingleUseCase<Void,List<Scan>>(threadExecutor, postExecutionThread) {


     /**
      * requestValues is ignored, so every call asks the repository for all scans.
      */
     override fun buildUseCaseObservable(requestValues: Void?): u_2<List<Scan>> {
         return repository.getAllScans()
    }

    /**
     * Applies threadExecutor and then postExecutionThread.scheduler, then tracks the subscription
     * through addDisposable.
     */
    fun executeCompletable(completable: b_2, observer: a) {
        val subscribedCompletable: b_2 = completable.r(w8.a.b(threadExecutor)).n(postExecutionThread.scheduler)
        addDisposable(subscribedCompletable.s(observer))
    }

    /**
     * Single counterpart of executeCompletable, with the same scheduler order and disposable
     * tracking.
     */
    fun executeSingle(single: u_2<List<Scan>>, observer: c_2<List<Scan>>) {
        val subscribedSingle: u_2<List<Scan>> = single
                .v(w8.a.b(threadExecutor)).p(postExecutionThread.scheduler)
        addDisposable(subscribedSingle.w(observer))
    }

    fun restoreScan(routeId: Int, scanType: String, waypointId: Long): u_2<List<Scan>> {
        return repository.restoreScan(routeId, scanType, waypointId)
    }

    fun insertScan(scan: Scan) : b_2 {
        return repository.insertScan(scan)
    }

    /**
     * stampId may be null and goes to the repository unchanged.
     */
    fun removeScan(trackingId: String, stampId: String?, scanType: String, waypointId: Long) : b_2 {
        return repository.removeScan(trackingId, stampId, scanType, waypointId)
    }

    fun clearScansByRouteIdAndScanType(routeId: Int, scanType: String) : b_2 {
        return repository.clearScansByRouteIdAndScanType(routeId, scanType)
    }


}
