/*
 * Room access to extra details keyed by tracking_id and stamp_id: single or bulk
 * replace-on-conflict inserts, reads of all rows or by tracking ids, and deletes.
 */
package weldadex.swiftninja.mvvm.data.source.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import weldadex.swiftninja.mvvm.domain.model.ExtraDetail

@Dao
interface ExtraDetailDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: ExtraDetail)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @JvmSuppressWildcards
    fun insertAll(data: List<ExtraDetail>)

    @Query("SELECT * FROM ExtraDetail")
    fun getAll(): List<ExtraDetail>

    @Query("SELECT * FROM ExtraDetail WHERE tracking_id IN(:trackingIds)")
    fun getAllByTrackingIds(trackingIds: List<String>): List<ExtraDetail>

    @Query("DELETE FROM ExtraDetail")
    fun deleteAll()

    /**
     * Removes only rows that match both tracking_id and stamp_id, leaving other stamps under the
     * same tracking id.
     */
    @Query("DELETE FROM ExtraDetail WHERE tracking_id = :trackingId AND stamp_id = :stampId")
    fun deleteByTrackingIdAndStampId(trackingId: String, stampId: String)
}
