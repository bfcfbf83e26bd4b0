/*
 * Room data-access interface for ParcelPhoto rows, read in full or per parcel_id and written by
 * insert, update and delete. Room generates the implementation, so each method runs one statement
 * against the ParcelPhoto table.
 */
package weldadex.swiftninja.mvvm.data.source.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import kotlin.jvm.JvmSuppressWildcards

import weldadex.swiftninja.mvvm.domain.model.ParcelPhoto

@Dao
interface ParcelPhotoDao {

    @Query("SELECT * FROM ParcelPhoto")
    fun getAll(): List<ParcelPhoto>

    @Query("SELECT * FROM ParcelPhoto WHERE parcel_id = :parcelId")
    fun getAllByParcelId(parcelId: Long): List<ParcelPhoto>

    /**
     * REPLACE deletes any row whose primary key or unique constraint collides and inserts the new
     * one, so re-saving a photo overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(parcelPhotos: List<@JvmSuppressWildcards ParcelPhoto>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: ParcelPhoto)

    @Update
    fun updateAll(parcelPhotos: List<ParcelPhoto>)

    @Delete
    fun delete(data: ParcelPhoto)

    @Query("DELETE FROM ParcelPhoto")
    fun deleteAll()

    @Query("DELETE FROM ParcelPhoto WHERE path = :path AND parcel_id = :parcelId")
    fun deleteByPathAndParcelId(path: String, parcelId: Long)

    @Query("DELETE FROM ParcelPhoto WHERE parcel_id = :parcelId")
    fun deleteAllByParcelId(parcelId: Long)

}
