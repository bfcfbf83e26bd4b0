/*
 * Single-constant enum whose toString returns name(), so LOCATION prints as LOCATION.
 */
package app.config;

public enum LocationType {
    LOCATION;

    @Override
    public String toString() {
        return name();
    }
}
