/*
 * Room access to chats and their link to participants through the ParticipantChat table; list
 * reads come newest first by updated_at, and single-row lookups return null when nothing matches.
 */
package weldadex.swiftninja.mvvm.data.source.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import weldadex.swiftninja.mvvm.domain.model.Chat

@Dao
interface ChatDao {

    @Query("SELECT * FROM Chat WHERE Chat.chat_id = :id")
    fun get(id: Long): Chat?

    @Query("SELECT * FROM Chat ORDER BY Chat.updated_at DESC")
    fun getAll(): MutableList<Chat>

    @Query("SELECT * FROM Chat WHERE Chat.chat_id in (:ids) ORDER BY Chat.updated_at DESC")
    fun get(ids: List<Long>): MutableList<Chat>

    /**
     * Joins through ParticipantChat so that a participant chat id resolves to the chat it belongs
     * to.
     */
    @Query("SELECT Chat.* FROM Chat INNER JOIN ParticipantChat ON Chat.chat_id = ParticipantChat.chat_id WHERE ParticipantChat.participant_chat_id = :participantChatId")
    fun getChatByParticipantChatId(participantChatId: Long): Chat?

    @Query("SELECT * FROM Chat Where Chat.to_id = :toId AND Chat.chat_id in (:participantChatIds) AND Chat.from_id_type = 'DRIVER'")
    fun getFromDriverTo(toId: Long, participantChatIds: Set<Long>): Chat?

    @Query("DELETE FROM Chat")
    fun deleteAll()

    /**
     * Replaces any existing chat with the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: Chat)

    @Update
    fun update(chat: Chat)
}
