package views;

import java.util.List;

import weldadex.swiftninja.core.mvvm.domain.model.Survey;
import ui.BaseView;

/**
 * Extends BaseView. App settings sync and app version sync each have their own show, dismiss and
 * error dialog methods.
 */
public interface MainView extends BaseView {
    void showBanner();

    void hideBanner();

    void onRefreshRequested();

    void showSyncedItems(List syncs);

    void showPendingItems(List records);

    void showSyncError();

    void showTimestamp(long timestamp);

    /**
     * Takes a boxed Integer, so an implementation can receive null.
     */
    void showBadgeCount(Integer count);

    void showSurvey(Survey survey);

    void showNoSurvey();

    void showAttempts(List attempts);

    void dismissAppSettingsSyncDialog();

    void dismissAppVersionSyncDialog();

    void showSyncProgress();
    void hideSyncProgress();
    void onSyncCompleted();
    /**
     * The status text and the indeterminate flag are set together in one call.
     */
    void setSyncStatus(String status, boolean indeterminate);

    void show2SvPopup(boolean requires2Sv);

    void showAppSettingsSyncDialog();

    void showAppVersionSyncDialog();

    void showChatButton(int count);

    void showErrorSyncingAppSettingsDialog();

    void showErrorSyncingAppVersionDialog();

    void showForceAppUpdateDialog();

    void showInvalidAttempts(List invalidAttempts);

    void showPohProgressDialog();

    void showMessage(String message);
    void onDialogDismissed();
    void showDetailsDialog(String uuid, String attempt, boolean statusAlert);
    void setRefreshing(boolean refreshing);
}
