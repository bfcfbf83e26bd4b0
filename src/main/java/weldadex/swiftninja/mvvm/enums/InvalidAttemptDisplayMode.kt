/*
 * Two constants, POP and POD, select the display mode for invalid attempts.
 */
package weldadex.swiftninja.mvvm.enums

enum class InvalidAttemptDisplayMode {
    POP,
    POD
}
