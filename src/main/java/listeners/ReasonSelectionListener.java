package listeners;

/**
 * Receives the failure reason picked in the delivery reason list, and whether the parcel is to be
 * rescheduled and returned.
 */
public interface ReasonSelectionListener {
    void selectReason(String description, long id, boolean rescheduleAndReturn);
}
