package weldadex.swiftninja.events

import weldadex.swiftninja.mvvm.domain.model.ParcelPhoto

/**
 * Event emitted when parcel photos are loaded
 */
data class ParcelPhotosLoadedEvent(val photos: List<ParcelPhoto> = emptyList())
