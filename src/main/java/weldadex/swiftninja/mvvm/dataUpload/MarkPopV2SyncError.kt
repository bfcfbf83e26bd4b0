/*
 * Marks a PopV2 as failed to sync by storing SYNC_ERROR's string form against its waypoint id.
 */
package weldadex.swiftninja.mvvm.dataUpload

import weldadex.swiftninja.core.mvvm.domain.model.PopV2
import app.config.SyncStatus

internal suspend fun DataUpload.markPopV2SyncError(pod: PopV2) {
    waypointRepository.updatePodSyncingState(SyncStatus.SYNC_ERROR.toString(), pod.waypointId)
}
