/*
 * Room data-access interface for RouteSetting rows, one looked up per route_id, with single-row
 * insert, update and delete.
 */
package weldadex.swiftninja.core.mvvm.data.source.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import weldadex.swiftninja.core.mvvm.domain.model.RouteSetting

@Dao
interface RouteSettingDao {

    @Query("SELECT * FROM RouteSetting")
    fun getAll(): List<RouteSetting>

    /**
     * If more than one row had this route_id, only the first would be returned.
     */
    @Query("SELECT * FROM RouteSetting WHERE route_id =:routeId")
    fun getByRouteId(routeId: Long): RouteSetting

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: RouteSetting)

    @Update()
    fun update(data: RouteSetting)

    @Delete
    fun delete(data: RouteSetting)

    @Query("DELETE FROM RouteSetting")
    fun deleteAll()
}
