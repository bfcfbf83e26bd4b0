/*
 * Wraps the scan repository. Clear, insert and remove start coroutines and return at once, while
 * restoreScan returns a Deferred the caller awaits. buildUseCaseObservable reads all scans
 * synchronously on the calling thread.
 */
package weldadex.swiftninja.core.mvvm.domain.usecase

import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread
import weldadex.swiftninja.mvvm.domain.executor.ThreadExecutor
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import weldadex.swiftninja.core.mvvm.data.repository.ScanRepository
import weldadex.swiftninja.core.mvvm.domain.model.Scan
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleUseCase

class ScanUseCase(
    private val repository: ScanRepository,
    private val threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<Void, List<Scan>>(threadExecutor, postExecutionThread) {

    fun clearScansByRouteIdAndScanType(routeId: Long, scanType: String) = launch {
        repository.clearScansByRouteIdAndScanType(routeId, scanType)
    }

    fun insertScan(scan: Scan) = launch {
        repository.insertScan(scan)
    }

    /**
     * stampId may be null; all four values go to the repository unchanged to pick the scan to
     * remove.
     */
    fun removeScan(trackingId: String, stampId: String?, scanType: String, waypointId: Long) = launch {
        repository.removeScan(trackingId, stampId, scanType, waypointId)
    }

    /**
     * Uses async rather than launch so the caller gets a Deferred that it can await for the
     * repository's result.
     */
    fun restoreScan(routeId: Long, scanType: String, waypointId: Long) = async() {
        repository.restoreScan(routeId, scanType, waypointId)
    }

    /**
     * runBlocking holds the calling thread until getAllScans returns, so calling this from the
     * main thread stalls it for the whole query.
     */
    override fun buildUseCaseObservable(requestValues: Void?): List<Scan> = runBlocking {
        repository.getAllScans()
    }
}
