package weldadex.swiftninja.mvvm.data.repository

import h7.b_2
import h7.u_2
import weldadex.swiftninja.mvvm.database.NVRoomDatabase
import weldadex.swiftninja.mvvm.domain.model.ParcelPhoto
import weldadex.swiftninja.mvvm.domain.repository.IParcelPhotoRepository

class ParcelPhotoRepository(
    private val roomDatabase: NVRoomDatabase
) : IParcelPhotoRepository {

    override fun clearAndSavePhotosByParcelIdWithJobId(
        parcelJobId: Long,
        parcelId: Long,
        photos: List<ParcelPhoto>
    ): b_2 {
        return b_2.g {
            // Deletion must come before insertion, or the new photos would be wiped too. It is
            // keyed by parcelId, so every photo of the parcel goes, whatever its job.
            clearPhotosForDBWithParcelId(parcelId)
            savePhotosWithJobId(parcelJobId, photos)
            b_2.e()
        }
    }

    override fun delete(parcelPhoto: ParcelPhoto): b_2 {
        return b_2.g {
            roomDatabase.parcelPhotoDao().delete(parcelPhoto)
            b_2.e()
        }
    }

    override fun deleteAll(): b_2 {
        return b_2.g {
            roomDatabase.parcelPhotoDao().deleteAll()
            b_2.e()
        }
    }

    override fun deleteAndInsertParcelsByParcelId(
        parcelId: Long,
        photos: List<ParcelPhoto>
    ): b_2 {
        return b_2.g {
            // Same delete-then-insert order as clearAndSavePhotosByParcelIdWithJobId, but the
            // photos keep whatever jobId they already carry.
            deleteByParcelId(parcelId)
            roomDatabase.parcelPhotoDao().insertAll(photos)
            b_2.e()
        }
    }

    override fun deletePhotoByPhotoPathAndParcelId(photoPath: String, parcelId: Long): b_2 {
        return b_2.g {
            roomDatabase.parcelPhotoDao().deleteByPathAndParcelId(photoPath, parcelId)
            b_2.e()
        }
    }

    override fun deletePhotoWithJobId(parcelJobId: Long, photo: ParcelPhoto): b_2 {
        return b_2.g {
            roomDatabase.parcelPhotoDao().delete(photo)
            b_2.e()
        }
    }

    override fun getPhotos(): u_2<List<ParcelPhoto>> {
        return u_2.d { u_2.n(roomDatabase.parcelPhotoDao().getAll()) }
    }

    override fun getPhotosByParcelId(id: Long): u_2<List<ParcelPhoto>> {
        return u_2.d { u_2.n(roomDatabase.parcelPhotoDao().getAllByParcelId(id)) }
    }

    override fun insertAll(parcelPhotos: List<ParcelPhoto>): b_2 {
        return b_2.g {
            roomDatabase.parcelPhotoDao().insertAll(parcelPhotos)
            b_2.e()
        }
    }

    override fun savePhoto(photo: ParcelPhoto): b_2 {
        return b_2.g {
            roomDatabase.parcelPhotoDao().insert(photo)
            b_2.e()
        }
    }

    override fun updateAll(parcelPhotos: List<ParcelPhoto>): b_2 {
        return b_2.g {
            roomDatabase.parcelPhotoDao().updateAll(parcelPhotos)
            b_2.e()
        }
    }

    /**
     * Sets jobId on the caller's own objects before inserting them, so the passed photos are
     * changed.
     */
    private fun savePhotosWithJobId(parcelJobId: Long, photos: List<ParcelPhoto>) {
        roomDatabase.parcelPhotoDao().insertAll(photos.map {
            it.jobId = parcelJobId
            it
        })
    }

    private fun clearPhotosForDBWithParcelId(parcelId: Long) {
        roomDatabase.parcelPhotoDao().deleteAllByParcelId(parcelId)
    }

    /**
     * Runs the same DAO call as clearPhotosForDBWithParcelId.
     */
    private fun deleteByParcelId(parcelId: Long) {
        roomDatabase.parcelPhotoDao().deleteAllByParcelId(parcelId)
    }
}
