package views;

import weldadex.swiftninja.core.mvvm.domain.model.Waypoint;
import ui.BaseView;

/**
 * Extends BaseView with a waypoint-selection callback and navigation to a waypoint list given a
 * route id as a long.
 */
public interface WaypointSelectView extends BaseView {
    void onWaypointSelected(Waypoint waypoint);

    void navigateToWaypointList(long routeId);
}
