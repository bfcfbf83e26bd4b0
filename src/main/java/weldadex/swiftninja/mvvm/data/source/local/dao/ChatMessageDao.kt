/*
 * Room access to chat messages: single and bulk replace-on-conflict inserts, updates, and reads
 * that return messages oldest first by updated_at, either by message id or through the
 * ParticipantChat join table.
 */
package weldadex.swiftninja.mvvm.data.source.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import weldadex.swiftninja.mvvm.domain.model.ChatMessage

@Dao
interface ChatMessageDao {

    @Query("SELECT * FROM ChatMessage WHERE ChatMessage.message_id = :id")
    fun get(id: Long): ChatMessage?

    @Query("SELECT * FROM ChatMessage WHERE ChatMessage.message_id in (:ids) ORDER BY ChatMessage.updated_at ASC")
    fun get(ids: List<Long>): MutableList<ChatMessage>

    /**
     * Keeps only messages whose participant chat is in ids and also belongs to chatId, so ids from
     * another chat are filtered out.
     */
    @Query("SELECT ChatMessage.* from ChatMessage INNER JOIN ParticipantChat ON ChatMessage.participant_chat_id = ParticipantChat.participant_chat_id WHERE ParticipantChat.participant_chat_id IN (:ids) AND ParticipantChat.chat_id = :chatId ORDER BY ChatMessage.updated_at ASC")
    fun getMessagesByParticipantChatIds(ids: Set<Long>, chatId: Long): MutableList<ChatMessage>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(chatMessage: ChatMessage)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @JvmSuppressWildcards
    fun insertAll(chatMessages: List<ChatMessage>)

    @Query("DELETE FROM ChatMessage")
    fun deleteAll()

    @Update
    fun update(chatMessage: ChatMessage)
}
