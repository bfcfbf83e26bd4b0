/*
 * Stores per-waypoint session data in either ObjectBox or Room. The OBJECT_BOX feature flag from
 * shared preferences picks the backend. Each method reads the flag afresh on every call, so
 * changing it sends later reads and writes to the other store. Rows already written to the first
 * store are not carried over.
 */
package weldadex.swiftninja.core.mvvm.data.repository

import io.objectbox.BoxStore
import io.objectbox.kotlin.boxFor

import app.config.FeatureFlag

import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase
import weldadex.swiftninja.core.mvvm.domain.model.WaypointSessionData
import weldadex.swiftninja.core.mvvm.domain.repository.IWaypointSessionDataRepository
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.utils.ConfigExt.isFeatureEnabled

class WaypointSessionDataRepository(
  private val roomDatabase: NVRoomDatabase,
  private val boxStore: BoxStore,
  private val sharedPref: NVSharedPreferencesRepository
) : IWaypointSessionDataRepository {

  override suspend fun insertAll(waypointSessionDataList: List<WaypointSessionData>) {
    if (sharedPref.isFeatureEnabled(FeatureFlag.OBJECT_BOX)) boxStore.boxFor<WaypointSessionData>().put(waypointSessionDataList)
    else roomDatabase.waypointSessionDataDao().insertAll(waypointSessionDataList)
  }

  /**
   * ObjectBox put already inserts or replaces, so only the Room branch needs the existence check.
   * That check costs one extra read by waypointId before choosing insert or update.
   */
  override suspend fun upsert(waypointSessionData: WaypointSessionData) {
    if (sharedPref.isFeatureEnabled(FeatureFlag.OBJECT_BOX)) boxStore.boxFor<WaypointSessionData>().put(waypointSessionData)
    else if (getByWaypointId(waypointSessionData.waypointId) == null) roomDatabase.waypointSessionDataDao().insert(waypointSessionData)
    else roomDatabase.waypointSessionDataDao().update(waypointSessionData)
  }

  override suspend fun getAll() =
    if (sharedPref.isFeatureEnabled(FeatureFlag.OBJECT_BOX)) boxStore.boxFor<WaypointSessionData>().all
    else roomDatabase.waypointSessionDataDao().getAll()

  /**
   * Unlike the other reads, this one is not suspend and is called from upsert. The ObjectBox
   * branch passes waypointId as the entity id, so a row is found only when its box id equals its
   * waypoint id.
   */
  override fun getByWaypointId(waypointId: Long) =
    if (sharedPref.isFeatureEnabled(FeatureFlag.OBJECT_BOX)) boxStore.boxFor<WaypointSessionData>().get(waypointId)
    else roomDatabase.waypointSessionDataDao().getByWaypointId(waypointId)

  override suspend fun getByWpIds(wpIds: List<Long>) =
    if (sharedPref.isFeatureEnabled(FeatureFlag.OBJECT_BOX)) boxStore.boxFor<WaypointSessionData>().get(wpIds)
    else roomDatabase.waypointSessionDataDao().getByWpIds(wpIds)

  override suspend fun delete(waypointSessionData: WaypointSessionData) {
    if (sharedPref.isFeatureEnabled(FeatureFlag.OBJECT_BOX)) boxStore.boxFor<WaypointSessionData>().remove(waypointSessionData)
    else roomDatabase.waypointSessionDataDao().delete(waypointSessionData)
  }

  /**
   * Clears only the store the flag currently selects, and rows in the other backend stay in place.
   */
  override suspend fun deleteAll() {
    if (sharedPref.isFeatureEnabled(FeatureFlag.OBJECT_BOX)) boxStore.boxFor<WaypointSessionData>().removeAll()
    else roomDatabase.waypointSessionDataDao().deleteAll()
  }
}
