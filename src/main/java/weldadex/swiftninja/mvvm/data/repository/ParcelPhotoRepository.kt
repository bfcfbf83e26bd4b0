/*
 * Wraps the parcel photo DAO in RxJava Completable and Single values, so database work runs only
 * when a caller subscribes, on the thread that subscription uses. Each deferred block makes its
 * DAO calls synchronously and then completes, and any exception thrown by a DAO call reaches the
 * subscriber as an error signal. Both replace operations delete every stored photo of a parcel
 * before inserting the new list.
 */
package weldadex.swiftninja.mvvm.data.repository

import io.reactivex.Completable
import io.reactivex.Single
import weldadex.swiftninja.mvvm.database.NVRoomDatabase
import weldadex.swiftninja.mvvm.domain.model.ParcelPhoto
import weldadex.swiftninja.mvvm.domain.repository.IParcelPhotoRepository

class ParcelPhotoRepository(
    private val roomDatabase: NVRoomDatabase
) : IParcelPhotoRepository {

    /**
     * Deletes first, then inserts the photos stamped with parcelJobId; swapping the steps could
     * let the delete remove rows just inserted for the same parcel.
     */
    override fun clearAndSavePhotosByParcelIdWithJobId(
        parcelJobId: Long,
        parcelId: Long,
        photos: List<ParcelPhoto>
    ): Completable {
        return Completable.defer {
            clearPhotosForDBWithParcelId(parcelId)
            savePhotosWithJobId(parcelJobId, photos)
            Completable.complete()
        }
    }

    override fun delete(parcelPhoto: ParcelPhoto): Completable {
        return Completable.defer {
            roomDatabase.parcelPhotoDao().delete(parcelPhoto)
            Completable.complete()
        }
    }

    override fun deleteAll(): Completable {
        return Completable.defer {
            roomDatabase.parcelPhotoDao().deleteAll()
            Completable.complete()
        }
    }

    /**
     * Same delete-then-insert order as above, but each photo's jobId is left as given.
     */
    override fun deleteAndInsertParcelsByParcelId(
        parcelId: Long,
        photos: List<ParcelPhoto>
    ): Completable {
        return Completable.defer {
            deleteByParcelId(parcelId)
            roomDatabase.parcelPhotoDao().insertAll(photos)
            Completable.complete()
        }
    }

    override fun deletePhotoByPhotoPathAndParcelId(photoPath: String, parcelId: Long): Completable {
        return Completable.defer {
            roomDatabase.parcelPhotoDao().deleteByPathAndParcelId(photoPath, parcelId)
            Completable.complete()
        }
    }

    override fun deletePhotoWithJobId(parcelJobId: Long, photo: ParcelPhoto): Completable {
        return Completable.defer {
            roomDatabase.parcelPhotoDao().delete(photo)
            Completable.complete()
        }
    }

    /**
     * Single.defer postpones the query until subscription; Single.just on its own would run getAll
     * at once on the calling thread.
     */
    override fun getPhotos(): Single<List<ParcelPhoto>> {
        return Single.defer { Single.just(roomDatabase.parcelPhotoDao().getAll()) }
    }

    override fun getPhotosByParcelId(id: Long): Single<List<ParcelPhoto>> {
        return Single.defer { Single.just(roomDatabase.parcelPhotoDao().getAllByParcelId(id)) }
    }

    override fun insertAll(parcelPhotos: List<ParcelPhoto>): Completable {
        return Completable.defer {
            roomDatabase.parcelPhotoDao().insertAll(parcelPhotos)
            Completable.complete()
        }
    }

    override fun savePhoto(photo: ParcelPhoto): Completable {
        return Completable.defer {
            roomDatabase.parcelPhotoDao().insert(photo)
            Completable.complete()
        }
    }

    override fun updateAll(parcelPhotos: List<ParcelPhoto>): Completable {
        return Completable.defer {
            roomDatabase.parcelPhotoDao().updateAll(parcelPhotos)
            Completable.complete()
        }
    }

    /**
     * Sets jobId on the caller's ParcelPhoto objects themselves, so the passed list is changed as
     * a side effect; map only returns the same instances.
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

    private fun deleteByParcelId(parcelId: Long) {
        roomDatabase.parcelPhotoDao().deleteAllByParcelId(parcelId)
    }
}
