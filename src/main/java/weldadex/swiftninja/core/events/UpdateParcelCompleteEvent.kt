/*
 * Pairs a source string with a tracking id; both are required.
 */
package weldadex.swiftninja.core.events

data class UpdateParcelCompleteEvent(val source: String, val trackingId: String)
