/*
 * Clears the syncing state stored for the pod's waypoint by passing null to the waypoint
 * repository.
 */
package weldadex.swiftninja.mvvm.dataUpload

import weldadex.swiftninja.core.mvvm.domain.model.Pod

internal class ResetPodSyncState(
    private val upload: DataUpload,
    private val pod: Pod
) {
    
    suspend operator fun invoke() {
        upload.waypointRepository.updatePodSyncingState(null, pod.waypointId)
    }
}
