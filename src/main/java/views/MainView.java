package views;

import java.util.List;

import weldadex.swiftninja.core.mvvm.domain.model.Clawback;
import weldadex.swiftninja.core.mvvm.domain.model.InvalidAttempt;
import weldadex.swiftninja.core.mvvm.domain.model.Route;

import weldadex.swiftninja.core.mvvm.domain.model.Survey;
import ui.BaseView;

/**
 * Extends BaseView with the main screen's display and dialog contract: synced and pending Route
 * lists, sync progress and errors, badge and chat counts, surveys, and Clawback and InvalidAttempt
 * lists. It also has show and dismiss pairs for the app settings, app version and Poh dialogs,
 * plus relogin, 2SV, reset-password, forced-update and restart actions.
 */
public interface MainView extends BaseView {
    void hideBanner();

    void onRefreshRequested();

    void showSyncedItems(List<Route> syncs);

    void showPendingItems(List<Route> records);

    void showSyncError();

    /**
     * Receives the waypoint's id as a long rather than the Waypoint itself.
     */
    void invalidWaypointsLatLongDialog(long waypointId);

    /**
     * Takes a boxed Integer, so callers may pass null, and how null is shown is up to the
     * implementation.
     */
    void showBadgeCount(Integer count);

    void showSurvey(Survey survey);

    void showNoSurvey();

    void showAttempts(List<Clawback> clawbacks);

    void dismissAppSettingsSyncDialog();

    void dismissAppVersionSyncDialog();

    void showSyncProgress();
    void dismissPohProgressDialog();
    void showChatButtonDialog();
    /**
     * Receives the username along with the isLoginWithCif flag, both passed through unchanged.
     */
    void showReloginRequiredDialog(String username, boolean isLoginWithCif);

    void show2SvPopup(boolean requires2Sv);

    void showAppSettingsSyncDialog();

    void showAppVersionSyncDialog();

    void showChatButton(int count);

    void showErrorSyncingAppSettingsDialog();

    void showErrorSyncingAppVersionDialog();

    void showForceAppUpdateDialog();

    void showInvalidAttempts(List<InvalidAttempt> invalidAttempts);

    void showPohProgressDialog();

    void foundDuplicateWaypointsDialog(String message);
    /**
     * Gets the email and password together with the disableSkip flag, so the dialog can be built
     * from these values alone.
     */
    void showResetPasswordDialog(String email, String password, boolean disableSkip);
    void showLoading(boolean refreshing);
    void dismissErrorSyncingAppVersionDialog();
    void restartApplication();
    /**
     * Dialogs here take either a string resource id or literal text, as in the next method.
     */
    void showMessageDialog(int messageResId);
    void showErrorMessageDialog(String message);
    void showToast(int messageResId);
}
