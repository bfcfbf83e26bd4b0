/*
 * Lists appointment kinds. Each kind carries a string that toString returns, and each stored
 * string equals its constant name.
 */
package app.config;

public enum AppointmentType {
    RESERVATION("RESERVATION"),
    PICKUP_APPOINTMENT("PICKUP_APPOINTMENT"),
    PUDO_PICKUP_APPOINTMENT("PUDO_PICKUP_APPOINTMENT"),
    TRANSACTION("TRANSACTION");

    private String value;

    AppointmentType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
