package views;

import weldadex.swiftninja.core.mvvm.domain.model.Waypoint;

/**
 * The Grab pickup screen that GrabPickupPresenterImpl drives: the loaded waypoint, the quotation
 * progress, its price or its error, and the way back to the waypoint list.
 */
public interface GrabPickupView {
    void onWaypointLoaded(Waypoint waypoint);

    void showProgressDialog();

    void dismissProgressDialog();

    void openFinalPrice(double originalAmount, double pickupFee, double discountAmount,
                        double finalAmount, String grabDiscountReason);

    void showQuotationError();

    void showQuotationFailedDialog(String message);

    void navigateToWaypointList(long routeId);
}
