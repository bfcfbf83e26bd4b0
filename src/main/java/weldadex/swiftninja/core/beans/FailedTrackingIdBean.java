/*
 * Maps a failed_parcels list from JSON. Each entry groups a list of tracking IDs under one shared
 * reason string, so one reason can cover many parcels.
 */
package weldadex.swiftninja.core.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FailedTrackingIdBean {
    @SerializedName("failed_parcels")
    private List<FailedOrderBean> failedOrders;

    public static class FailedOrderBean {
        /**
         * Has no SerializedName, so Gson matches it to a key spelled exactly reason.
         */
        private String reason;
        @SerializedName("tracking_ids")
        private List<String> trackingIds;

        public String getReason() {
            return this.reason;
        }

        public List<String> getTrackingIds() {
            return this.trackingIds;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setTrackingIds(List<String> trackingIds) {
            this.trackingIds = trackingIds;
        }
    }

    public List<FailedOrderBean> getFailedOrders() {
        return this.failedOrders;
    }

    public void setFailedOrders(List<FailedOrderBean> failedOrders) {
        this.failedOrders = failedOrders;
    }
}
