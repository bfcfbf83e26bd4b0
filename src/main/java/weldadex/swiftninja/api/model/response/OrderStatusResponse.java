/*
 * Parses a reply whose data object carries a granular status string and a valid_scan flag, beside
 * a top-level nv flag.
 */
package weldadex.swiftninja.api.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderStatusResponse {

    @SerializedName("data")
    public Data data;

    @SerializedName("nv")
    public boolean nv;

    /**
     * Only this inner class is Serializable, not the outer one; validScan is primitive and reads
     * false when the key is missing.
     */
    public static class Data implements Serializable {

        @SerializedName("granular_status")
        private String granularStatus;

        @SerializedName("valid_scan")
        private boolean validScan;

        public String getGranularStatus() {
            return granularStatus;
        }

        public boolean isValidScan() {
            return validScan;
        }

        public void setGranularStatus(String granularStatus) {
            this.granularStatus = granularStatus;
        }

        public void setValidScan(boolean validScan) {
            this.validScan = validScan;
        }
    }
}
