/*
 * Carries one Boolean, isSuccess, that reports the outcome.
 */
package weldadex.swiftninja.events

data class InsertWaypointPhotosCompleteEvent(
        val isSuccess: Boolean)
