/*
 * Carries one read-only flag, false unless the constructor sets it.
 */
package weldadex.swiftninja.core.events

class LogoutProgressEvent(
    val inProgress: Boolean = false
)
