/*
 * Maps create, read, update and delete of PodJob onto the Room DAO behind cold RxJava streams:
 * building one does nothing until it is subscribed.
 */
package weldadex.swiftninja.mvvm.data.repository

import io.reactivex.Completable
import io.reactivex.Single
import weldadex.swiftninja.mvvm.database.NVRoomDatabase
import weldadex.swiftninja.core.mvvm.domain.model.PodJob
import weldadex.swiftninja.mvvm.domain.repository.IPodJobRepository

class PodJobRepository(private val nvRoomDatabase: NVRoomDatabase) : IPodJobRepository {
    override fun delete(podJob: PodJob): Completable {
        return Completable.defer {
            nvRoomDatabase.podJobDao().delete(podJob)
            Completable.complete()
        }
    }

    override fun insert(podJob: PodJob): Single<Long> {
        return Single.defer {
            Single.just(nvRoomDatabase.podJobDao().insert(podJob))
        }
    }

    override fun update(podJob: PodJob): Completable {
        return Completable.defer {
            nvRoomDatabase.podJobDao().update(podJob)
            Completable.complete()
        }
    }

    override fun getAll(): Single<List<PodJob>> {
        // getAll emits the whole list once, read at subscription time, so later writes are seen
        // only by subscribing again.
        return Single.defer {
            Single.just(nvRoomDatabase.podJobDao().getAll())
        }
    }
}
