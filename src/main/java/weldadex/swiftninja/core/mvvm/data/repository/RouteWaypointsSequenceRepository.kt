package weldadex.swiftninja.core.mvvm.data.repository

import app.config.FeatureFlag
import io.objectbox.BoxStore
import io.objectbox.kotlin.boxFor
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase
import weldadex.swiftninja.core.mvvm.domain.model.RouteWaypointsSequence
import weldadex.swiftninja.core.mvvm.domain.model.RouteWaypointsSequence_
import weldadex.swiftninja.core.mvvm.domain.repository.IRouteWaypointsSequenceRepository
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.utils.ConfigExt

/**
 * Concrete implementation of [IRouteWaypointsSequenceRepository] that handles data persistence
 * for route waypoint sequences using either ObjectBox or Room, depending on feature availability.
 *
 * This repository provides a unified interface for storing, retrieving, and managing
 * waypoint sequence data. It also updates a shared preference
 * set (`LOCALLY_SEQUENCED_ROUTE_SET`) to track which routes have been sequenced locally.
 *
 * Storage selection is determined via the [FeatureFlag.OBJECT_BOX] flag.
 * - When enabled, ObjectBox is used (`BoxStore`)
 * - When disabled, Room is used (`NVRoomDatabase`)
 */
class RouteWaypointsSequenceRepository(
    private val roomDatabase: NVRoomDatabase,
    private val boxStore: BoxStore,
    private val sharedPref: NVSharedPreferencesRepository
) : IRouteWaypointsSequenceRepository {

    /**
     * Deletes the given [RouteWaypointsSequence] from storage.
     */
    override suspend fun delete(sequence: RouteWaypointsSequence) {
        if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor<RouteWaypointsSequence>()
            box.remove(sequence)
        } else {
            roomDatabase.routeWaypointsSequenceDao().delete(sequence)
        }
    }

    /**
     * Deletes all stored [RouteWaypointsSequence] entries.
     */
    override suspend fun deleteAll() {
        if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor<RouteWaypointsSequence>()
            box.removeAll()
        } else {
            roomDatabase.routeWaypointsSequenceDao().deleteAll()
        }
    }

    /**
     * Deletes a [RouteWaypointsSequence] by its associated route ID,
     * and removes the ID from the list of locally sequenced routes.
     *
     * @param routeId Unique identifier of the route.
     */
    override suspend fun deleteByRouteId(routeId: Long) {
        // Route IDs are kept in this set as strings, e.g. 42L is stored as "42".
        val preference = "LOCALLY_SEQUENCED_ROUTE_SET"
        val routeIdSet = sharedPref.getPreference(preference, hashSetOf<String>())
        // toHashSet builds a new set, so the set returned by getPreference is never changed in
        // place.
        val mutableSet = routeIdSet.toHashSet() // allow modification
        mutableSet.remove(routeId.toString())
        // The mark is cleared before the stored sequence is removed, so if removal fails the route
        // is already unmarked.
        sharedPref.setPreference(preference, mutableSet)

        if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor<RouteWaypointsSequence>()
            // Removes every entry whose routeId matches, not only the first.
            val query = box.query(RouteWaypointsSequence_.routeId.equal(routeId)).build()
            query.remove()
            query.close()
        } else {
            roomDatabase.routeWaypointsSequenceDao().deleteByRouteId(routeId)
        }
    }

    /**
     * Retrieves all stored [RouteWaypointsSequence] objects.
     *
     * @return A list of sequences. May be empty if none are stored.
     */
    override suspend fun getAll(): List<RouteWaypointsSequence> {
        return if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor<RouteWaypointsSequence>()
            box.all
        } else {
            roomDatabase.routeWaypointsSequenceDao().getAll()
        }
    }

    /**
     * Retrieves a [RouteWaypointsSequence] by route ID.
     *
     * @param routeId The ID of the route whose sequence should be fetched.
     * @return The [RouteWaypointsSequence] if found, or a default sequence (routeId = -1).
     */
    override suspend fun getWaypointsSequenceByRouteId(routeId: Long): RouteWaypointsSequence {
        // Never returns null. When the selected store has no entry, either branch falls through to
        // a sentinel built from -1 values, so callers must check routeId == -1 rather than null.
        return if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor<RouteWaypointsSequence>()
            val query = box.query(RouteWaypointsSequence_.routeId.equal(routeId)).build()
            val result = query.findFirst()
            query.close()
            result
        } else {
            roomDatabase.routeWaypointsSequenceDao().getByRouteId(routeId)
        } ?: RouteWaypointsSequence(-1L, -1L, null)
    }

    /**
     * Inserts a new [RouteWaypointsSequence] into storage.
     *
     * @param sequence The sequence to be persisted.
     */
    override suspend fun insertSequence(sequence: RouteWaypointsSequence) {
        if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor<RouteWaypointsSequence>()
            box.put(sequence)
        } else {
            roomDatabase.routeWaypointsSequenceDao().insert(sequence)
        }
    }

    /**
     * Deletes any existing sequence for a route, then inserts the new sequence.
     * Also updates the shared preference with the route ID to indicate local sequencing.
     *
     * @param sequence The new sequence to save.
     */
    override suspend fun save(sequence: RouteWaypointsSequence) {
        val routeId: Long = sequence.routeId
        // When nothing is stored for the route, this is the -1 sentinel and it is still passed to
        // delete, so delete must accept an entity that was never stored.
        val sequenceFound = getWaypointsSequenceByRouteId(routeId)
        delete(sequenceFound)

        // Insert runs only after the old sequence was deleted, so this method leaves at most one
        // sequence per route.
        insertSequence(sequence)

        // The route is marked only after insertSequence returns, so a failed insert leaves it
        // unmarked.
        val preference = "LOCALLY_SEQUENCED_ROUTE_SET"
        val routeIdSet = sharedPref.getPreference(preference, hashSetOf<String>())
        val mutableSet = routeIdSet.toHashSet()
        mutableSet.add(sequence.routeId.toString())
        sharedPref.setPreference(preference, mutableSet)
    }
}
