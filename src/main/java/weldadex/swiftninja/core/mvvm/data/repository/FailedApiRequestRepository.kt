/*
 * Records failed API requests in ObjectBox or Room, depending on the OBJECT_BOX flag read on each
 * call, and trims the stored set on every insert. In the ObjectBox branch, insert stores the new
 * request, lists all requests in id order, and deletes all but the twenty with the highest ids.
 * The Room branch inserts and then leaves the trimming to the DAO.
 */
package weldadex.swiftninja.core.mvvm.data.repository

import app.config.FeatureFlag
import io.objectbox.BoxStore
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase
import weldadex.swiftninja.core.mvvm.domain.model.FailedApiRequest
import weldadex.swiftninja.core.mvvm.domain.model.FailedApiRequest_
import weldadex.swiftninja.core.mvvm.domain.repository.IFailedApiRequestRepository
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.utils.ConfigExt

class FailedApiRequestRepository(
    private val roomDatabase: NVRoomDatabase,
    private val boxStore: BoxStore,
    private val sharedPrefs: NVSharedPreferencesRepository
) : IFailedApiRequestRepository {

    override suspend fun deleteAll() {
        if (ConfigExt.isFeatureEnabled(sharedPrefs, FeatureFlag.OBJECT_BOX)) {
            boxStore.boxFor(FailedApiRequest::class.java).removeAll()
        } else {
            roomDatabase.failedApiRequestDao().deleteAll()
        }
    }

    override suspend fun getAll(): List<FailedApiRequest> {
        return if (ConfigExt.isFeatureEnabled(sharedPrefs, FeatureFlag.OBJECT_BOX)) {
            boxStore.boxFor(FailedApiRequest::class.java).all
        } else {
            roomDatabase.failedApiRequestDao().getAll()
        }
    }

    override suspend fun insert(data: FailedApiRequest) {
        if (ConfigExt.isFeatureEnabled(sharedPrefs, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor(FailedApiRequest::class.java)
            // The put comes first so that the new request is counted when deciding which rows to
            // keep.
            box.put(data)
            // Keep only the last 20 stored requests ordered by id
            val query = box.query().order(FailedApiRequest_.id).build()
            val list = query.find()
            // Removes every row before the 20 highest ids. With 25 rows, the 5 with the lowest ids
            // are removed.
            box.remove(list.dropLast(20))
            // The query is closed only after the removal, which uses the list that find already
            // returned.
            query.close()
        } else {
            roomDatabase.failedApiRequestDao().insert(data)
            // This runs after the insert, so the new row already exists when the DAO trims old
            // ones.
            roomDatabase.failedApiRequestDao().deleteOldFailedApiRequest()
        }
    }
}
