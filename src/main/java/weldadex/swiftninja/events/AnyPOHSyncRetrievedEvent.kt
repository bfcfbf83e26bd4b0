/*
 * Reports whether any POH sync is running, tagged with its source.
 */
package weldadex.swiftninja.events

data class AnyPOHSyncRetrievedEvent(
    val isAnyPOHSyncing: Boolean,
    val source: String
)
