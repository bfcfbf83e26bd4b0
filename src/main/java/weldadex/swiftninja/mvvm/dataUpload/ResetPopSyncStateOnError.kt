/*
 * Clears a PopV2's waypoint syncing state with the same null write as ResetPopSyncState.
 */
package weldadex.swiftninja.mvvm.dataUpload

import weldadex.swiftninja.core.mvvm.domain.model.PopV2

internal class ResetPopSyncStateOnError(
    private val upload: DataUpload,
    private val pop: PopV2
) {

    suspend operator fun invoke() {
        upload.waypointRepository.updatePodSyncingState(null, pop.waypointId)
    }
}
