/*
 * Room access to DP zones: insert one, read all, delete all.
 */
package weldadex.swiftninja.mvvm.data.source.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import weldadex.swiftninja.mvvm.domain.model.DPZone

@Dao
interface DPZoneDao {

    /**
     * With no conflict strategy Room aborts, so inserting an existing key throws.
     */
    @Insert
    fun insert(dpZone: DPZone)

    @Query("SELECT * FROM DPZone")
    fun getAll(): MutableList<DPZone>

    @Query("DELETE FROM DPZone")
    fun deleteAll()
}
