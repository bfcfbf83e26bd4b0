/*
 * Clears a pod's syncing state by storing null against its waypoint id.
 */
package weldadex.swiftninja.mvvm.dataUpload

import weldadex.swiftninja.core.mvvm.domain.model.Pod

internal suspend fun DataUpload.clearPodSyncingState(pod: Pod) {
    waypointRepository.updatePodSyncingState(null, pod.waypointId)
}
