package views;

import java.util.List;

import weldadex.swiftninja.core.mvvm.domain.model.Waypoint;
import ui.BaseView;

/**
 * Extends BaseView for a delivery step: empty and confirmed states, an enable toggle, a Waypoint
 * display and a raw list of items.
 */
public interface DeliveryView extends BaseView {
    void showDeliveryEmpty();

    void onDeliveryConfirmed();

    void setDeliveryEnabled(boolean enabled);

    void showDeliveryWaypoint(Waypoint waypoint);

    void showDeliveryItems(List items);
}
