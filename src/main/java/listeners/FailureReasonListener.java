package listeners;

/**
 * Receives the failure reason picked in a reason list.
 */
public interface FailureReasonListener {
    void selectReason(String description, long id);
}
