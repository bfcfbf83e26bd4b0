/*
 * Room data-access interface for Route rows. They are read in full or from a date on, with the
 * highest id first, and written or deleted singly, in batches or all together.
 */
package weldadex.swiftninja.core.mvvm.data.source.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import weldadex.swiftninja.core.mvvm.domain.model.Route

@Dao
interface RouteDao {

    @Query("SELECT * FROM Route ORDER BY id DESC")
    fun getAll(): List<Route>

    @Query("SELECT * FROM Route WHERE id = :id")
    fun getRouteById(id: Long): Route

    /**
     * Filters on date but orders by id descending: with startDateInSeconds 100, a route dated 100
     * is included and one dated 99 is not.
     */
    @Query("SELECT * FROM Route WHERE date >= :startDateInSeconds ORDER BY id DESC")
    fun getRouteSinceDate(startDateInSeconds: Long): List<Route>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: Route)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg data: Route)

    @Delete
    fun delete(data: Route)

    @Query("DELETE FROM Route")
    fun deleteAll()

    /**
     * Removes each listed route id, and ids with no row are ignored.
     */
    @Query("DELETE FROM Route WHERE id IN (:ids)")
    fun deleteByIds(ids: List<Long>)
}
