package weldadex.swiftninja.core.mvvm.data.repository

import app.config.FeatureFlag
import io.objectbox.BoxStore
import io.objectbox.kotlin.boxFor
import kotlinx.coroutines.runBlocking
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase
import weldadex.swiftninja.core.mvvm.domain.model.RouteSetting
import weldadex.swiftninja.core.mvvm.domain.repository.IRouteSettingRepository
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.utils.ConfigExt
import weldadex.swiftninja.core.utils.getCurrentTimeMillis

/**
 * Concrete implementation of [IRouteSettingRepository] that provides data access
 * to [RouteSetting] entities stored either in ObjectBox or Room,
 * based on the feature flag configured via [NVSharedPreferencesRepository].
 *
 * Dependencies:
 * - [NVRoomDatabase]: Room storage implementation.
 * - [BoxStore]: ObjectBox storage.
 * - [NVSharedPreferencesRepository]: Used to check feature toggle states.
 *
 * Key behaviors:
 * - When ObjectBox is enabled:
 *   - Queries `RouteSetting` entities from `BoxStore`
 *   - Updates `accessedAt` when an entry is fetched by route ID
 * - When ObjectBox is disabled:
 *   - Uses `roomDatabase` queries
 *   - Updates `accessedAt` timestamp for entries found by route ID
 */
class RouteSettingRepository(
    private val roomDatabase: NVRoomDatabase,
    private val boxStore: BoxStore,
    private val sharedPref: NVSharedPreferencesRepository
) : IRouteSettingRepository {

    /**
     * Deletes a specific [RouteSetting] entity.
     */
    override suspend fun delete(routeSetting: RouteSetting) {
        // The store is picked on every call from the OBJECT_BOX flag, so entries written under one
        // store are not returned after the flag changes.
        if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor<RouteSetting>()
            box.remove(routeSetting)
        } else {
            roomDatabase.routeSettingDao().delete(routeSetting)
        }
    }

    /**
     * Deletes all stored [RouteSetting] entries, blocking until done.
     */
    override fun deleteAll() {
        // runBlocking holds the calling thread until the delete finishes; the other methods
        // suspend instead.
        runBlocking {
            if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
                val box = boxStore.boxFor<RouteSetting>()
                box.removeAll()
            } else {
                roomDatabase.routeSettingDao().deleteAll()
            }
        }
    }

    /**
     * Retrieves all [RouteSetting] entries from storage.
     */
    override suspend fun getAll(): List<RouteSetting> {
        return if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor<RouteSetting>()
            box.all
        } else {
            roomDatabase.routeSettingDao().getAll()
        }
    }

    /**
     * Retrieves a [RouteSetting] by its route ID and updates its `accessedAt` timestamp.
     *
     * @param routeId The ID of the route to fetch settings for.
     * @return A [RouteSetting] if found, otherwise `null`.
     */
    override suspend fun getByRouteId(routeId: Long): RouteSetting? {
        // Each lookup that finds an entry also writes it back with a new accessedAt, so this read
        // always changes stored data on a hit.
        return if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor<RouteSetting>()
            // routeId is passed straight to box.get, so it acts as the ObjectBox entity ID.
            val setting = box.get(routeId)
            if (setting != null) {
                setting.accessedAt = getCurrentTimeMillis()
                box.put(setting)
            }
            setting
        } else {
            val routeSetting = roomDatabase.routeSettingDao().getByRouteId(routeId)
            if (routeSetting != null) {
                routeSetting.accessedAt = getCurrentTimeMillis()
                roomDatabase.routeSettingDao().update(routeSetting)
            }
            routeSetting
        }
    }

    /**
     * Inserts or updates a [RouteSetting] depending on whether it already exists.
     *
     * If the entity is new, sets `accessedAt` to the current time.
     */
    override suspend fun upsert(routeSetting: RouteSetting) {
        if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor<RouteSetting>()
            // Only a new entry gets a fresh accessedAt. An existing one is saved with whatever
            // accessedAt the caller set, replacing the stored value.
            if (box.get(routeSetting.routeId) == null) {
                routeSetting.accessedAt = getCurrentTimeMillis()
            }
            // Always put, whether new or existing
            box.put(routeSetting)
        } else {
            // Existence is checked by routeId, so two upserts for the same route give one insert
            // followed by one update.
            val existing = roomDatabase.routeSettingDao().getByRouteId(routeSetting.routeId)
            if (existing == null) {
                // Insert a fresh one with updated timestamp
                routeSetting.accessedAt = getCurrentTimeMillis()
                roomDatabase.routeSettingDao().insert(routeSetting)
            } else {
                // Update the existing entity
                roomDatabase.routeSettingDao().update(routeSetting)
            }
        }
    }

}
