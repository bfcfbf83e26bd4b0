/*
 * Declares Room operations on the Reschedule table, and Room generates the implementation. The
 * repository above uses getAll, insert, update and delete.
 */
package weldadex.swiftninja.core.mvvm.data.source.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import weldadex.swiftninja.core.mvvm.domain.model.Reschedule

@Dao
interface RescheduleDao {

    /**
     * These methods are not suspend, so they run on the caller's thread.
     */
    @Query("SELECT * FROM Reschedule")
    fun getAll(): List<Reschedule>

    /**
     * Returns null when no row has that rescheduleId.
     */
    @Query("SELECT * FROM Reschedule where rescheduleId = :id")
    fun getRescheduleById(id: Long): Reschedule?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(reschedule: Reschedule): Long

    /**
     * Update and Delete match rows by primary key, and change nothing when no row matches.
     */
    @Update
    fun update(reschedule: Reschedule)

    @Delete
    fun delete(reschedule: Reschedule)

    @Query("DELETE FROM Reschedule")
    fun deleteAll()
}
