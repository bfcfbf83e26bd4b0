package weldadex.swiftninja.mvvm.data.repository

import h7.b_2
import h7.u_2
import weldadex.swiftninja.mvvm.database.NVRoomDatabase
import weldadex.swiftninja.mvvm.domain.model.DriverInfo
import weldadex.swiftninja.mvvm.domain.repository.IDriverInfoRepository

class DriverInfoRepository(private val roomDatabase: NVRoomDatabase) : IDriverInfoRepository {

    override fun insert(driverInfo: DriverInfo): b_2 = b_2.g {
        roomDatabase.driverInfoDao().insert(driverInfo)
        b_2.e()
    }

    override fun update(driverInfo: DriverInfo): b_2 = b_2.g {
        roomDatabase.driverInfoDao().update(driverInfo)
        b_2.e()
    }

    /**
     * get() takes no key, so the DAO query alone decides which stored DriverInfo comes back.
     */
    override fun get(): u_2<DriverInfo> = u_2.d {
        u_2.n(roomDatabase.driverInfoDao().get())
    }

    /**
     * This clears every row, so get() has nothing stored to read.
     */
    override fun deleteAll(): b_2 = b_2.g {
        roomDatabase.driverInfoDao().deleteAll()
        b_2.e()
    }
}
