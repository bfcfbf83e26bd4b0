package views;

import java.util.List;

import weldadex.swiftninja.core.mvvm.domain.model.Waypoint;
import ui.BaseView;

/**
 * Extends BaseView with one method that shows raw lists of jobs to deliver and to collect
 * alongside a Waypoint.
 */
public interface RouteSummaryView extends BaseView {
    void showRouteSummary(List jobsToDeliver, List jobsToCollect, Waypoint waypoint);
}
