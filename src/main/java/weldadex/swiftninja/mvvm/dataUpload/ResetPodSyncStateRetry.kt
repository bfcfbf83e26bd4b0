/*
 * Clears the pod's waypoint syncing state with the same null write to the repository as
 * ResetPodSyncState.
 */
package weldadex.swiftninja.mvvm.dataUpload

import weldadex.swiftninja.core.mvvm.domain.model.Pod

internal class ResetPodSyncStateRetry(
    private val upload: DataUpload,
    private val pod: Pod
) {
    
    suspend operator fun invoke() {
        upload.waypointRepository.updatePodSyncingState(null, pod.waypointId)
    }
}
