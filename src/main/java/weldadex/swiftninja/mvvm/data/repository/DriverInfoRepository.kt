/*
 * Holds the stored DriverInfo through the Room DAO, with deferred RxJava wrappers for insert,
 * update, read and clear. Each call runs on the subscribing thread when the result is subscribed.
 */
package weldadex.swiftninja.mvvm.data.repository

import io.reactivex.Completable
import io.reactivex.Single
import weldadex.swiftninja.mvvm.database.NVRoomDatabase
import weldadex.swiftninja.mvvm.domain.model.DriverInfo
import weldadex.swiftninja.mvvm.domain.repository.IDriverInfoRepository

class DriverInfoRepository(private val roomDatabase: NVRoomDatabase) : IDriverInfoRepository {

    override fun insert(driverInfo: DriverInfo): Completable = Completable.defer {
        roomDatabase.driverInfoDao().insert(driverInfo)
        Completable.complete()
    }

    override fun update(driverInfo: DriverInfo): Completable = Completable.defer {
        roomDatabase.driverInfoDao().update(driverInfo)
        Completable.complete()
    }

    /**
     * The DAO getter takes no id, so this reads back whichever driver row the DAO query selects. A
     * null result makes Single.just fail the Single.
     */
    override fun get(): Single<DriverInfo> = Single.defer {
        Single.just(roomDatabase.driverInfoDao().get())
    }

    override fun deleteAll(): Completable = Completable.defer {
        roomDatabase.driverInfoDao().deleteAll()
        Completable.complete()
    }
}
