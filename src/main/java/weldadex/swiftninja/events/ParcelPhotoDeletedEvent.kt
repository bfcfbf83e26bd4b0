package weldadex.swiftninja.events

/**
 * Event emitted when a parcel photo is deleted
 */
data class ParcelPhotoDeletedEvent(val isSuccess: Boolean)
