/*
 * Flags that switch parts of the delivery flow. toString returns a stored string instead of the
 * default.
 */
package app.config;

public enum DeliveryFlowFlag {
    USE_MY711_FLOW("USE_MY711_FLOW"),
    USE_GRAB_FLOW("USE_GRAB_FLOW"),
    SCAN("SCAN"),
    REWEIGH("REWEIGH"),
    CASH_COLLECT_WITHOUT_PARCEL("CASH_COLLECT_WITHOUT_PARCEL"),
    LOCK_DELIVERY_UNTIL_PICK_UP_COMPLETED("LOCK_DELIVERY_UNTIL_PICK_UP_COMPLETED"),
    REQUIRE_PAYNOW("REQUIRE_PAYNOW");

    /**
     * Set only by the constructor. For every flag it equals the constant name, so the printed form
     * matches name().
     */
    private String value;

    DeliveryFlowFlag(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
