/*
 * Room access to failure reasons arranged as a tree through the parent column: roots are filtered
 * by type and mode, children are fetched by parent id, and lists are sorted by the order column.
 */
package weldadex.swiftninja.mvvm.data.source.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import weldadex.swiftninja.mvvm.domain.model.FailureReason

@Dao
interface FailureReasonDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: FailureReason)

    /**
     * order is quoted in backticks because ORDER is an SQL keyword.
     */
    @Query("SELECT * FROM FailureReason ORDER BY FailureReason.`order` ASC")
    fun getAll(): List<FailureReason>

    @Query("SELECT * FROM FailureReason WHERE id IN (:ids) ORDER BY `order` ASC")
    fun getAllByIds(ids: List<Long>): List<FailureReason>

    @Query("SELECT * FROM FailureReason WHERE parent = :parentId ORDER BY `order` ASC")
    fun getChildFailureReasonsByParentId(parentId: Long): List<FailureReason>

    @Delete
    fun delete(data: FailureReason)

    @Query("DELETE FROM FailureReason")
    fun deleteAll()

    /**
     * True if any listed reason has requiresSignature = 1; an empty id list gives false.
     */
    @Query("SELECT EXISTS(SELECT * FROM FailureReason WHERE id IN (:ids) AND requiresSignature = 1)")
    fun isRequiresSignature(ids: List<Long>): Boolean

    @Query("SELECT * FROM FailureReason WHERE parent IS NULL AND type = :type AND mode = :mode")
    fun getFailureReasonParents(type: String, mode: String): List<FailureReason>
}
