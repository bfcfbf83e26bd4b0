/*
 * Two parcel directions, NORMAL and RETURN, whose toString returns a stored string equal to the
 * name.
 */
package app.config;

public enum ParcelDirection {
    NORMAL("NORMAL"),
    RETURN("RETURN");

    private String value;

    ParcelDirection(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
