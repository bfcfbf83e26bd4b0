/*
 * Event that reports whether a completable operation succeeded.
 */
package weldadex.swiftninja.events

data class CompletableCompleteEvent(val isSuccess: Boolean)
