/*
 * Wraps the metadata-grab DAO from the Room database in RxJava types, so each insert, update,
 * delete or full read runs only when its stream is subscribed, and again on every new
 * subscription. Nothing is cached between calls. The database passed to the constructor is the
 * only shared state.
 */
package weldadex.swiftninja.mvvm.data.repository

import io.reactivex.Completable
import io.reactivex.Single
import weldadex.swiftninja.mvvm.database.NVRoomDatabase
import weldadex.swiftninja.mvvm.domain.model.PodJobMetadataGrab
import weldadex.swiftninja.mvvm.domain.repository.IPodJobMetadataGrabRepository

class PodJobMetadataGrabRepository(private val nvRoomDatabase: NVRoomDatabase) :
    IPodJobMetadataGrabRepository {
    override fun delete(podJobMetadataGrab: PodJobMetadataGrab): Completable {
        // An exception from the DAO call inside defer reaches the subscriber as onError rather
        // than being thrown to the caller.
        return Completable.defer {
            nvRoomDatabase.podJobMetadataGrabDao().delete(podJobMetadataGrab)
            Completable.complete()
        }
    }

    override fun insert(podJobMetadataGrab: PodJobMetadataGrab): Single<Long> {
        return Single.defer {
            Single.just(nvRoomDatabase.podJobMetadataGrabDao().insert(podJobMetadataGrab))
        }
    }

    override fun update(podJobMetadataGrab: PodJobMetadataGrab): Completable {
        return Completable.defer {
            nvRoomDatabase.podJobMetadataGrabDao().update(podJobMetadataGrab)
            Completable.complete()
        }
    }

    override fun getAll(): Single<List<PodJobMetadataGrab>> {
        return Single.defer {
            Single.just(nvRoomDatabase.podJobMetadataGrabDao().getAll())
        }
    }
}
