package views;

import java.util.List;

import app.config.ScanOutcome;

/**
 * Display and callback contract for jobs: counts, badges and step numbers as ints, ScanOutcome
 * items and detail, raw job lists, and notices for start, stop, finish, retry, refresh and
 * selection. It also covers progress and toast toggles, titles and messages, and it does not
 * extend BaseView.
 */
public interface JobView {
    void showJobCount(int totalItem);

    /**
     * Pairs a ScanOutcome with an elapsed time passed as a long.
     */
    void showJobItem(ScanOutcome outcome, long elapsedTime);

    void showJobEmpty();

    void onJobRefresh();

    void showJobs(List jobsList);

    void hideJobs();

    /**
     * Passes a start and an end index, and the implementation sets whether the end is inclusive.
     */
    void showJobRange(int startIndex, int endIndex);

    void onJobStarted();

    void onJobStopped();

    void showJobProgress();

    void hideJobProgress();

    void setJobsVisible(boolean show, List list);

    void showJobItems(List items);

    void showJobStep(int bundleOrder);

    void onJobFinished();

    void hidePriorToast();

    void showJobBadge(int remainingCount);

    void onJobRetry();

    void showJobMessage(String message, int bundleId);

    void clearJobs();

    void showJobDetail(ScanOutcome outcome);

    void onJobSelected();

    void showPriorToast();

    void updateView();

    void showJobTitle(String returnText);
}
