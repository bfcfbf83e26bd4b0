/*
 * Room data-access interface for PopV2 rows. It offers lookup by nonce_id, single-row insert,
 * update and delete, a bulk syncing-state update and a row count.
 */
package weldadex.swiftninja.core.mvvm.data.source.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import weldadex.swiftninja.core.mvvm.domain.model.PopV2

@Dao
interface PopV2Dao {
    @Query("SELECT * FROM PopV2")
    fun getAll(): List<PopV2>

    /**
     * Returns every row with this nonce_id as a list.
     */
    @Query("SELECT * FROM PopV2 WHERE nonce_id = :nonceId")
    fun getPodByNonceId(nonceId: String): List<PopV2>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(pod: PopV2): Long

    @Update
    fun update(pod: PopV2)

    @Delete
    fun delete(pod: PopV2)

    /**
     * Follows the same pattern as PodDao.updatePodsSyncingState but writes syncing_state and
     * matches the id column, and all listed rows get the same two values.
     */
    @Query("UPDATE PopV2 SET syncing_state = :syncingState, last_data_upload_effort_at = :lastDataUploadEffortAt WHERE id IN(:ids)")
    fun updatePopsSyncingState(ids: List<Long>, syncingState: String, lastDataUploadEffortAt: Long)

    @Query("SELECT COUNT(*) FROM PopV2")
    fun getAllCount(): Int
}
