package weldadex.swiftninja.mvvm.data.repository

import h7.b_2
import h7.u_2
import weldadex.swiftninja.mvvm.database.NVRoomDatabase
import weldadex.swiftninja.mvvm.domain.model.HandoverPhoto
import weldadex.swiftninja.mvvm.domain.repository.IHandoverPhotoRepository

class HandoverPhotoRepository(
    private val roomDatabase: NVRoomDatabase
) : IHandoverPhotoRepository {

    override fun insert(handoverPhoto: HandoverPhoto): b_2 = b_2.g {
        roomDatabase.handoverPhotoDao().insert(handoverPhoto)
        b_2.e()
    }

    /**
     * The whole list is saved in one DAO call rather than by looping over insert.
     */
    override fun insertAll(handoverPhotos: List<HandoverPhoto>): b_2 = b_2.g {
        roomDatabase.handoverPhotoDao().insertAll(handoverPhotos)
        b_2.e()
    }

    override fun delete(data: HandoverPhoto): b_2 = b_2.g {
        roomDatabase.handoverPhotoDao().delete(data)
        b_2.e()
    }

    override fun deleteAll(): b_2 = b_2.g {
        roomDatabase.handoverPhotoDao().deleteAll()
        b_2.e()
    }

    override fun getAllWithHubHandoverId(): u_2<List<HandoverPhoto>> = u_2.d {
        u_2.n(roomDatabase.handoverPhotoDao().getAllWithHubHandoverId())
    }

    override fun getAllByHandoverId(handoverId: Long): u_2<List<HandoverPhoto>> = u_2.d {
        u_2.n(roomDatabase.handoverPhotoDao().getAllByHandoverId(handoverId))
    }

    /**
     * This removes only the photos tied to the given handover id.
     */
    override fun deletePhotosByHandoverId(handoverId: Long): b_2 = b_2.g {
        roomDatabase.handoverPhotoDao().deletePhotosByHandoverId(handoverId)
        b_2.e()
    }

    /**
     * Both arguments are Long and go to the DAO in the same order. Swapping value and id at a call
     * site compiles without complaint.
     */
    override fun updateHubHandoverIdByHandoverId(value: Long, id: Long): b_2 = b_2.g {
        roomDatabase.handoverPhotoDao().updateHubHandoverIdByHandoverId(value, id)
        b_2.e()
    }
}
