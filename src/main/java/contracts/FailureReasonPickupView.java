package contracts;

import java.util.List;

/**
 * The pickup failure reason screen: the parent reasons, then the children of the picked one.
 */
public interface FailureReasonPickupView extends listeners.FailureReasonPickupView {
    void showReasons(List reasons);

    void onChildReasonsLoaded(List childReasons);
}
