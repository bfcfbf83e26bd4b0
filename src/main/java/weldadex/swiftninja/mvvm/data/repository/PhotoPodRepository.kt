/*
 * Exposes the photo pod DAO as lazy RxJava streams: writes return a Completable and reads return a
 * Single holding a list. Each is built with defer, so no database access happens until
 * subscription. Each block calls the DAO synchronously, which leaves the choice of thread to
 * whoever subscribes.
 */
package weldadex.swiftninja.mvvm.data.repository

import io.reactivex.Completable
import io.reactivex.Single
import weldadex.swiftninja.mvvm.database.NVRoomDatabase
import weldadex.swiftninja.mvvm.domain.model.PhotoPod
import weldadex.swiftninja.mvvm.domain.repository.IPhotoPodRepository

class PhotoPodRepository(
    private val nvRoomDatabase: NVRoomDatabase
) : IPhotoPodRepository {

    override fun delete(photoPod: PhotoPod): Completable {
        return Completable.defer {
            nvRoomDatabase.photoPodDao().delete(photoPod)
            Completable.complete()
        }
    }

    override fun deleteAll(): Completable {
        return Completable.defer {
            nvRoomDatabase.photoPodDao().deleteAll()
            Completable.complete()
        }
    }

    override fun deleteByPathAndWaypointId(path: String, waypointId: Long): Completable {
        return Completable.defer {
            nvRoomDatabase.photoPodDao().deleteByPathAndWaypointId(path, waypointId)
            Completable.complete()
        }
    }

    override fun getAll(): Single<List<PhotoPod>> {
        return Single.defer { Single.just(nvRoomDatabase.photoPodDao().getAll()) }
    }

    /**
     * Wraps the DAO's list unchanged; in RxJava 2 Single.just throws on null, and defer turns that
     * into an error signal for the subscriber.
     */
    override fun getPhotoPodByNonceId(nonceId: String): Single<List<PhotoPod>> {
        return Single.defer {
            Single.just(nvRoomDatabase.photoPodDao().getPhotoPodByNonceId(nonceId))
        }
    }

    /**
     * Completes only after the DAO insert returns; an exception from the insert is delivered as an
     * error instead of completion.
     */
    override fun insert(photoPod: PhotoPod): Completable {
        return Completable.defer {
            nvRoomDatabase.photoPodDao().insert(photoPod)
            Completable.complete()
        }
    }

    override fun update(photoPod: PhotoPod): Completable {
        return Completable.defer {
            nvRoomDatabase.photoPodDao().update(photoPod)
            Completable.complete()
        }
    }
}
