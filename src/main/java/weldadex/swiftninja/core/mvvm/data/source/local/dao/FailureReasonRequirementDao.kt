/*
 * Room data access for FailureReasonRequirement rows. Rows are looked up by name, inserted one at
 * a time with replacement on key conflict, and cleared together.
 */
package weldadex.swiftninja.core.mvvm.data.source.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import weldadex.swiftninja.core.mvvm.domain.model.FailureReasonRequirement

@Dao
interface FailureReasonRequirementDao {
    /**
     * Names with no stored row are simply absent from the result; an empty list returns nothing.
     */
    @Query("SELECT * FROM FailureReasonRequirement WHERE name IN (:names)")
    fun getFailureReasonRequirementsByNames(names: List<String>): List<FailureReasonRequirement>

    @Query("DELETE FROM FailureReasonRequirement")
    fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: FailureReasonRequirement)

    @Query("SELECT * FROM FailureReasonRequirement")
    fun getAll(): List<FailureReasonRequirement>
}
