/*
 * Proof categories. Each prints through toString as a stored string identical to its constant
 * name.
 */
package app.config;

public enum ProofType {

    NORMAL("NORMAL"),
    SCREENSHOT("SCREENSHOT"),
    PHOTO_OF_LOCATION("PHOTO_OF_LOCATION"),
    PLACED_AT_LOCATION("PLACED_AT_LOCATION"),
    PRE_ATL("PRE_ATL"),
    FAILURE_REASON("FAILURE_REASON"),
    COD_RECEIPT("COD_RECEIPT"),
    SCANNED_PHOTO("SCANNED_PHOTO"),
    SCREENSHOT_OF_CHAT("SCREENSHOT_OF_CHAT"),
    SCREENSHOT_OF_CALL_LOG("SCREENSHOT_OF_CALL_LOG"),
    CLEAR_CLOSE_UP_PHOTO_OF_PARCEL("CLEAR_CLOSE_UP_PHOTO_OF_PARCEL"),

    ACTUAL_PARCEL_HELD_BY_COURIER_AT_LOCATION("ACTUAL_PARCEL_HELD_BY_COURIER_AT_LOCATION");

    /**
     * Set once by the constructor and read only by toString, so renaming a constant leaves its
     * printed form unchanged unless this string is edited too.
     */
    private String value;

    ProofType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
