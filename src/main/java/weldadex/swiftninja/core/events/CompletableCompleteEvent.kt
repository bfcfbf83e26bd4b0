/*
 * Holds a single required isSuccess flag; no default exists, so callers must pass it.
 */
package weldadex.swiftninja.core.events

data class CompletableCompleteEvent(val isSuccess: Boolean)
