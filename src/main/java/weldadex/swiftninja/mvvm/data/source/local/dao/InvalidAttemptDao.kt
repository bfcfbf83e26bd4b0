/*
 * Room access to invalid attempts, where requires_read = 1 marks entries not yet read;
 * updateInvalidAttemptRequiresRead clears the flag for one id, so that entry drops out of
 * getAllUnread.
 */
package weldadex.swiftninja.mvvm.data.source.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import weldadex.swiftninja.mvvm.domain.model.InvalidAttempt

@Dao
interface InvalidAttemptDao {

    @Query("SELECT * FROM InvalidAttempt WHERE id = :id")
    fun getById(id: Long): InvalidAttempt?

    @Query("SELECT * FROM InvalidAttempt")
    fun getAll(): List<InvalidAttempt>

    @Query("SELECT * FROM InvalidAttempt WHERE requires_read = 1")
    fun getAllUnread(): List<InvalidAttempt>

    /**
     * Replaces an existing row with the same key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @JvmSuppressWildcards
    fun insert(invalidAttempt: InvalidAttempt)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @JvmSuppressWildcards
    fun insertAll(data: List<InvalidAttempt>)

    @Query("UPDATE InvalidAttempt SET requires_read = 0 WHERE id = :id")
    fun updateInvalidAttemptRequiresRead(id: Long)

    @Query("DELETE FROM InvalidAttempt")
    fun deleteAll()

    /**
     * Deletes nothing if the id is absent.
     */
    @Query("DELETE FROM InvalidAttempt WHERE id = :id")
    fun deleteById(id: Long)
}
