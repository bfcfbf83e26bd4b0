/*
 * Room data access for the DriverInfo table, which is read as a single record.
 */
package weldadex.swiftninja.core.mvvm.data.source.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import weldadex.swiftninja.core.mvvm.domain.model.DriverInfo

@Dao
interface DriverInfoDao {
    /**
     * The query has no WHERE or LIMIT, so Room returns the first row it reads, or null when the
     * table is empty.
     */
    @Query("SELECT * FROM DriverInfo")
    fun get(): DriverInfo?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(driverInfo: DriverInfo)

    @Query("DELETE FROM DriverInfo")
    fun deleteAll()


    @Update
    fun update(driverInfo: DriverInfo)
}
