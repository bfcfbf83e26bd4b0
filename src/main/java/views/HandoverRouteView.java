package views;

import java.util.List;
import java.util.Map;

import weldadex.swiftninja.core.beans.HandoverRouteBean;
import ui.BaseView;

/**
 * Extends BaseView for a handover route: a raw list of items, the HandoverRouteBean with its
 * title, time and visibility, a reset, and dialogs that take either a resource id or literal text.
 */
public interface HandoverRouteView extends BaseView {
    void showHandoverItems(List items);

    void showRouteBean(HandoverRouteBean routeBean);

    void showRouteTitle(String text);

    void clearRoute();

    /**
     * Two raw maps travel with the route payload, and their key and value types are unchecked, so
     * implementations must cast to whatever the caller stored.
     */
    void showRouteMap(Map invalidScanMap, Map validTrackingIdsMap, HandoverRouteBean routePayload);

    void setRouteTime(long time);

    void setRouteVisible(boolean visible);

    void showMessageDialog(int messageResId);

    void showErrorMessageDialog(String message);
}
