package views;

import weldadex.swiftninja.core.mvvm.domain.model.DPJob;
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint;
import ui.BaseView;

/**
 * Extends BaseView with a job-started callback and methods that show a DPJob or one Waypoint's
 * details.
 */
public interface DeliveryJobView extends BaseView {
    void onJobStarted();

    void showWaypointDetail(Waypoint waypoint);

    void showJob(DPJob job);
}
