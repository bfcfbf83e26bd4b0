package weldadex.swiftninja.mvvm.data.repository

import h7.b_2
import h7.u_2
import weldadex.swiftninja.mvvm.database.NVRoomDatabase
import weldadex.swiftninja.mvvm.domain.model.GrabMetadata
import weldadex.swiftninja.mvvm.domain.repository.IGrabMetadataRepository

class GrabMetadataRepository(
    private val nvRoomDatabase: NVRoomDatabase,
) : IGrabMetadataRepository {
    override fun insert(grabMetadata: GrabMetadata): b_2 {
        return b_2.g {
            nvRoomDatabase.grabMetadataDao().insert(grabMetadata)
            b_2.e()
        }
    }

    /**
     * This takes a list, so callers need no array for the DAO's vararg update.
     */
    override fun update(listOfGrabMetadata: List<GrabMetadata>): b_2 {
        return b_2.g {
            // Spreading turns the list into vararg arguments. An empty list passes an empty array.
            nvRoomDatabase.grabMetadataDao().update(*listOfGrabMetadata.toTypedArray())
            b_2.e()
        }
    }

    override fun delete(grabMetadata: GrabMetadata): b_2 {
        return b_2.g {
            nvRoomDatabase.grabMetadataDao().delete(grabMetadata)
            b_2.e()
        }
    }

    override fun deleteAll(): b_2 {
        return b_2.g {
            nvRoomDatabase.grabMetadataDao().deleteAll()
            b_2.e()
        }
    }

    override fun getGrabMetadataByBookingId(bookingId: String): u_2<GrabMetadata> {
        return u_2.d {
            u_2.n(nvRoomDatabase.grabMetadataDao().getGrabMetadataByBookingId(bookingId))
        }
    }

    override fun getAll(): u_2<List<GrabMetadata>> {
        return u_2.d {
            u_2.n(nvRoomDatabase.grabMetadataDao().getAll())
        }
    }
}
