/*
 * Room data access for a log of failed API requests, capped at the 20 highest ids: reads return at
 * most those 20, and pruning deletes all other rows.
 */
package weldadex.swiftninja.core.mvvm.data.source.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import weldadex.swiftninja.core.mvvm.domain.model.FailedApiRequest

@Dao
interface FailedApiRequestDao {
    @Query("SELECT * FROM FailedApiRequest ORDER BY id DESC LIMIT 20")
    fun getAll(): List<FailedApiRequest>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: FailedApiRequest)

    @Query("DELETE FROM FailedApiRequest")
    fun deleteAll()

    /**
     * For example, with ids 1 to 25 the subquery keeps 6 to 25, so rows 1 to 5 are deleted; with
     * 20 or fewer rows nothing is deleted.
     */
    @Query("DELETE FROM FailedApiRequest where id NOT IN (SELECT id from FailedApiRequest ORDER BY id DESC LIMIT 20)")
    fun deleteOldFailedApiRequest()
}
