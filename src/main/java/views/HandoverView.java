package views;

import java.util.Map;

import app.config.ScanOutcome;
import weldadex.swiftninja.core.beans.HandoverRouteBean;
import ui.BaseView;

/**
 * Extends BaseView with handover display and state: showing or hiding the route bean, enable and
 * visibility toggles, a start notice, error, status and plain messages, a title and count, a start
 * time, a ScanOutcome item, a map view and a full reset. Only isHandoverActive returns a value, so
 * callers can query whether a handover is in progress.
 */
public interface HandoverView extends BaseView {
    void showHandoverRoute(HandoverRouteBean routeBean);

    void setHandoverEnabled(boolean enabled);

    void hideHandoverRoute();

    void onHandoverStarted();

    void showHandoverError(String message);

    /**
     * The boolean travels with the message text, and its effect on the display is left to the
     * implementing view.
     */
    void setHandoverStatus(String message, boolean serverErrorCode);

    void showHandoverMessage(String message);

    void showHandoverTitle(String returnText);

    /**
     * Takes both preformatted total text and the numeric total.
     */
    void showHandoverCount(String totalText, int totalItem);

    void clearHandover();

    /**
     * Both maps are raw, with unchecked key and value types.
     */
    void showHandoverMap(Map invalidScanMap, Map validTrackingIdsMap, HandoverRouteBean routePayload);

    /**
     * The start time is a long, and this interface fixes neither its unit nor its clock.
     */
    void setHandoverTime(long startTime);

    void showHandoverItem(ScanOutcome outcome);

    void setHandoverVisible(boolean show);

    boolean isHandoverActive();

    void updateView();

    void showMessageDialog(int messageResId);

    void showErrorMessageDialog(String message);
}
