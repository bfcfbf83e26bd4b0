/*
 * Wraps a nullable Int count, so null is an allowed value here.
 */
package weldadex.swiftninja.core.events

data class PohEstimatedCountEvent(val estimatedCount: Int?)
