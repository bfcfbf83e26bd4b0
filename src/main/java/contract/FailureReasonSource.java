/*
 * Declares lookups of top-level failure reasons and of the children of one reason.
 */
package contract;

public interface FailureReasonSource {
    void getParentFailureReasons();

    void getChildFailureReasons(long reasonId);

}
