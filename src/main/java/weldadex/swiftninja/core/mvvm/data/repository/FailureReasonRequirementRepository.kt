/*
 * Keeps the list of failure reason requirements in ObjectBox or in Room, chosen on every call by
 * the OBJECT_BOX feature flag read from shared preferences. Writes are either a single insert or a
 * full replace, while reads return either everything or the requirements whose name appears in a
 * given list. Nothing here moves rows from one store to the other.
 */
package weldadex.swiftninja.core.mvvm.data.repository

import app.config.FeatureFlag
import io.objectbox.BoxStore
import io.objectbox.kotlin.boxFor
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase
import weldadex.swiftninja.core.mvvm.domain.model.FailureReasonRequirement
import weldadex.swiftninja.core.mvvm.domain.model.FailureReasonRequirement_
import weldadex.swiftninja.core.mvvm.domain.repository.IFailureReasonRequirementRepository
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.utils.ConfigExt

class FailureReasonRequirementRepository(
    private val nvRoomDatabase: NVRoomDatabase,
    private val boxStore: BoxStore,
    private val sharedPref: NVSharedPreferencesRepository
): IFailureReasonRequirementRepository {
    override suspend fun deleteAll() {
        if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            boxStore.boxFor<FailureReasonRequirement>().removeAll()
        } else {
            nvRoomDatabase.failureReasonRequirementDao().deleteAll()
        }
    }

    override suspend fun getAllFailureReasonRequirements(): List<FailureReasonRequirement> {
        return if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            boxStore.boxFor<FailureReasonRequirement>().all!!
        } else {
            nvRoomDatabase.failureReasonRequirementDao().getAll()
        }
    }

    override suspend fun getFailureReasonRequirementsByNames(names: List<String>): List<FailureReasonRequirement> {
        return if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            // Matching is by exact name. For names a and b, only rows named a or b come back;
            // names with no stored row add nothing, and no order clause is set.
            val query = boxStore.boxFor<FailureReasonRequirement>().query(
                FailureReasonRequirement_.name.oneOf(names.toTypedArray())
            )
                .build()
            val requirements = query.find()
            query.close()
            requirements
        } else {
            nvRoomDatabase.failureReasonRequirementDao().getFailureReasonRequirementsByNames(names)
        }
    }

    override suspend fun insert(failureReasonRequirement: FailureReasonRequirement) {
        if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            boxStore.boxFor<FailureReasonRequirement>().put(failureReasonRequirement)
        } else {
            nvRoomDatabase.failureReasonRequirementDao().insert(failureReasonRequirement)
        }
    }

    override suspend fun replaceAll(failureReasonRequirements: List<FailureReasonRequirement>) {
        if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            // The delete and the refill run in one transaction, so the old rows survive if the put
            // fails.
            boxStore.runInTx {
                boxStore.boxFor<FailureReasonRequirement>().removeAll()
                boxStore.boxFor<FailureReasonRequirement>().put(failureReasonRequirements)
            }
        } else {
            nvRoomDatabase.runInTransaction {
                nvRoomDatabase.failureReasonRequirementDao().deleteAll()
                // Room inserts the items one by one, but because this happens inside the
                // transaction, the inserts and the preceding delete commit together or not at all.
                // An empty list leaves the table empty.
                for (item in failureReasonRequirements) {
                    nvRoomDatabase.failureReasonRequirementDao().insert(item)
                }
            }
        }
    }
}
