/*
 * Data class carrying a single Boolean success flag, fixed at construction.
 */
package weldadex.swiftninja.core.events

data class InsertWaypointPhotosCompleteEvent(val isSuccess: Boolean)
