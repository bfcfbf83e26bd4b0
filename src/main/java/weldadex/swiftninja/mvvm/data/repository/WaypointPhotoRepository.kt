/*
 * Wraps the Room waypoint-photo DAO in RxJava types so callers can schedule photo reads and
 * writes. Each method defers its DAO call until subscription, so building a Completable or Single
 * does not touch the database, and every subscription repeats the call. The DAO call runs on the
 * subscribing thread. Writes complete once the DAO returns, and reads emit the DAO result as one
 * item. Anything the DAO throws inside defer reaches the subscriber as an error.
 */
package weldadex.swiftninja.mvvm.data.repository

import io.reactivex.Completable
import io.reactivex.Single
import weldadex.swiftninja.mvvm.database.NVRoomDatabase
import weldadex.swiftninja.mvvm.domain.model.WaypointPhoto
import weldadex.swiftninja.mvvm.domain.repository.IWaypointPhotoRepository

class WaypointPhotoRepository(private val roomDatabase: NVRoomDatabase) : IWaypointPhotoRepository {
    override fun delete(photo: WaypointPhoto): Completable {
        return Completable.defer {
            roomDatabase.waypointPhotoDao().delete(photo)
            Completable.complete()
        }
    }

    override fun deletePhotoByPhotoPath(photoPath: String): Completable {
        return Completable.defer {
            roomDatabase.waypointPhotoDao().deleteByPath(photoPath)
            Completable.complete()
        }
    }

    override fun deletePhotosByWaypointIdAndPhotoType(
        waypointId: Long, photoType: String
    ): Completable {
        return Completable.defer {
            roomDatabase.waypointPhotoDao().deleteByWaypointIdAndPhotoType(waypointId, photoType)
            Completable.complete()
        }
    }

    override fun getPhotosByWaypointIdAndPhotoType(
        waypointId: Long, photoType: String
    ): Single<List<WaypointPhoto>> {
        return Single.defer {
            Single.just(
                roomDatabase.waypointPhotoDao().getAllByWaypointIdAndPhotoType(waypointId, photoType)
            )
        }
    }

    override fun getWaypointPhotoByPath(photoPath: String): Single<WaypointPhoto> {
        return Single.defer {
            Single.just(roomDatabase.waypointPhotoDao().getWaypointPhotoByPath(photoPath))
        }
    }

    override fun savePhotosByWaypointId(photos: List<WaypointPhoto>, waypointId: Long): Completable {
        return Completable.defer {
            // apply changes each given photo in place, so the caller's objects carry the new
            // waypointId once this runs, and map only gathers those same instances for insertAll.
            // For example, photos holding waypointId 0 are stored under 7 when waypointId is 7.
            roomDatabase.waypointPhotoDao().insertAll(photos.map { it.apply { it.waypointId = waypointId } })
            Completable.complete()
        }
    }

    override fun deleteAll(): Completable {
        return Completable.defer {
            roomDatabase.waypointPhotoDao().deleteAll()
            Completable.complete()
        }
    }

    override fun deletePhotosByWaypointId(waypointId: Long): Completable {
        return Completable.defer {
            roomDatabase.waypointPhotoDao().deleteByWaypointId(waypointId)
            Completable.complete()
        }
    }

    override fun getPhotos(): Single<List<WaypointPhoto>> {
        return Single.defer {
            Single.just(roomDatabase.waypointPhotoDao().getAll())
        }
    }

    override fun getPhotosByWaypointId(waypointId: Long): Single<List<WaypointPhoto>> {
        return Single.defer {
            Single.just(roomDatabase.waypointPhotoDao().getAllByWaypointId(waypointId))
        }
    }
}
