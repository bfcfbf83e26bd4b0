package contracts;

import views.ProgressView;

/**
 * The scan confirmation screen (ScanConfirmationActivity). ScanConfirmationPresenterImpl drives a
 * ProgressView; each ProgressView call lands here on the screen's own method.
 */
public interface ScanConfirmationView extends ProgressView {
    void onRouteSubmitted();

    void onRouteSubmitFailed();

    void showLoading();

    void hideLoading();

    void onPasswordChecked(boolean isCorrectPassword);

    @Override
    default void showProgressStart() {
        onRouteSubmitFailed();
    }

    @Override
    default void onProgressStarted() {
        showLoading();
    }

    @Override
    default void onProgressStopped() {
        hideLoading();
    }

    @Override
    default void setProgressVisible(boolean visible) {
        onPasswordChecked(visible);
    }

    @Override
    default void showProgressDone() {
        onRouteSubmitted();
    }
}
