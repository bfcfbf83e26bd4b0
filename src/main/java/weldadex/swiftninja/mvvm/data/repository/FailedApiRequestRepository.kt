/*
 * Stores failed API requests through the Room DAO with suspend functions instead of RxJava.
 */
package weldadex.swiftninja.mvvm.data.repository

import weldadex.swiftninja.mvvm.database.NVRoomDatabase
import weldadex.swiftninja.mvvm.domain.model.FailedApiRequest
import weldadex.swiftninja.mvvm.domain.repository.IFailedApiRequestRepository

class FailedApiRequestRepository(private val roomDatabase: NVRoomDatabase) : IFailedApiRequestRepository {
    override suspend fun deleteAll() {
        roomDatabase.failedApiRequestDao().deleteAll()
    }

    override suspend fun insert(data: FailedApiRequest) {
        roomDatabase.failedApiRequestDao().insert(data)
        // Pruning runs after the insert, so the pass also sees the row just added.
        roomDatabase.failedApiRequestDao().deleteOldFailedApiRequest()
    }

    override suspend fun getAll(): List<FailedApiRequest> = roomDatabase.failedApiRequestDao().getAll()
}
