/*
 * Room data access for InvalidAttempt rows that carry a requires_read flag. getAllUnread lists the
 * rows where the flag is 1, and updateInvalidAttemptRequiresRead sets it to 0 for one id, which
 * drops that row from the unread list.
 */
package weldadex.swiftninja.core.mvvm.data.source.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlin.jvm.JvmSuppressWildcards
import weldadex.swiftninja.core.mvvm.domain.model.InvalidAttempt

@Dao
interface InvalidAttemptDao {
    @Query("SELECT * FROM InvalidAttempt")
    fun getAll(): List<InvalidAttempt>

    @Query("SELECT * FROM InvalidAttempt WHERE requires_read = 1")
    fun getAllUnread(): List<InvalidAttempt>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @JvmSuppressWildcards
    fun insert(invalidAttempt: InvalidAttempt)

    /**
     * JvmSuppressWildcards keeps the parameter as List<InvalidAttempt> in the Java signature; rows
     * whose key already exists are replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @JvmSuppressWildcards
    fun insertAll(data: List<InvalidAttempt>)

    @Query("DELETE FROM InvalidAttempt")
    fun deleteAll()

    @Query("SELECT * FROM InvalidAttempt WHERE id = :id")
    fun getById(id: Long): InvalidAttempt

    @Query("DELETE FROM InvalidAttempt WHERE id = :id")
    fun deleteById(id: Long)

    @Query("UPDATE InvalidAttempt SET requires_read = 0 WHERE id = :id")
    fun updateInvalidAttemptRequiresRead(id: Long)

}
