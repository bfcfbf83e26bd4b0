package views;

import java.util.List;

import weldadex.swiftninja.core.mvvm.domain.model.Waypoint;
import weldadex.swiftninja.core.mvvm.base.BaseView;

public interface NavigationView extends BaseView {
    void navigateToWaypoint(Waypoint waypoint);
    void onNavigationStarted();

    void onNavigationStopped();

    void showNavigationError(String s);

    /**
     * Takes a step index; the interface does not define its range or base.
     */
    void showNavigationStep(int index);

    void showNavigationRoutes(List routes);

    void setNavigationEnabled(boolean enabled);
}
