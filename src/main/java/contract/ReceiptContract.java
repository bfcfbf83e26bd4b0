package contract;

import java.util.Map;

public interface ReceiptContract {
    /**
     * firstMileJobsMap is a raw Map, so its keys and values are unchecked.
     */
    void getDataForReceipt(Map firstMileJobsMap, long time);

    void dispose();
}
