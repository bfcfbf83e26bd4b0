/*
 * Room access to Reschedule rows: full read, lookup by rescheduleId, replacing insert that returns
 * the row id, update, delete and full wipe.
 */
package weldadex.swiftninja.mvvm.data.source.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import weldadex.swiftninja.mvvm.domain.model.Reschedule

@Dao
interface RescheduleDao {

    @Query("SELECT * FROM Reschedule")
    fun getAll(): List<Reschedule>

    @Query("SELECT * FROM Reschedule where rescheduleId = :id")
    fun getRescheduleById(id: Long): Reschedule

    /**
     * Returns the SQLite row id of the written row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(reschedule: Reschedule): Long

    @Update
    fun update(reschedule: Reschedule)

    @Delete
    fun delete(reschedule: Reschedule)

    @Query("DELETE FROM Reschedule")
    fun deleteAll()
}
