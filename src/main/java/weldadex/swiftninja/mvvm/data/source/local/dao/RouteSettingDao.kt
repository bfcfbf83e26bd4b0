/*
 * Room access to RouteSetting rows: read all of them or the one for a route_id, and insert, update
 * or delete a setting; inserts replace a conflicting row.
 */
package weldadex.swiftninja.mvvm.data.source.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import weldadex.swiftninja.mvvm.domain.model.RouteSetting

@Dao
interface RouteSettingDao {
    @Query("SELECT * FROM RouteSetting")
    fun getAll(): List<RouteSetting?>?

    @Query("SELECT * FROM RouteSetting WHERE route_id =:routeId")
    fun getByRouteId(routeId: Long): RouteSetting

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: RouteSetting?)

    /**
     * Update and delete match rows by primary key.
     */
    @Update
    fun update(data: RouteSetting?)

    @Delete
    fun delete(data: RouteSetting?)
}
