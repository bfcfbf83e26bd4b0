package views;

import java.util.List;

import ui.BaseView;

/**
 * Extends BaseView with two raw-list displays, one for orders and one for order items.
 */
public interface JobListView extends BaseView {
    void showOrders(List orders);

    void showOrderItems(List orderItems);
}
