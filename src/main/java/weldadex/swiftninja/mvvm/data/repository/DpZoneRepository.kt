package weldadex.swiftninja.mvvm.data.repository

import h7.b_2
import h7.u_2
import weldadex.swiftninja.mvvm.database.NVRoomDatabase
import weldadex.swiftninja.mvvm.domain.model.DPZone
import weldadex.swiftninja.mvvm.domain.repository.IDpZoneRepository

/**
 * Writes run inside b_2.g and end with b_2.e(). getDpZones returns everything getAll yields, with
 * no filtering here.
 */
class DpZoneRepository(private val roomDatabase: NVRoomDatabase) : IDpZoneRepository {
    override fun insert(dpZone: DPZone): b_2 = b_2.g {
        roomDatabase.dpZoneDao().insert(dpZone)
        b_2.e()
    }

    override fun deleteAll(): b_2 = b_2.g {
        roomDatabase.dpZoneDao().deleteAll()
        b_2.e()
    }

    override fun getDpZones(): u_2<List<DPZone>> = u_2.d {
        u_2.n(roomDatabase.dpZoneDao().getAll())
    }
}
