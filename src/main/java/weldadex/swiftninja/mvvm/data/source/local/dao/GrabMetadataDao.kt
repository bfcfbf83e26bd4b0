/*
 * Room access to GrabMetadata rows looked up by booking_id, with replace-on-conflict insert,
 * vararg update, and per-row or full delete.
 */
package weldadex.swiftninja.mvvm.data.source.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import weldadex.swiftninja.mvvm.domain.model.GrabMetadata

@Dao
interface GrabMetadataDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: GrabMetadata)

    @Query("SELECT * FROM GrabMetadata")
    fun getAll(): List<GrabMetadata>

    /**
     * Returns null when no row has the booking id.
     */
    @Query("SELECT * FROM GrabMetadata WHERE booking_id = :bookingId")
    fun getGrabMetadataByBookingId(bookingId: String): GrabMetadata?

    @Delete
    fun delete(data: GrabMetadata)

    @Query("DELETE FROM GrabMetadata")
    fun deleteAll()

    /**
     * Each passed row is updated by primary key; rows not in the table are left alone.
     */
    @Update
    fun update(vararg data: GrabMetadata)
}
