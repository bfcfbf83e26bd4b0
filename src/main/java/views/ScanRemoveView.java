package views;

import app.config.ScanOutcome;

/**
 * The parcel removal scan screen that ScanRemovePresenterImpl drives: its views once the route is
 * loaded, each scan's toast and sound, and the submit's progress and outcome.
 */
public interface ScanRemoveView {
    void initViews();

    void showLoading();

    void hideLoading();

    void showScanToast(String scan, int stringResource);

    void playSound(ScanOutcome soundType);

    void updateView();

    void onScanSubmitted();

    void onSubmitFailed();
}
