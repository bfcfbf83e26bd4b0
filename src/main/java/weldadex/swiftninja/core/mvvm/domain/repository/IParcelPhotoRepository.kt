package weldadex.swiftninja.core.mvvm.domain.repository

import weldadex.swiftninja.core.mvvm.domain.model.ParcelPhoto

/**
 * Declares suspend storage for parcel photos, with reads of all photos or by parcel, and deletes
 * by parcel, by path and parcel, by entity or by job.
 */
interface IParcelPhotoRepository {
    suspend fun getPhotos(): List<ParcelPhoto>
    suspend fun getPhotosByParcelId(id: Long): List<ParcelPhoto>
    suspend fun deleteByParcelId(parcelId: Long)
    /**
     * Takes the parcel id separately from the photos, so the caller chooses which parcel they
     * attach to.
     */
    suspend fun insertParcelsByParcelId(parcelId: Long, photos: List<ParcelPhoto>)
    suspend fun deletePhotoByPhotoPathAndParcelId(photoPath: String, parcelId: Long)
    suspend fun delete(parcelPhoto: ParcelPhoto)
    /**
     * Takes a job id with the photo, so deletion is scoped by job rather than by the photo alone.
     */
    suspend fun deletePhotoWithJobId(parcelJobId: Long, photo: ParcelPhoto)
    suspend fun deleteAll()
}
