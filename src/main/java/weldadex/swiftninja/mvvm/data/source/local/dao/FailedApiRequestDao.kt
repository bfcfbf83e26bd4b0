/*
 * Keeps a bounded log of failed API requests: inserts replace on key conflict, reads return the
 * ten highest ids, and pruning keeps twenty.
 */
package weldadex.swiftninja.mvvm.data.source.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import weldadex.swiftninja.mvvm.domain.model.FailedApiRequest

@Dao
interface FailedApiRequestDao {

    @Query("SELECT * FROM FailedApiRequest ORDER BY id DESC LIMIT 10")
    fun getAll(): List<FailedApiRequest>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: FailedApiRequest)

    /**
     * With ids 1 to 25 stored, the subquery keeps 6 to 25, so ids 1 to 5 are deleted.
     */
    @Query("DELETE FROM FailedApiRequest where id NOT IN (SELECT id from FailedApiRequest ORDER BY id DESC LIMIT 20)")
    fun deleteOldFailedApiRequest()

    @Query("DELETE FROM FailedApiRequest")
    fun deleteAll()
}
