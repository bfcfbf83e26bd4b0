/*
 * Data class holding ParcelPhoto items; leaving out the argument gives an empty list.
 */
package weldadex.swiftninja.core.events

import weldadex.swiftninja.core.mvvm.domain.model.ParcelPhoto

data class ParcelPhotosLoadedEvent(
        val photos: List<ParcelPhoto> = listOf())
