/*
 * Event that switches a progress indicator on or off; inProgress defaults to false.
 */
package weldadex.swiftninja.events

data class CommonProgressEvent(val inProgress: Boolean  = false)
