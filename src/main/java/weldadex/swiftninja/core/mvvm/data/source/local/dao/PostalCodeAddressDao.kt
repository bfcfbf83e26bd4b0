/*
 * Room data-access interface for PostcodeAddress rows. They are read by postcode list or in full
 * with the highest id first, inserted with replacement, and pruned by expired_at.
 */
package weldadex.swiftninja.core.mvvm.data.source.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import weldadex.swiftninja.core.mvvm.domain.model.PostcodeAddress

@Dao
interface PostalCodeAddressDao {

    @Query("SELECT * FROM PostcodeAddress WHERE postcode IN (:postcodes)")
    fun getByPostcodes(postcodes: List<String>): List<PostcodeAddress>

    /**
     * Ordered by id descending, so the highest id comes first.
     */
    @Query("SELECT * FROM PostcodeAddress ORDER BY id DESC")
    fun getAll(): List<PostcodeAddress>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: PostcodeAddress)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(data: List<PostcodeAddress>)

    /**
     * The comparison is inclusive: with currentDate 1000, a row with expired_at 1000 is deleted
     * and a row with 1001 is kept.
     */
    @Query("DELETE FROM PostcodeAddress WHERE expired_at <= :currentDate")
    fun deleteRowsByExpiredDate(currentDate: Long)
}
