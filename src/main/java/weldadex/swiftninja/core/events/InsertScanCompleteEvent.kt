/*
 * Data class carrying one source string; equal sources give equal events.
 */
package weldadex.swiftninja.core.events

data class InsertScanCompleteEvent(val source: String)
