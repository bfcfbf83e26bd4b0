package views;

import java.util.List;

/**
 * Callback with two raw-list hooks, one for loaded orders and one for updated orders.
 */
public interface OrderListCallback {
    void onOrdersLoaded(List orders);
    void onOrdersUpdated(List orders);
}
