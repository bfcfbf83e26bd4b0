/*
 * Room access to stored appeal reasons: a bulk replace-on-conflict insert, a full read, a lookup
 * of one description by id, and a full delete.
 */
package weldadex.swiftninja.mvvm.data.source.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import weldadex.swiftninja.mvvm.domain.model.AppealReason

@Dao
interface AppealReasonDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(appealReasons: List<AppealReason>)

    @Query("SELECT * FROM AppealReason")
    fun getAllAppealReasons(): List<AppealReason>

    /**
     * Selects only the description text, not the whole row.
     */
    @Query("SELECT description FROM AppealReason WHERE id = :id")
    fun getAppealReasonById(id: Long): String

    @Query("DELETE FROM AppealReason")
    fun deleteAll()
}
