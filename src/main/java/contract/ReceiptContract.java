/*
 * Declares receipt data loading from a map of job ids to status flags for one waypoint, plus a
 * dispose call.
 */
package contract;

import java.util.Map;

public interface ReceiptContract {
    void getDataForReceipt(Map<Long, Boolean> jobIdToStatusMap, long waypointId);

    void dispose();
}
