/*
 * Carries a single source string with the completion.
 */
package weldadex.swiftninja.events

data class InsertScanCompleteEvent(
        val source: String)
