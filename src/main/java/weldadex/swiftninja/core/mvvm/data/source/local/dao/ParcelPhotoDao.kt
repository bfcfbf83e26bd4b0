/*
 * Room data-access interface for ParcelPhoto rows, each tied to a parcel through parcel_id. Photos
 * are added in batches and removed singly, per parcel, by path within a parcel, or all together.
 */
package weldadex.swiftninja.core.mvvm.data.source.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import weldadex.swiftninja.core.mvvm.domain.model.ParcelPhoto

@Dao
interface ParcelPhotoDao {

    @Query("SELECT * FROM ParcelPhoto")
    fun getAll(): List<ParcelPhoto>

    @Query("SELECT * FROM ParcelPhoto WHERE parcel_id = :parcelId")
    fun getAllByParcelId(parcelId: Long): List<ParcelPhoto>

    /**
     * The whole list is inserted in one call, and an entry whose key already exists replaces the
     * stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @JvmSuppressWildcards
    fun insertAll(parcelPhotos: List<ParcelPhoto>)

    @Delete
    fun delete(data: ParcelPhoto)

    @Query("DELETE FROM ParcelPhoto")
    fun deleteAll()

    @Query("DELETE FROM ParcelPhoto WHERE parcel_id = :parcelId")
    fun deleteAllByParcelId(parcelId: Long)


    /**
     * Both path and parcel_id must match, so the same path stored under another parcel is kept.
     */
    @Query("DELETE FROM ParcelPhoto WHERE path = :path AND parcel_id = :parcelId")
    fun deleteByPathAndParcelId(path: String, parcelId: Long)
}
