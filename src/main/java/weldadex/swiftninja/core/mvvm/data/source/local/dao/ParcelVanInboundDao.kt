/*
 * Room data-access interface for ParcelVanInbound rows grouped by route_id. It reads them per
 * route, inserts with replacement, updates by primary key, and deletes per route or by parcel_id.
 */
package weldadex.swiftninja.core.mvvm.data.source.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import weldadex.swiftninja.core.mvvm.domain.model.ParcelVanInbound

@Dao
interface ParcelVanInboundDao {
    @Query("SELECT * FROM ParcelVanInbound")
    fun getAll(): List<ParcelVanInbound>

    @Query("SELECT * FROM ParcelVanInbound WHERE route_id = :routeId")
    fun getByRouteId(routeId: Long): List<ParcelVanInbound>

    /**
     * Narrows the route's rows to those whose waypoint_id is exactly 0.
     */
    @Query("SELECT * FROM ParcelVanInbound WHERE route_id = :routeId AND waypoint_id = 0")
    fun getUnknownParcelsByRouteId(routeId: Long): List<ParcelVanInbound>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: ParcelVanInbound)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg data: ParcelVanInbound)

    /**
     * Rows are matched by primary key, and passed objects that have no stored row are not written.
     */
    @Update
    fun update(vararg data: ParcelVanInbound)

    /**
     * Does the same primary-key update as the vararg version but takes a List.
     */
    @Update
    fun updateAll(jobs: List<ParcelVanInbound>)

    @Delete
    fun delete(data: ParcelVanInbound)

    @Query("DELETE FROM ParcelVanInbound")
    fun deleteAll()

    @Query("DELETE FROM ParcelVanInbound WHERE route_id = :routeId")
    fun deleteByRouteId(routeId: Long)

    /**
     * Matches the parcel_id column, not the table's primary key, so every row for a listed parcel
     * is removed whatever its route.
     */
    @Query("DELETE FROM ParcelVanInbound WHERE parcel_id in(:ids)")
    fun removeLocallyVanInboundedParcelByIds(ids: List<Long>)
}
