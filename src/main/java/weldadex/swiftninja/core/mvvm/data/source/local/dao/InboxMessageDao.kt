/*
 * Room data access for inbox messages, where deletedTime and readTime mark soft deletion and
 * reading. Lists are returned newest sentTime first, and the unread count leaves out deleted
 * messages.
 */
package weldadex.swiftninja.core.mvvm.data.source.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import weldadex.swiftninja.core.mvvm.domain.model.InboxMessage

@Dao
interface InboxMessageDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg inboxMessages: InboxMessage?)

    @Query("SELECT COUNT(*) FROM InboxMessage WHERE deletedTime is null AND readTime is null")
    fun getUnreadMessageCount(): Int

    /**
     * Returns a row count, so 0 means there is no message with that id.
     */
    @Query("SELECT COUNT(*) FROM InboxMessage WHERE id = :id")
    fun getInboxMessageExist(id: Long): Long

    @Query("SELECT * FROM InboxMessage WHERE id = :id")
    fun getInboxMessageById(id: Long): InboxMessage?

    @Update
    fun update(inboxMessage: InboxMessage)

    @Query("DELETE FROM InboxMessage")
    fun deleteAll()

    @Delete
    fun delete(inboxMessage: InboxMessage)

    @Query("SELECT * FROM InboxMessage ORDER BY sentTime DESC")
    fun getAllAndSortBySentTimes(): MutableList<InboxMessage>

    /**
     * IS acts as equality here, since a non-null type string is bound.
     */
    @Query("SELECT * FROM InboxMessage WHERE type is :type ORDER BY sentTime DESC")
    fun getByTypeAndSortBySentTimes(type: String): MutableList<InboxMessage>

    @Query("SELECT * FROM InboxMessage WHERE deletedTime is null ORDER BY sentTime DESC")
    fun loadNonDeletedMessages(): MutableList<InboxMessage>

}
