/*
 * Room data access for the AppealReason table: the whole list is replaced in bulk, read back,
 * cleared, and one description can be looked up by id.
 */
package weldadex.swiftninja.core.mvvm.data.source.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import weldadex.swiftninja.core.mvvm.domain.model.AppealReason

@Dao
interface AppealReasonDao {
    @Query("SELECT * FROM AppealReason")
    fun getAllAppealReasons(): List<AppealReason>

    /**
     * Reads only the description column of the matching row, not the whole entity.
     */
    @Query("SELECT description FROM AppealReason WHERE id = :id")
    fun getAppealReasonById(id: Long): String

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(appealReasons: List<AppealReason>)

    @Query("DELETE FROM AppealReason")
    fun deleteAll()
}
