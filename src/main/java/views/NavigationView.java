package views;

import java.util.List;

import weldadex.swiftninja.core.mvvm.domain.model.Waypoint;
import ui.BaseView;

/**
 * Extends BaseView for navigation: a target Waypoint, start and stop notices, an error string, a
 * step index, a raw list of routes and an enable toggle.
 */
public interface NavigationView extends BaseView {
    void navigateToWaypoint(Waypoint waypoint);
    void onNavigationStarted();

    void onNavigationStopped();

    void showNavigationError(String inputCode);

    void showNavigationStep(int index);

    void showNavigationRoutes(List routes);

    void setNavigationEnabled(boolean enabled);
}
