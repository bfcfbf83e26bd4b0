/*
 * Gson model for an order status reply. The data object holds a granular status string and a
 * valid-scan flag, and an nv flag sits beside it at the top level.
 */
package weldadex.swiftninja.core.api.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderStatusResponse {
    @SerializedName("data")
    public Data data;
    @SerializedName("nv")
    public boolean nv;

    /**
     * Implements Serializable, unlike the outer class, so this payload can be Java-serialized on
     * its own without the wrapper.
     */
    public static class Data implements Serializable {
        @SerializedName("granular_status")
        private String granularStatus;
        @SerializedName("valid_scan")
        private boolean validScan;

        public String getGranularStatus() {
            return this.granularStatus;
        }

        public boolean isValidScan() {
            return this.validScan;
        }

        public void setGranularStatus(String granularStatus) {
            this.granularStatus = granularStatus;
        }

        public void setValidScan(boolean validScan) {
            this.validScan = validScan;
        }
    }
}
