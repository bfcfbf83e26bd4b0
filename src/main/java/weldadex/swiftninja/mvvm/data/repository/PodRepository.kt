/*
 * Wraps Room DAO calls for two record kinds, Pod and PopV2, in RxJava types, so each database call
 * runs only when the returned Completable or Single is subscribed, on the subscriber's thread.
 * Plain insert, update, delete and getAll calls pass straight to podDao or popV2Dao, and insert
 * emits the Long the DAO returns. The four append methods load a record by nonce ID, add one image
 * or photo URL to its list and write the whole record back, all inside one Room transaction.
 */
package weldadex.swiftninja.mvvm.data.repository

import androidx.compose.runtime.internal.StabilityInferred
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Single
import weldadex.swiftninja.mvvm.database.NVRoomDatabase
import weldadex.swiftninja.mvvm.domain.model.Image
import weldadex.swiftninja.core.mvvm.domain.model.Pod
import weldadex.swiftninja.core.mvvm.domain.model.PopV2
import weldadex.swiftninja.mvvm.domain.repository.IPodRepository

/**
 * Each method builds a fresh deferred source, so subscribing twice runs the DAO call twice.
 */
@StabilityInferred(parameters = 0)
public class PodRepository(private val nvRoomDatabase: NVRoomDatabase) : IPodRepository {
    public override fun delete(pod: Pod): Completable {
        // Deferring moves the delete to subscription time, and an exception thrown by the DAO
        // reaches the subscriber as onError instead of escaping delete().
        return Completable.defer(fun(): CompletableSource {
            nvRoomDatabase.podDao().delete(pod)
            return Completable.complete()
        })
    }

    public override fun insert(pod: Pod): Single<Long> {
        return Single.defer(fun(): Single<Long> {
            // Single.just is evaluated inside the deferred supplier, so the insert happens at
            // subscription and the Long from the DAO is emitted once.
            return Single.just(nvRoomDatabase.podDao().insert(pod))
        })
    }

    public override fun update(pod: Pod): Completable {
        return Completable.defer(fun(): CompletableSource {
            nvRoomDatabase.podDao().update(pod)
            return Completable.complete()
        })
    }

    public override fun updateImage(nonceId: String, image: Image): Completable {
        return Completable.defer(fun(): CompletableSource {
            // The read, the list change and the update run in one transaction, so the pod is read
            // and written back as a single unit.
            nvRoomDatabase.runInTransaction {
                // Only the first row matching the nonce ID is changed; when none matches, nothing
                // is written and the Completable still completes.
                val pod = nvRoomDatabase.podDao().getPodByNonceId(nonceId).firstOrNull();
                if (pod != null) {
                    // A stored pod may have no list yet, so it gets an empty one first; for
                    // example, a pod whose images are null ends up with a one-element list holding
                    // image.
                    if (pod.images == null) {
                        pod.images = arrayListOf()
                    }
                    pod.images?.add(image)
                    nvRoomDatabase.podDao().update(pod)
                }
            }
            return Completable.complete()
        })
    }

    public override fun updateImagePopV2(nonceId: String, image: Image): Completable {
        return Completable.defer(fun(): CompletableSource {
            nvRoomDatabase.runInTransaction {
                // Same steps as updateImage, but on the PopV2 table through popV2Dao.
                val pod = nvRoomDatabase.popV2Dao().getPodByNonceId(nonceId).firstOrNull()
                if (pod != null) {
                    if (pod.images == null) {
                        pod.images = arrayListOf()
                    }
                    pod.images?.add(image)
                    nvRoomDatabase.popV2Dao().update(pod)
                }
            }
            return Completable.complete()
        })
    }

    public override fun updatePhotoUrls(nonceId: String, photoUrl: String): Completable {
        return Completable.defer(fun(): CompletableSource {
            nvRoomDatabase.runInTransaction {
                // Works like updateImage, but grows photoUrls by one URL string.
                val pod = nvRoomDatabase.podDao().getPodByNonceId(nonceId).firstOrNull();
                if (pod != null) {
                    if (pod.photoUrls == null) {
                        pod.photoUrls = arrayListOf()
                    }
                    pod.photoUrls?.add(photoUrl)
                    nvRoomDatabase.podDao().update(pod)
                }
            }
            return Completable.complete()
        })
    }

    public override fun updatePhotoUrlsPopV2(nonceId: String, photoUrl: String): Completable {
        return Completable.defer(fun(): CompletableSource {
            nvRoomDatabase.runInTransaction {
                // PopV2 counterpart of updatePhotoUrls.
                val pod = nvRoomDatabase.popV2Dao().getPodByNonceId(nonceId).firstOrNull();
                if (pod != null) {
                    if (pod.photoUrls == null) {
                        pod.photoUrls = arrayListOf()
                    }
                    pod.photoUrls?.add(photoUrl)
                    nvRoomDatabase.popV2Dao().update(pod)
                }
            }
            return Completable.complete()
        })
    }

    public override fun delete(popV2: PopV2): Completable {
        return Completable.defer(fun(): CompletableSource {
            nvRoomDatabase.popV2Dao().delete(popV2)
            return Completable.complete()
        })
    }

    public override fun insert(popV2: PopV2): Single<Long> {
        return Single.defer(fun(): Single<Long> {
            return Single.just(nvRoomDatabase.popV2Dao().insert(popV2))
        })
    }

    public override fun update(pod: PopV2): Completable {
        return Completable.defer(fun(): CompletableSource {
            nvRoomDatabase.popV2Dao().update(pod)
            return Completable.complete()
        })
    }

    public override fun getAll(): Single<List<Pod>> {
        return Single.defer(fun(): Single<List<Pod>> {
            // The whole table is read at subscription, and an empty table yields an empty list.
            return Single.just(nvRoomDatabase.podDao().getAll())
        })
    }

    public override fun getAllPopV2(): Single<List<PopV2>> {
        return Single.defer(fun(): Single<List<PopV2>> {
            return Single.just(nvRoomDatabase.popV2Dao().getAll())
        })
    }

    public override fun getPodsByWaypointId(waypointId: Long): Single<List<Pod>> {
        return Single.defer(fun(): Single<List<Pod>> {
            return Single.just(nvRoomDatabase.podDao().getPodsByWaypointId(waypointId))
        })
    }
}
