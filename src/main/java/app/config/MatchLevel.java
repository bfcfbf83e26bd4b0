/*
 * Three match levels, ANY, PARTIAL and FULL, each printing through toString as its own name.
 */
package app.config;

public enum MatchLevel {
    ANY("ANY"),
    PARTIAL("PARTIAL"),
    FULL("FULL");

    private String value;

    MatchLevel(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
