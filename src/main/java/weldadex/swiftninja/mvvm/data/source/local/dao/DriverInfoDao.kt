/*
 * Room access to stored driver info, read back as a single row.
 */
package weldadex.swiftninja.mvvm.data.source.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import weldadex.swiftninja.mvvm.domain.model.DriverInfo

@Dao
interface DriverInfoDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(driverInfo: DriverInfo)

    @Update
    fun update(driverInfo: DriverInfo)

    /**
     * The query has no filter; with several rows Room returns the first, and it returns null when
     * the table is empty.
     */
    @Query("SELECT * FROM DriverInfo")
    fun get(): DriverInfo?

    @Query("DELETE FROM DriverInfo")
    fun deleteAll()
}
