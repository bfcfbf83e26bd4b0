/*
 * Room data access for failure reasons that form a tree through the parent column. Top-level
 * reasons are picked by type and mode, and children are listed by parent. A set of ids can also be
 * read, or checked for a signature requirement.
 */
package weldadex.swiftninja.core.mvvm.data.source.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import weldadex.swiftninja.core.mvvm.domain.model.FailureReason

@Dao
interface FailureReasonDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: FailureReason)

    @Delete
    fun delete(data: FailureReason)

    /**
     * order is backquoted because it is an SQL keyword; results are sorted by that column,
     * ascending.
     */
    @Query("SELECT * FROM FailureReason WHERE id IN (:ids) ORDER BY `order` ASC")
    fun getAllByIds(ids: List<Long>): List<FailureReason>

    @Query("SELECT * FROM FailureReason ORDER BY FailureReason.`order` ASC")
    fun getAll(): List<FailureReason>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(data: List<FailureReason>)

    @Query("DELETE FROM FailureReason")
    fun deleteAll()

    /**
     * EXISTS yields 1 or 0, which Room maps to a Boolean: true if any listed reason needs a
     * signature, false for an empty list.
     */
    @Query("SELECT EXISTS(SELECT * FROM FailureReason WHERE id IN (:ids) AND requiresSignature = 1)")
    fun isRequiresSignature(ids: List<Long>): Boolean

    @Query("SELECT * FROM FailureReason WHERE parent IS NULL AND type = :type AND mode = :mode")
    fun getFailureReasonParents(type: String, mode: String): List<FailureReason>

    @Query("SELECT * FROM FailureReason WHERE parent = :parentId ORDER BY `order` ASC")
    fun getChildFailureReasonsByParentId(parentId: Long): List<FailureReason>
}
