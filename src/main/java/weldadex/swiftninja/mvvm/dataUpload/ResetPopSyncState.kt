/*
 * Clears the syncing state of a PopV2's waypoint by writing null through the waypoint repository.
 */
package weldadex.swiftninja.mvvm.dataUpload

import weldadex.swiftninja.core.mvvm.domain.model.PopV2

internal class ResetPopSyncState(
    private val upload: DataUpload,
    private val pop: PopV2
) {
    
    suspend operator fun invoke() {
        upload.waypointRepository.updatePodSyncingState(null, pop.waypointId)
    }
}
