/*
 * Marks a pod as failed to sync by storing SYNC_ERROR's string form against its waypoint id.
 */
package weldadex.swiftninja.mvvm.dataUpload

import weldadex.swiftninja.core.mvvm.domain.model.Pod
import app.config.SyncStatus

internal suspend fun DataUpload.markPodSyncError(pod: Pod) {
    waypointRepository.updatePodSyncingState(SyncStatus.SYNC_ERROR.toString(), pod.waypointId)
}
