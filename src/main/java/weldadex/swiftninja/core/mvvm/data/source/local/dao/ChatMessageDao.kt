/*
 * Room data access for ChatMessage rows. Lookups by message ids or by participant chats return
 * messages oldest-updated first, and writes replace rows by primary key.
 */
package weldadex.swiftninja.core.mvvm.data.source.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlin.jvm.JvmSuppressWildcards
import weldadex.swiftninja.core.mvvm.domain.model.ChatMessage

@Dao
interface ChatMessageDao {
    @Query("SELECT * FROM ChatMessage WHERE ChatMessage.message_id in (:ids) ORDER BY ChatMessage.updated_at ASC")
    fun get(ids: List<Long>): List<ChatMessage>

    @Query("SELECT * FROM ChatMessage WHERE ChatMessage.message_id = :id")
    fun get(id: Long): ChatMessage?

    @Query("DELETE FROM ChatMessage")
    fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(chatMessage: ChatMessage)


    @Query("SELECT ChatMessage.* from ChatMessage " +
            "INNER JOIN ParticipantChat " +
            "ON ChatMessage.participant_chat_id = ParticipantChat.participant_chat_id " +
            "WHERE ParticipantChat.participant_chat_id IN (:ids) " +
            "AND ParticipantChat.chat_id = :chatId " +
            "ORDER BY ChatMessage.updated_at ASC")
    /**
     * The join keeps only messages whose participant chat is both in ids and belongs to chatId, so
     * an id from another chat adds nothing.
     */
    fun getMessagesByParticipantChatIds(ids: Set<Long>, chatId: Long): List<ChatMessage>

    @Update
    fun update(chatMessage: ChatMessage)

    /**
     * JvmSuppressWildcards keeps the Java signature as List<ChatMessage> rather than a wildcard
     * type, which is the parameter type Room's processor handles.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @JvmSuppressWildcards
    fun insertAll(chatMessages: List<ChatMessage>)
}
