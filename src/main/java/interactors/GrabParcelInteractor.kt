package interactors

import weldadex.swiftninja.core.mvvm.domain.model.ParcelPhoto

/**
 * What the Grab parcel presenter asks of its interactor: DP zones and jobs, and the parcel's
 * photos; each result is posted on the bus.
 */
interface GrabParcelInteractor {
    fun getAllDPZones()
    fun getDpJobsByWaypointId(waypointId: Int)
    fun getParcelPhotos(parcelId: Long)
    fun deletePhoto(parcelJobId: Long, selectedPhoto: ParcelPhoto)
    fun deletePhoto(l: Long?, photo: ParcelPhoto)
    fun clearAndSavePhotosForParcel(parcelJobId: Long, id: Long, photos: List<ParcelPhoto>)
}
