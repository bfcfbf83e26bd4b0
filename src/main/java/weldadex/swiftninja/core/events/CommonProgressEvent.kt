/*
 * Holds one progress flag, which defaults to false when no argument is given.
 */
package weldadex.swiftninja.core.events

data class CommonProgressEvent(val inProgress: Boolean = false)
