/*
 * Plain enum of scan outcomes with no stored strings, so toString returns the constant name.
 */
package app.config;

public enum ScanOutcome {
    SUCCESS,
    DUPLICATE,
    EXTRA,
    ERROR,
    PRIORITY,
    NO_ORDER,
    CHILLED,
    FROZEN,
    COOL;
}
