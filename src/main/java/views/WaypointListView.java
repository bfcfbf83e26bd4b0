package views;

import java.util.List;

import weldadex.swiftninja.core.mvvm.domain.model.Waypoint;
import ui.BaseView;

/**
 * Extends BaseView with a single-Waypoint summary that can be hidden again, plus raw lists of
 * routes and of route stops.
 */
public interface WaypointListView extends BaseView {
    void showWaypointSummary(Waypoint waypoint);

    void showRoutes(List routes);

    void showRouteStops(List stops);

    void hideWaypointSummary();
}
