/*
 * Writes a waypoint's proof-of-delivery syncing state to waypointRepository, keyed by the waypoint
 * id, with the status stored as its toString() text.
 */
package weldadex.swiftninja.mvvm.ui.delivery.commons

import app.config.SyncStatus
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint

internal suspend fun SubmitPodUseCaseImpl.updateWaypointPodSyncingState(
    podSyncingState: SyncStatus,
    waypoint: Waypoint,
) {
    waypointRepository.updatePodSyncingState(
        podSyncingState.toString(),
        waypoint.id
    )
}
