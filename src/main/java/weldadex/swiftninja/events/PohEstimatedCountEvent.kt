package weldadex.swiftninja.events

/**
 * Event emitted when the POH estimated count is loaded.
 */
data class PohEstimatedCountEvent(val estimatedCount: Int?)
