/*
 * Parses groups of failures from the key failed_parcels; each group pairs one reason with the
 * tracking ids that failed for it.
 */
package weldadex.swiftninja.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FailedTrackingIdBean{

    @SerializedName("failed_parcels")
    private List<FailedOrderBean> failedOrders;

    public List<FailedOrderBean> getFailedOrders() {
        return failedOrders;
    }

    public void setFailedOrders(List<FailedOrderBean> failedOrders) {
        this.failedOrders = failedOrders;
    }

    public static class FailedOrderBean {

        /**
         * Without SerializedName, Gson's default naming matches this field to the key reason as
         * written, so renaming the field changes the expected key.
         */
        private String reason;

        @SerializedName("tracking_ids")
        private List<String> trackingIds;

        public String getReason() {
            return reason;
        }

        public List<String> getTrackingIds() {
            return trackingIds;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setTrackingIds(List<String> trackingIds) {
            this.trackingIds = trackingIds;
        }
    }
}
