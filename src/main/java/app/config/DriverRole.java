/*
 * Holds a single role, DRIVER, whose toString returns its stored string DRIVER.
 */
package app.config;

public enum DriverRole {
    DRIVER("DRIVER");

    private String value;

    DriverRole(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
