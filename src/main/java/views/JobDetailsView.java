package views;

import java.util.List;

import weldadex.swiftninja.core.mvvm.domain.model.Job;

/**
 * Display contract for job details: an empty state, orders and items as raw lists, a Job's info, a
 * title and subtitle, a button toggle, a loading toggle and an error message. It does not extend
 * BaseView.
 */
public interface JobDetailsView {
    void showEmptyState();
    void showOrdersList(List orders);
    void showItems(List items);
    void showJobInfo(Job job);
    void setButtonEnabled(boolean enabled);
    void setLoadingVisible(boolean visible);
    void showErrorMessage(String message);
    void showTitle(String title);
    void showSubtitle(String subtitle);
}
