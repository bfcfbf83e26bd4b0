package views;

import java.util.List;

/**
 * Loading show and hide methods, plus one method that takes two raw lists of jobs together.
 */
public interface ResultView {
    void showLoading();
    void hideLoading();
    void showJobs(List orders, List botoomList);
}
