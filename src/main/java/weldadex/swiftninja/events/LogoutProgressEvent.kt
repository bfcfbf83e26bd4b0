/*
 * Signals whether logout is running, and defaults to not in progress.
 */
package weldadex.swiftninja.events

class LogoutProgressEvent (val inProgress: Boolean = false)
