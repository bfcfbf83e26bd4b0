/*
 * Keeps the list of attempt scenarios in either ObjectBox or Room, chosen per call from the
 * OBJECT_BOX flag in shared preferences. Reads and deletes go straight to the active store.
 * replaceAll clears and refills the store inside one transaction of that same store. Switching the
 * flag leaves the other store's data as it was.
 */
package weldadex.swiftninja.core.mvvm.data.repository

import app.config.FeatureFlag
import io.objectbox.BoxStore
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase
import weldadex.swiftninja.core.mvvm.domain.model.AttemptScenario
import weldadex.swiftninja.core.mvvm.domain.repository.IAttemptScenarioRepository
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.utils.ConfigExt

class AttemptScenarioRepository(
    private val nvRoomDatabase: NVRoomDatabase,
    private val boxStore: BoxStore,
    private val sharedPref: NVSharedPreferencesRepository,
) : IAttemptScenarioRepository {

    override suspend fun deleteAll() {
        when {
            ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX) -> {
                val box = boxStore.boxFor(AttemptScenario::class.java)
                box.removeAll()
            }
            else -> {
                nvRoomDatabase.attemptScenarioDao().deleteAll()
            }
        }
    }

    override suspend fun getAllAttemptScenarios(): List<AttemptScenario> {
        return when {
            ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX) -> {
                val box = boxStore.boxFor(AttemptScenario::class.java)
                box.all
            }
            else -> {
                nvRoomDatabase.attemptScenarioDao().getAllAttemptScenarios()
            }
        }
    }

    /**
     * Clears and refills the active store as a single unit, so the stored list becomes exactly the
     * list given.
     */
    override suspend fun replaceAll(attemptScenarios: List<AttemptScenario>) {
        when {
            ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX) -> {
                // If put throws, the transaction rolls back and the removal is undone, so the old
                // scenarios stay.
                boxStore.runInTx {
                    val box = boxStore.boxFor(AttemptScenario::class.java)
                    box.removeAll()
                    boxStore.boxFor(AttemptScenario::class.java).put(attemptScenarios)
                }
            }
            else -> {
                // Room's transaction gives the same all-or-nothing result for deleteAll followed
                // by insertAll.
                nvRoomDatabase.runInTransaction {
                    nvRoomDatabase.attemptScenarioDao().deleteAll()
                    nvRoomDatabase.attemptScenarioDao().insertAll(attemptScenarios)
                }
            }
        }
    }
}
