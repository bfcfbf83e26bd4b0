package views;

import java.util.List;

import weldadex.swiftninja.core.mvvm.domain.model.DeliveryWindowPrediction;
import weldadex.swiftninja.core.mvvm.domain.model.LockedDeliveryJob;
import weldadex.swiftninja.core.mvvm.domain.model.MessageTemplate;
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint;
import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto;

/**
 * Display contract for a delivery window: an empty state, the locked job, enable and visibility
 * toggles, a progress indicator, a waypoint, a window prediction, photo items, a chat button count
 * and template selection. It does not extend BaseView and declares its own network check.
 */
public interface DeliveryWindowView {
    void showWindowEmpty();

    void showLockedJob(LockedDeliveryJob activeJob);

    void setWindowEnabled(boolean enabled);

    void setWindowVisible(boolean show);

    void showWindowWaypoint(Waypoint waypoint);

    void showWindowPrediction(DeliveryWindowPrediction prediction);

    /**
     * Paired with hideWindowProgress. The interface keeps no state, so the implementation decides
     * what repeated show calls do.
     */
    void showWindowProgress();

    void hideWindowProgress();

    void showWindowItems(List<WaypointPhoto> items);

    void showChatButton(int count);

    /**
     * The templates arrive as the event's list of message templates.
     */
    void showMessagingTemplateSelection(List<MessageTemplate> templates);

    /**
     * The only member that returns a value. The connectivity answer comes entirely from the
     * implementing class.
     */
    boolean isNetworkConnected();
}
