/*
 * Clears a PopV2's syncing state by storing null against its waypoint id.
 */
package weldadex.swiftninja.mvvm.dataUpload

import weldadex.swiftninja.core.mvvm.domain.model.PopV2

internal suspend fun DataUpload.clearPopV2SyncingState(pod: PopV2) {
    waypointRepository.updatePodSyncingState(null, pod.waypointId)
}
