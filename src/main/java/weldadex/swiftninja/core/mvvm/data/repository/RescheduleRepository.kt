/*
 * Implements the reschedule repository by passing each call straight to the Reschedule DAO from
 * the Room database. It adds no caching, mapping or checks of its own, so DAO behaviour such as
 * conflict handling shows through unchanged.
 */
package weldadex.swiftninja.core.mvvm.data.repository

import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase
import weldadex.swiftninja.core.mvvm.domain.model.Reschedule
import weldadex.swiftninja.core.mvvm.domain.repository.IRescheduleRepository

class RescheduleRepository(
    private val nvRoomDatabase: NVRoomDatabase
) : IRescheduleRepository {
    override suspend fun delete(reschedule: Reschedule) {
        nvRoomDatabase.rescheduleDao().delete(reschedule)
    }

    override suspend fun update(reschedule: Reschedule) {
        nvRoomDatabase.rescheduleDao().update(reschedule)
    }

    override suspend fun getAll(): List<Reschedule> {
        return nvRoomDatabase.rescheduleDao().getAll()
    }

    /**
     * Returns the row id Room assigns. Because the DAO inserts with REPLACE, a row with the same
     * primary key is replaced instead of causing a failure.
     */
    override suspend fun insert(reschedule: Reschedule): Long {
        return nvRoomDatabase.rescheduleDao().insert(reschedule)
    }
}
