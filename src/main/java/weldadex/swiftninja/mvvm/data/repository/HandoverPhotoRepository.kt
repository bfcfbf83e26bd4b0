/*
 * Gives the handover-photo repository interface an RxJava view of handover photo rows, which are
 * grouped by a handover id and may carry a hub handover id. As in the other repositories, every
 * DAO call runs inside defer at subscription time. DAO exceptions are delivered as errors, and
 * writes complete empty after the call returns. The handover id ties the methods together: photos
 * are read, deleted and relinked by it.
 */
package weldadex.swiftninja.mvvm.data.repository

import io.reactivex.Completable
import io.reactivex.Single
import weldadex.swiftninja.mvvm.database.NVRoomDatabase
import weldadex.swiftninja.mvvm.domain.model.HandoverPhoto
import weldadex.swiftninja.mvvm.domain.repository.IHandoverPhotoRepository

class HandoverPhotoRepository(
    private val roomDatabase: NVRoomDatabase
) : IHandoverPhotoRepository {

    override fun insert(handoverPhoto: HandoverPhoto): Completable = Completable.defer {
        roomDatabase.handoverPhotoDao().insert(handoverPhoto)
        Completable.complete()
    }

    override fun insertAll(handoverPhotos: List<HandoverPhoto>): Completable = Completable.defer {
        // The whole list goes to the DAO in one call rather than one insert per photo.
        roomDatabase.handoverPhotoDao().insertAll(handoverPhotos)
        Completable.complete()
    }

    override fun delete(data: HandoverPhoto): Completable = Completable.defer {
        roomDatabase.handoverPhotoDao().delete(data)
        Completable.complete()
    }

    override fun deleteAll(): Completable = Completable.defer {
        roomDatabase.handoverPhotoDao().deleteAll()
        Completable.complete()
    }

    override fun getAllWithHubHandoverId(): Single<List<HandoverPhoto>> = Single.defer {
        // Returns only the photos the DAO query selects as having a hub handover id.
        Single.just(roomDatabase.handoverPhotoDao().getAllWithHubHandoverId())
    }

    override fun getAllByHandoverId(handoverId: Long): Single<List<HandoverPhoto>> = Single.defer {
        Single.just(roomDatabase.handoverPhotoDao().getAllByHandoverId(handoverId))
    }

    override fun deletePhotosByHandoverId(handoverId: Long): Completable = Completable.defer {
        roomDatabase.handoverPhotoDao().deletePhotosByHandoverId(handoverId)
        Completable.complete()
    }

    override fun updateHubHandoverIdByHandoverId(value: Long, id: Long): Completable = Completable.defer {
        // Both arguments reach the DAO in the order given, so callers must pass them in the order
        // the DAO query expects.
        roomDatabase.handoverPhotoDao().updateHubHandoverIdByHandoverId(value, id)
        Completable.complete()
    }
}
