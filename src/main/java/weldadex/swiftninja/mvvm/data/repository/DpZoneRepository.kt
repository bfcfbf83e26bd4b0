/*
 * Exposes insert, clear and read-all for DPZone rows as deferred RxJava calls on the Room DAO.
 * Nothing touches the database until the result is subscribed.
 */
package weldadex.swiftninja.mvvm.data.repository

import io.reactivex.Completable
import io.reactivex.Single
import weldadex.swiftninja.mvvm.database.NVRoomDatabase
import weldadex.swiftninja.mvvm.domain.model.DPZone
import weldadex.swiftninja.mvvm.domain.repository.IDpZoneRepository

class DpZoneRepository(private val roomDatabase: NVRoomDatabase) : IDpZoneRepository {
    override fun insert(dpZone: DPZone): Completable = Completable.defer {
        roomDatabase.dpZoneDao().insert(dpZone)
        Completable.complete()
    }

    /**
     * Clears every stored zone. Callers that replace the zone list would chain this before the
     * inserts.
     */
    override fun deleteAll(): Completable = Completable.defer {
        roomDatabase.dpZoneDao().deleteAll()
        Completable.complete()
    }

    override fun getDpZones(): Single<List<DPZone>> = Single.defer {
        Single.just(roomDatabase.dpZoneDao().getAll())
    }
}
