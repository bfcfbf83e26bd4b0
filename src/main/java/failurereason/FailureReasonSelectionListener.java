package failurereason;

/**
 * Receives the failure reason picked in the distribution point reason list.
 */
public interface FailureReasonSelectionListener {
    void onFailureReasonSelected(String description, long id);
}
