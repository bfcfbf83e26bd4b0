/*
 * Room data access for ExtraDetail rows. They are looked up by tracking id, replaced one at a time
 * or in bulk, and deleted by a tracking id and stamp id pair or all at once.
 */
package weldadex.swiftninja.core.mvvm.data.source.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlin.jvm.JvmSuppressWildcards
import weldadex.swiftninja.core.mvvm.domain.model.ExtraDetail

@Dao
interface ExtraDetailDao {
    @Query("SELECT * FROM ExtraDetail WHERE tracking_id IN(:trackingIds)")
    fun getAllByTrackingIds(trackingIds: List<String>): List<ExtraDetail>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: ExtraDetail)

    @Query("SELECT * FROM ExtraDetail")
    fun getAll(): List<ExtraDetail>

    @Query("DELETE FROM ExtraDetail")
    fun deleteAll()

    /**
     * Both ids must match, so other stamps under the same tracking id are kept.
     */
    @Query("DELETE FROM ExtraDetail WHERE tracking_id = :trackingId AND stamp_id = :stampId")
    fun deleteByTrackingIdAndStampId(trackingId: String, stampId: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @JvmSuppressWildcards
    fun insertAll(data: List<ExtraDetail>)
}
