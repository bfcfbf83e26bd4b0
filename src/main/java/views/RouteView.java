package views;

import java.util.List;

import weldadex.swiftninja.core.mvvm.domain.model.Waypoint;
import ui.BaseView;

/**
 * Extends BaseView for routes: an empty state, loading and progress toggles, a single Waypoint,
 * raw item lists, and stops shown together with waypoints.
 */
public interface RouteView extends BaseView {
    void showRouteEmpty();

    void setRouteLoading(boolean loading);

    /**
     * The showRoute flag comes with both lists in one call, so the view receives stops, waypoints
     * and the flag together.
     */
    void showRouteStops(List stops, List waypoints, boolean showRoute);

    void showRouteWaypoint(Waypoint waypoint);

    void showRouteProgress();

    void hideRouteProgress();

    void showRouteItems(List items);
}
