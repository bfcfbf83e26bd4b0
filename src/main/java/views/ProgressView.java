package views;

/**
 * Progress contract with start and done displays, started and stopped notices, and a visibility
 * toggle.
 */
public interface ProgressView {
    void showProgressStart();

    void onProgressStarted();

    void onProgressStopped();

    void setProgressVisible(boolean visible);

    void showProgressDone();
}
