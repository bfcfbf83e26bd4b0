/*
 * Room access to inbox messages, listed newest first by sentTime; a null deletedTime or readTime
 * counts as not deleted or not read, which drives the unread count and the non-deleted list.
 */
package weldadex.swiftninja.mvvm.data.source.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import weldadex.swiftninja.mvvm.domain.model.InboxMessage

@Dao
interface InboxMessageDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg data: InboxMessage)

    @Query("SELECT * FROM InboxMessage ORDER BY sentTime DESC")
    fun getAllAndSortBySentTimes(): List<InboxMessage>

    /**
     * IS behaves like = here because type is non-null.
     */
    @Query("SELECT * FROM InboxMessage WHERE type is :type ORDER BY sentTime DESC")
    fun getByTypeAndSortBySentTimes(type: String): List<InboxMessage>

    /**
     * Counts rows with the id, so 0 means no such message.
     */
    @Query("SELECT COUNT(*) FROM InboxMessage WHERE id = :id")
    fun getInboxMessageExist(id: Long): Long

    /**
     * Counts messages where both deletedTime and readTime are null, so a message that is read or
     * deleted is not counted.
     */
    @Query("SELECT COUNT(*) FROM InboxMessage WHERE deletedTime is null AND readTime is null")
    fun getUnreadMessageCount(): Int

    @Query("DELETE FROM InboxMessage")
    fun deleteAll()

    @Query("SELECT * FROM InboxMessage WHERE id = :id")
    fun getInboxMessageById(id: Long): InboxMessage?

    @Update
    fun update(data: InboxMessage)

    @Delete
    fun delete(data: InboxMessage)

    @Query("SELECT * FROM InboxMessage WHERE deletedTime is null ORDER BY sentTime DESC")
    fun loadNonDeletedMessages(): List<InboxMessage>
}
