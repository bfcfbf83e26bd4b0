/*
 * Gives the metadata DAO an RxJava form: every method builds a deferred stream, so no query
 * touches the database until subscription. The work runs on whichever thread subscribes, which the
 * caller chooses through subscribeOn.
 */
package weldadex.swiftninja.mvvm.data.repository

import io.reactivex.Completable
import io.reactivex.Single
import weldadex.swiftninja.mvvm.database.NVRoomDatabase
import weldadex.swiftninja.mvvm.domain.model.PodJobMetadata
import weldadex.swiftninja.mvvm.domain.repository.IPodJobMetadataRepository

class PodJobMetadataRepository(private val nvRoomDatabase: NVRoomDatabase) :
    IPodJobMetadataRepository {
    override fun delete(podJobMetadata: PodJobMetadata): Completable {
        return Completable.defer {
            nvRoomDatabase.podJobMetadataDao().delete(podJobMetadata)
            Completable.complete()
        }
    }

    override fun insert(podJobMetadata: PodJobMetadata): Single<Long> {
        // The Long from the DAO insert is read inside defer, so a second subscription inserts the
        // row again.
        return Single.defer {
            Single.just(nvRoomDatabase.podJobMetadataDao().insert(podJobMetadata))
        }
    }

    override fun update(podJobMetadata: PodJobMetadata): Completable {
        return Completable.defer {
            nvRoomDatabase.podJobMetadataDao().update(podJobMetadata)
            Completable.complete()
        }
    }

    override fun getAll(): Single<List<PodJobMetadata>> {
        return Single.defer {
            Single.just(nvRoomDatabase.podJobMetadataDao().getAll())
        }
    }
}
