/*
 * Scan result kinds that print through toString as stored strings equal to their names.
 */
package app.config;

public enum ScanResult {
    VALID("VALID"),
    NON_VALID("NON_VALID"),
    VAN_INBOUND_SCAN("VAN_INBOUND_SCAN"),
    PICKUP_SCAN("PICKUP_SCAN"),
    /**
     * Deprecated, yet still a full constant that prints as PICKUP_DP_SCAN like the others.
     */
    @Deprecated
    PICKUP_DP_SCAN("PICKUP_DP_SCAN"),
    SCAN_PARCELS_BEFORE_DELIVERY("SCAN_PARCELS_BEFORE_DELIVERY"),
    DROP_OFF_SCAN("DROP_OFF_SCAN");

    private String value;

    ScanResult(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }

}
