package listeners;

/**
 * A screen that lists failure reasons and receives the one the driver picks.
 */
public interface FailureReasonPickupView {
    void selectReason(String description, long failureReasonId);
}
