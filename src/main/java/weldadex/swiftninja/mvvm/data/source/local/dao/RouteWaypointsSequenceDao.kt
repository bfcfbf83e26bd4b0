/*
 * Room access to RouteWaypointsSequence rows, looked up by route_id or id and written by replacing
 * inserts, update and delete. Rows can be cleared for one route or all at once.
 */
package weldadex.swiftninja.mvvm.data.source.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import weldadex.swiftninja.mvvm.domain.model.RouteWaypointsSequence

@Dao
interface RouteWaypointsSequenceDao {

    @Query("SELECT * FROM RouteWaypointsSequence")
    fun getAll(): List<RouteWaypointsSequence>

    @Query("SELECT * FROM RouteWaypointsSequence WHERE route_id =:routeId")
    fun getByRouteId(routeId: Long): RouteWaypointsSequence

    @Query("SELECT * FROM RouteWaypointsSequence WHERE id =:id")
    fun getById(id: Long): RouteWaypointsSequence

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: RouteWaypointsSequence)

    /**
     * The vararg insert writes every given row in one call, and each one replaces a row with the
     * same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg data: RouteWaypointsSequence);

    @Update
    fun update(data: RouteWaypointsSequence)

    @Delete
    fun delete(data: RouteWaypointsSequence)

    /**
     * Removes all rows for the route, however many match.
     */
    @Query("DELETE FROM RouteWaypointsSequence WHERE route_id =:routeId")
    fun deleteByRouteId(routeId: Long)

    @Query("DELETE FROM RouteWaypointsSequence")
    fun deleteAll()
}
