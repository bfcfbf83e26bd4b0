/*
 * Closed set of two appeal outcomes, VALID and INVALID.
 */
package weldadex.swiftninja.core.mvvm.enums

enum class AppealOutcome {
    VALID, INVALID
}
