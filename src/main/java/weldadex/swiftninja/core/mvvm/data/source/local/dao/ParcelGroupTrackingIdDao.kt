/*
 * Room data-access interface for ParcelGroupTrackingId rows, which link to a parcel group through
 * the string column parcel_group_id. Rows are read, inserted with replacement, and deleted either
 * all at once or per group.
 */
package weldadex.swiftninja.core.mvvm.data.source.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import weldadex.swiftninja.core.mvvm.domain.model.ParcelGroupTrackingId

@Dao
interface ParcelGroupTrackingIdDao {
    @Query("SELECT * FROM ParcelGroupTrackingId")
    fun getAll(): List<ParcelGroupTrackingId>

    /**
     * Exact match on parcel_group_id, so an unknown group id gives an empty list.
     */
    @Query("SELECT * FROM ParcelGroupTrackingId WHERE parcel_group_id=:parcelGroupId")
    fun getAllByParcelGroup(parcelGroupId:String): List<ParcelGroupTrackingId>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: ParcelGroupTrackingId)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @JvmSuppressWildcards
    fun insertAll(data: List<ParcelGroupTrackingId>)

    @Query("DELETE FROM ParcelGroupTrackingId")
    fun deleteAll()

    /**
     * Deletes the tracking-id rows of every listed group, and an empty list deletes nothing.
     */
    @Query("DELETE FROM ParcelGroupTrackingId WHERE parcel_group_id IN (:parcelGroupIds)")
    fun deleteAllByParcelGroupIds(parcelGroupIds: List<String>)
}
