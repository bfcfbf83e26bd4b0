/*
 * Stores and reads appeal reasons in one of two local databases, chosen on every call: an
 * ObjectBox box when the OBJECT_BOX flag in shared preferences is enabled, otherwise the Room DAO.
 * Because the flag is read on each call, flipping it switches stores immediately, and these
 * methods copy nothing between them. Reads return only what was written while the same store was
 * active.
 */
package weldadex.swiftninja.core.mvvm.data.repository

import app.config.FeatureFlag
import io.objectbox.BoxStore
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase
import weldadex.swiftninja.core.mvvm.domain.model.AppealReason
import weldadex.swiftninja.core.mvvm.domain.repository.IAppealReasonRepository
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.utils.ConfigExt

class AppealReasonRepository(
    private val roomDatabase: NVRoomDatabase,
    private val boxStore: BoxStore,
    private val sharedPrefs: NVSharedPreferencesRepository
) : IAppealReasonRepository {

    override suspend fun deleteAllAppealReasons() {
        // The flag is checked first, so Room is touched only when ObjectBox is disabled.
        when {
            ConfigExt.isFeatureEnabled(sharedPrefs, FeatureFlag.OBJECT_BOX) -> {
                val box = boxStore.boxFor(AppealReason::class.java)
                box.removeAll()
            }
            else -> {
                roomDatabase.appealReasonDao().deleteAll()
            }
        }
    }

    override suspend fun getAllAppealReasons(): List<AppealReason> {
        return when {
            ConfigExt.isFeatureEnabled(sharedPrefs, FeatureFlag.OBJECT_BOX) -> {
                val box = boxStore.boxFor(AppealReason::class.java)
                box.all
            }
            else -> {
                roomDatabase.appealReasonDao().getAllAppealReasons()
            }
        }
    }

    /**
     * Returns just the description text, not the whole AppealReason, from either store.
     */
    override suspend fun getAppealReasonById(id: Long): String {
        return when {
            ConfigExt.isFeatureEnabled(sharedPrefs, FeatureFlag.OBJECT_BOX) -> {
                val box = boxStore.boxFor(AppealReason::class.java)
                // Looks up the entity by its ObjectBox id and reads its description.
                box[id].description
            }
            else -> {
                roomDatabase.appealReasonDao().getAppealReasonById(id)
            }
        }
    }

    /**
     * Writes the whole list in one call to the active store. Nothing is removed beforehand.
     */
    override suspend fun insertAllAppealReasons(appealReasons: List<AppealReason>) {
        when {
            ConfigExt.isFeatureEnabled(sharedPrefs, FeatureFlag.OBJECT_BOX) -> {
                val box = boxStore.boxFor(AppealReason::class.java)
                box.put(appealReasons)
            }
            else -> {
                roomDatabase.appealReasonDao().insertAll(appealReasons)
            }
        }
    }
}
