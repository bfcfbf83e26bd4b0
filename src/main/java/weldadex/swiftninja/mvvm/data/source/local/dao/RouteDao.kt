/*
 * Room access to Route rows; both list reads return the highest id first, and writes go through
 * replacing inserts, delete by entity, delete by id list and full wipe.
 */
package weldadex.swiftninja.mvvm.data.source.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import weldadex.swiftninja.mvvm.domain.model.Route

@Dao
interface RouteDao {
    @Query("SELECT * FROM Route ORDER BY id DESC")
    fun getAll(): List<Route>

    /**
     * Keeps routes whose date is at or after the argument. For example, 1000 keeps dates 1000 and
     * 1500 but drops 999.
     */
    @Query("SELECT * FROM Route WHERE date >= :startDateInSeconds ORDER BY id DESC")
    fun getRouteSinceDate(startDateInSeconds: Long): List<Route>?

    @Query("DELETE FROM Route WHERE id IN (:ids)")
    fun deleteByIds(ids: List<Long?>?)

    @Query("SELECT * FROM Route WHERE id = :id")
    fun getRouteById(id: Long): Route?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg data: Route?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: Route?)

    @Delete
    fun delete(data: Route?)

    @Query("DELETE FROM Route")
    fun deleteAll()
}
