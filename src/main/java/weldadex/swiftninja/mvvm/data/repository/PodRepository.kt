package weldadex.swiftninja.mvvm.data.repository

import androidx.compose.runtime.internal.StabilityInferred
import h7.b_2
import h7.f_2
import h7.u_2
import weldadex.swiftninja.mvvm.database.NVRoomDatabase
import weldadex.swiftninja.mvvm.domain.model.Image
import weldadex.swiftninja.mvvm.domain.model.Pod
import weldadex.swiftninja.mvvm.domain.model.PopV2
import weldadex.swiftninja.mvvm.domain.repository.IPodRepository

/**
 * Handles both Pod and PopV2 rows. Each method uses podDao or popV2Dao according to its argument
 * type or name suffix.
 */
@StabilityInferred(parameters = 0)
public class PodRepository(private val nvRoomDatabase: NVRoomDatabase) : IPodRepository {
    public override fun delete(pod: Pod): b_2 {
        return b_2.g(fun(): f_2 {
            nvRoomDatabase.podDao().delete(pod)
            return b_2.e()
        })
    }

    public override fun insert(pod: Pod): u_2<Long> {
        return u_2.d(fun(): u_2<Long> {
            return u_2.n(nvRoomDatabase.podDao().insert(pod))
        })
    }

    public override fun update(pod: Pod): b_2 {
        return b_2.g(fun(): f_2 {
            nvRoomDatabase.podDao().update(pod)
            return b_2.e()
        })
    }

    /**
     * Appends one image to the stored Pod for nonceId. The read, append and write share one Room
     * transaction, so another append landing between the read and the update is not lost. If no
     * Pod matches, nothing is written and no error is raised.
     */
    public override fun updateImage(nonceId: String, image: Image): b_2 {
        return b_2.g(fun(): f_2 {
            nvRoomDatabase.runInTransaction {
                // Only the first match is changed when several rows share a nonceId.
                val pod = nvRoomDatabase.podDao().getPodByNonceId(nonceId).firstOrNull();
                if (pod != null) {
                    // A stored row may hold null images. Starting an empty list lets the add below
                    // take effect.
                    if (pod.images == null) {
                        pod.images = arrayListOf()
                    }
                    pod.images?.add(image)
                    nvRoomDatabase.podDao().update(pod)
                }
            }
            return b_2.e()
        })
    }

    /**
     * Same read, append and write as updateImage, but on popV2Dao rows.
     */
    public override fun updateImagePopV2(nonceId: String, image: Image): b_2 {
        return b_2.g(fun(): f_2 {
            nvRoomDatabase.runInTransaction {
                val pod = nvRoomDatabase.popV2Dao().getPodByNonceId(nonceId).firstOrNull()
                if (pod != null) {
                    if (pod.images == null) {
                        pod.images = arrayListOf()
                    }
                    pod.images?.add(image)
                    nvRoomDatabase.popV2Dao().update(pod)
                }
            }
            return b_2.e()
        })
    }

    /**
     * Same pattern as updateImage, for photoUrls. Nothing checks for duplicates, so adding the
     * same URL twice stores it twice.
     */
    public override fun updatePhotoUrls(nonceId: String, photoUrl: String): b_2 {
        return b_2.g(fun(): f_2 {
            nvRoomDatabase.runInTransaction {
                val pod = nvRoomDatabase.podDao().getPodByNonceId(nonceId).firstOrNull();
                if (pod != null) {
                    if (pod.photoUrls == null) {
                        pod.photoUrls = arrayListOf()
                    }
                    pod.photoUrls?.add(photoUrl)
                    nvRoomDatabase.podDao().update(pod)
                }
            }
            return b_2.e()
        })
    }

    /**
     * PopV2 counterpart of updatePhotoUrls, in its own transaction on popV2Dao.
     */
    public override fun updatePhotoUrlsPopV2(nonceId: String, photoUrl: String): b_2 {
        return b_2.g(fun(): f_2 {
            nvRoomDatabase.runInTransaction {
                val pod = nvRoomDatabase.popV2Dao().getPodByNonceId(nonceId).firstOrNull();
                if (pod != null) {
                    if (pod.photoUrls == null) {
                        pod.photoUrls = arrayListOf()
                    }
                    pod.photoUrls?.add(photoUrl)
                    nvRoomDatabase.popV2Dao().update(pod)
                }
            }
            return b_2.e()
        })
    }

    public override fun delete(popV2: PopV2): b_2 {
        return b_2.g(fun(): f_2 {
            nvRoomDatabase.popV2Dao().delete(popV2)
            return b_2.e()
        })
    }

    public override fun insert(popV2: PopV2): u_2<Long> {
        return u_2.d(fun(): u_2<Long> {
            return u_2.n(nvRoomDatabase.popV2Dao().insert(popV2))
        })
    }

    /**
     * Overloads resolve by static type, so a PopV2 argument reaches this method and not
     * update(Pod).
     */
    public override fun update(pod: PopV2): b_2 {
        return b_2.g(fun(): f_2 {
            nvRoomDatabase.popV2Dao().update(pod)
            return b_2.e()
        })
    }

    public override fun getAll(): u_2<List<Pod>> {
        return u_2.d(fun(): u_2<List<Pod>> {
            return u_2.n(nvRoomDatabase.podDao().getAll())
        })
    }

    public override fun getAllPopV2(): u_2<List<PopV2>> {
        return u_2.d(fun(): u_2<List<PopV2>> {
            return u_2.n(nvRoomDatabase.popV2Dao().getAll())
        })
    }

    public override fun getPodsByWaypointId(waypointId: Long): u_2<List<Pod>> {
        return u_2.d(fun(): u_2<List<Pod>> {
            return u_2.n(nvRoomDatabase.podDao().getPodsByWaypointId(waypointId))
        })
    }
}
