/*
 * Two constants, VALID and INVALID, give the outcome of an appeal.
 */
package weldadex.swiftninja.mvvm.enums

enum class AppealOutcome {
    VALID,
    INVALID
}
