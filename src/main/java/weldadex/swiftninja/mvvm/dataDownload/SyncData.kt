/*
 * Extends DataDownloadService with a sync routine that picks a set of downloads by a type string,
 * starts each through asyncIO and awaits them in a fixed order. The route download returns a map
 * whose job and shipment id sets feed syncDpAndMps, so that step always waits for the route
 * result. The routine ends by reporting success, or by logging and reporting failure on any
 * exception.
 */
package weldadex.swiftninja.mvvm.dataDownload

import kotlinx.coroutines.CoroutineScope
import logging.AppLogger
import weldadex.swiftninja.core.utils.getCurrentTimeMillis

internal suspend fun DataDownloadService.syncData(scope: CoroutineScope, dataDownloadType: String, routeIdToSync: Long) {
    try {
        when (dataDownloadType) {
            "SYNC_ALL_DATA" -> {
                // All four downloads start before any await, so they can overlap; the routes
                // result is held back until syncDpAndMps needs it.
                val downloadFailureReasons = asyncIO(scope) { downloadFailureReasons(scope) }
                val downloadFailureReasonRequirements = asyncIO(scope) { downloadFailureReasonRequirements(scope) }
                val downloadRoutesDeferred = asyncIO(scope) { downloadRoutes(scope) }
                val downloadAttemptScenarios = asyncIO(scope) { downloadAttemptScenarios(scope) }

                downloadFailureReasons.await()
                downloadFailureReasonRequirements.await()
                downloadAttemptScenarios.await()
                syncDpAndMps(scope, downloadRoutesDeferred.await())
                // Zones and pick access start only after the DP jobs and multi-piece shipments
                // have finished downloading.
                val downloadDpZones = asyncIO(scope) { downloadDpZones(scope) }
                val downloadPickAccess = asyncIO(scope) { downloadPickAccess(scope) }
                downloadDpZones.await()
                downloadPickAccess.await()
                // Only a full data sync records the sync time
                mSharedPreferencesRepository.setLastSyncMillis(getCurrentTimeMillis())
            }
            "SYNC_ALL_ROUTES" -> {
                val downloadRoutesResults = asyncIO(scope) { downloadRoutes(scope) }.await()
                asyncIO(scope) { downloadPickAccess(scope) }.await()
                syncDpAndMps(scope, downloadRoutesResults)
            }
            "SYNC_BY_ROUTES_ID" -> {
                syncDpAndMps(scope, asyncIO(scope) { downloadRouteById(scope, routeIdToSync) }.await())
            }
        }
        // This is also reached when the type matches no branch, in which case nothing is
        // downloaded.
        dataDownloadSuccessful()
    } catch (e: Exception) {
        AppLogger.instance.e(e, "failed to refresh routes")
        dataDownloadFailure("Exception: ${e.message}", scope)
    }
}

/**
 * A missing key skips that download, while a value that is not a Set throws, which the catch in
 * syncData reports as a failure.
 */
private suspend fun DataDownloadService.syncDpAndMps(scope: CoroutineScope, downloadRoutesResults: HashMap<String, Any>) {
    downloadRoutesResults["dpJobIds"]?.let {
        val dpJobIds = it as Set<*>
        asyncIO(scope) { downloadDpJobs(scope, dpJobIds) }.await()
    }
    downloadRoutesResults["mpsIds"]?.let {
        val mpsIds = it as Set<*>
        asyncIO(scope) { downloadMultiPieceShipment(scope, mpsIds) }.await()
    }
}
