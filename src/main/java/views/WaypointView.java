package views;

import java.util.List;

import weldadex.swiftninja.core.mvvm.domain.model.Waypoint;
import ui.BaseView;

/**
 * Extends BaseView to show one Waypoint, a raw list of waypoints, pending ones and completed ones,
 * plus a refresh request. The pending and completed lists arrive through separate calls.
 */
public interface WaypointView extends BaseView {
    void showWaypoint(Waypoint waypoint);

    void showWaypoints(List waypoints);

    void refreshWaypoints();

    void showPendingWaypoints(List pendingWaypoints);

    void showCompletedWaypoints(List completedWaypoints);
}
