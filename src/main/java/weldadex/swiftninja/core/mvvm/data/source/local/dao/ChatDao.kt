/*
 * Room data access for Chat rows. Chats are read newest-updated first, resolved from a participant
 * chat through the ParticipantChat join table, and written by replace or update.
 */
package weldadex.swiftninja.core.mvvm.data.source.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import weldadex.swiftninja.core.mvvm.domain.model.Chat

@Dao
interface ChatDao {
    @Query("SELECT * FROM Chat ORDER BY Chat.updated_at DESC")
    fun getAll(): List<Chat>

    @Query("SELECT * FROM Chat WHERE Chat.chat_id in (:ids) ORDER BY Chat.updated_at DESC")
    fun get(ids: List<Long>): List<Chat>

    @Query("SELECT * FROM Chat WHERE Chat.chat_id = :id")
    fun get(id: Long): Chat?

    @Query("SELECT Chat.* FROM Chat " +
            "INNER JOIN ParticipantChat " +
            "ON Chat.chat_id = ParticipantChat.chat_id " +
            "WHERE ParticipantChat.participant_chat_id = :participantChatId")
    /**
     * Joins on chat_id so that the chat owning the given participant chat is returned, or null
     * when none matches.
     */
    fun getChatByParticipantChatId(participantChatId: Long): Chat?

    @Query("SELECT * FROM Chat " +
            "Where Chat.to_id = :toId " +
            "AND Chat.chat_id in (:participantChatIds) " +
            "AND Chat.from_id_type = 'DRIVER'")
    /**
     * Only chats sent from a DRIVER to toId, among the given chat ids, qualify; if several match,
     * Room returns the first row it reads.
     */
    fun getFromDriverTo(toId: Long, participantChatIds: Set<Long>): Chat?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: Chat)

    @Query("DELETE FROM Chat")
    fun deleteAll()

    @Update
    fun update(chat: Chat)
}
