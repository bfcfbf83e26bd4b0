/*
 * Room access to the rows that link parcel groups to tracking ids, read or deleted by
 * parcel_group_id, with single and bulk replace-on-conflict inserts.
 */
package weldadex.swiftninja.mvvm.data.source.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import weldadex.swiftninja.mvvm.domain.model.ParcelGroupTrackingId

@Dao
interface ParcelGroupTrackingIdDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: ParcelGroupTrackingId)

    @Query("SELECT * FROM ParcelGroupTrackingId")
    fun getAll(): List<ParcelGroupTrackingId>

    @Query("SELECT * FROM ParcelGroupTrackingId WHERE parcel_group_id=:parcelGroupId")
    fun getAllByParcelGroup(parcelGroupId: String): List<ParcelGroupTrackingId>

    @Query("DELETE FROM ParcelGroupTrackingId")
    fun deleteAll()

    /**
     * Takes String group ids, the type ParcelGroupDao returns for jobs; an empty list deletes
     * nothing.
     */
    @Query("DELETE FROM ParcelGroupTrackingId WHERE parcel_group_id IN (:parcelGroupIds)")
    fun deleteAllByParcelGroupIds(parcelGroupIds: List<String>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @JvmSuppressWildcards
    fun insertAll(data: List<ParcelGroupTrackingId>)
}
