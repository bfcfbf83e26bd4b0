/*
 * Two display modes for an invalid attempt, POP and POD, as a closed set.
 */
package weldadex.swiftninja.core.mvvm.enums

enum class InvalidAttemptDisplayMode {
    POP,
    POD
}
