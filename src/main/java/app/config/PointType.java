/*
 * Two point types whose toString returns the stored string, which matches each constant name.
 */
package app.config;

public enum PointType {
    NINJA_POINT("NINJA_POINT"),
    PICK("PICK");

    private String value;

    PointType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
