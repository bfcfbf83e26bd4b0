/*
 * Data class holding a syncing flag and its source string.
 */
package weldadex.swiftninja.core.events

data class AnyPOHSyncRetrievedEvent(val isAnyPOHSyncing: Boolean,
                                    val source: String)
