/*
 * Single-flag data class, so two instances are equal when their flags match.
 */
package weldadex.swiftninja.core.events

data class ParcelPhotoDeletedEvent(val isSuccess: Boolean)
