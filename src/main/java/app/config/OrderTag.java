/*
 * Order tags whose toString returns a stored string rather than the constant name.
 */
package app.config;

public enum OrderTag {
    SANG("SANG"),
    CHIEU("CHIEU"),
    PRIOR("PRIOR"),
    OPEN_BOX("OPEN_BOX"),
    CONFIRMED("CONFIRMED"),

    STARS("STARS"),
    /**
     * A Java identifier cannot start with a digit, so the printed form 2X_STARS lives only in the
     * string.
     */
    TWO_X_STARS("2X_STARS");

    private String value;

    OrderTag(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
