/*
 * Stores the ids of waypoints now syncing in the view model's state, then posts an event that asks
 * the screen to redraw its sync status bar.
 */
package weldadex.swiftninja.mvvm.ui.waypointv2

import kotlinx.coroutines.CoroutineScope
import weldadex.swiftninja.mvvm.utils.postUiEvent

/* ktlint-disable filename */
internal suspend fun CoroutineScope.updateSyncingWaypointStatus(
    model: WaypointV2ViewModel,
    syncingWaypointIds: List<Long>
) {
    model.viewState = model.viewState.copy(
        syncingWaypointIds = syncingWaypointIds
    )
    // The state is replaced before this event is posted.
    model._uiEvent.postUiEvent(WaypointV2Event.Render.UpdateSyncPodStatusBar)
}
