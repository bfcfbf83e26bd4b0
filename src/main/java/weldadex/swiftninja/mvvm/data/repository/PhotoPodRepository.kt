package weldadex.swiftninja.mvvm.data.repository

import h7.b_2
import h7.u_2
import weldadex.swiftninja.mvvm.database.NVRoomDatabase
import weldadex.swiftninja.mvvm.domain.model.PhotoPod
import weldadex.swiftninja.mvvm.domain.repository.IPhotoPodRepository

class PhotoPodRepository(
    private val nvRoomDatabase: NVRoomDatabase
) : IPhotoPodRepository {

    override fun delete(photoPod: PhotoPod): b_2 {
        return b_2.g {
            nvRoomDatabase.photoPodDao().delete(photoPod)
            b_2.e()
        }
    }

    override fun deleteAll(): b_2 {
        return b_2.g {
            nvRoomDatabase.photoPodDao().deleteAll()
            b_2.e()
        }
    }

    override fun deleteByPathAndWaypointId(path: String, waypointId: Long): b_2 {
        return b_2.g {
            // Both path and waypointId are passed to the DAO, so a row must match the pair.
            nvRoomDatabase.photoPodDao().deleteByPathAndWaypointId(path, waypointId)
            b_2.e()
        }
    }

    override fun getAll(): u_2<List<PhotoPod>> {
        return u_2.d { u_2.n(nvRoomDatabase.photoPodDao().getAll()) }
    }

    /**
     * Returns a list, so one nonceId can yield several rows, or none as an empty list.
     */
    override fun getPhotoPodByNonceId(nonceId: String): u_2<List<PhotoPod>> {
        return u_2.d {
            u_2.n(nvRoomDatabase.photoPodDao().getPhotoPodByNonceId(nonceId))
        }
    }

    override fun insert(photoPod: PhotoPod): b_2 {
        return b_2.g {
            nvRoomDatabase.photoPodDao().insert(photoPod)
            b_2.e()
        }
    }

    /**
     * The row to update is picked by the DAO from photoPod itself.
     */
    override fun update(photoPod: PhotoPod): b_2 {
        return b_2.g {
            nvRoomDatabase.photoPodDao().update(photoPod)
            b_2.e()
        }
    }
}
