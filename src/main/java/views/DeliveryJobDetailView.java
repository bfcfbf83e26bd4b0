package views;

import weldadex.swiftninja.core.mvvm.domain.model.DPJob;
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint;
import ui.BaseView;

/**
 * Extends BaseView with job completion and cancellation callbacks, plus methods that display a
 * DPJob's details or a single Waypoint.
 */
public interface DeliveryJobDetailView extends BaseView {
    void onJobCompleted();
    void onJobCancelled();

    void showJobWaypoint(Waypoint waypoint);

    void showJobDetails(DPJob job);
}
