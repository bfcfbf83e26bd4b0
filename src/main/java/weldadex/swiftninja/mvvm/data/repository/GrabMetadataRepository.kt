/*
 * Wraps the grab-metadata DAO in RxJava sources for the grab-metadata repository interface, with
 * reads keyed by booking id. Each DAO call sits inside defer, so nothing touches the database
 * until subscription, and each resubscription repeats the call. DAO exceptions arrive as onError.
 * Writes complete with no value once the DAO returns, while reads emit one value.
 */
package weldadex.swiftninja.mvvm.data.repository

import io.reactivex.Completable
import io.reactivex.Single
import weldadex.swiftninja.mvvm.database.NVRoomDatabase
import weldadex.swiftninja.mvvm.domain.model.GrabMetadata
import weldadex.swiftninja.mvvm.domain.repository.IGrabMetadataRepository

class GrabMetadataRepository(
    private val nvRoomDatabase: NVRoomDatabase,
) : IGrabMetadataRepository {
    override fun insert(grabMetadata: GrabMetadata): Completable {
        return Completable.defer {
            nvRoomDatabase.grabMetadataDao().insert(grabMetadata)
            Completable.complete()
        }
    }

    override fun update(listOfGrabMetadata: List<GrabMetadata>): Completable {
        return Completable.defer {
            // The list is copied into an array and spread into the DAO's vararg update, so an
            // empty list passes zero entities.
            nvRoomDatabase.grabMetadataDao().update(*listOfGrabMetadata.toTypedArray())
            Completable.complete()
        }
    }

    override fun delete(grabMetadata: GrabMetadata): Completable {
        return Completable.defer {
            // Removes only the given row, unlike deleteAll below, which clears every grab-metadata
            // row.
            nvRoomDatabase.grabMetadataDao().delete(grabMetadata)
            Completable.complete()
        }
    }

    override fun deleteAll(): Completable {
        return Completable.defer {
            nvRoomDatabase.grabMetadataDao().deleteAll()
            Completable.complete()
        }
    }

    override fun getGrabMetadataByBookingId(bookingId: String): Single<GrabMetadata> {
        return Single.defer {
            Single.just(nvRoomDatabase.grabMetadataDao().getGrabMetadataByBookingId(bookingId))
        }
    }

    override fun getAll(): Single<List<GrabMetadata>> {
        return Single.defer {
            Single.just(nvRoomDatabase.grabMetadataDao().getAll())
        }
    }
}
