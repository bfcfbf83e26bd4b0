/*
 * Service modes. toString gives the stored string, which for PICKUP is PICK_UP rather than the
 * constant name.
 */
package app.config;

public enum ServiceMode {
    DELIVERY("DELIVERY"),
    PICKUP("PICK_UP");

    private String value;

    ServiceMode(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
