/*
 * Room data access for DPZone rows: plain insert, full read and full delete.
 */
package weldadex.swiftninja.core.mvvm.data.source.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import weldadex.swiftninja.core.mvvm.domain.model.DPZone

@Dao
interface DPZoneDao {
    /**
     * No conflict strategy is given, so inserting a duplicate primary key aborts and throws.
     */
    @Insert
    fun insert(dpZone: DPZone)

    @Query("SELECT * FROM DPZone")
    fun getAll(): List<DPZone>

    @Query("DELETE FROM DPZone")
    fun deleteAll()
}
