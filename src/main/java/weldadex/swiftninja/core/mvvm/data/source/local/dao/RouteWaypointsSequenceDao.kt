/*
 * Room data-access interface for RouteWaypointsSequence rows. They are fetched singly by route_id
 * or by id, written by insert with replacement or by update, and deleted per route or all
 * together.
 */
package weldadex.swiftninja.core.mvvm.data.source.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import weldadex.swiftninja.core.mvvm.domain.model.RouteWaypointsSequence

@Dao
interface RouteWaypointsSequenceDao {

    @Query("SELECT * FROM RouteWaypointsSequence")
    fun getAll(): List<RouteWaypointsSequence>

    /**
     * Returns one object, and if the route has several rows only the first is returned.
     */
    @Query("SELECT * FROM RouteWaypointsSequence WHERE route_id =:routeId")
    fun getByRouteId(routeId: Long): RouteWaypointsSequence

    @Query("SELECT * FROM RouteWaypointsSequence WHERE id =:id")
    fun getById(id: Long): RouteWaypointsSequence

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: RouteWaypointsSequence)

    /**
     * Inserts any number of sequences in one call, replacing rows with conflicting keys.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg data: RouteWaypointsSequence)

    @Update()
    fun update(data: RouteWaypointsSequence)

    @Delete
    fun delete(data: RouteWaypointsSequence)

    @Query("DELETE FROM RouteWaypointsSequence")
    fun deleteAll()

    /**
     * Removes every sequence row for the route, not just the one that getByRouteId returns.
     */
    @Query("DELETE FROM RouteWaypointsSequence WHERE route_id =:routeId")
    fun deleteByRouteId(routeId: Long)
}
