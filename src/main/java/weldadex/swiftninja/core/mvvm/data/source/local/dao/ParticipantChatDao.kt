/*
 * Room data-access interface for ParticipantChat rows. They are read by participant_chat_id (one
 * id or a set), by chat_id or in full, and the interface also offers a single-row insert and a
 * full wipe.
 */
package weldadex.swiftninja.core.mvvm.data.source.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import weldadex.swiftninja.core.mvvm.domain.model.ParticipantChat

@Dao
interface ParticipantChatDao {
    /**
     * Single-row lookup, so if several rows matched only the first would be returned.
     */
    @Query("SELECT * FROM ParticipantChat WHERE participant_chat_id = :id")
    fun get(id: Long): ParticipantChat

    /**
     * This overload takes a Set, so each id appears once in the IN list, and an empty set matches
     * nothing.
     */
    @Query("SELECT * FROM ParticipantChat WHERE participant_chat_id IN (:ids)")
    fun get(ids: Set<Long>): List<ParticipantChat>

    @Query("SELECT * FROM ParticipantChat")
    fun getAll(): List<ParticipantChat>

    /**
     * Lists every participant row whose chat_id equals chatId.
     */
    @Query("SELECT ParticipantChat.* FROM ParticipantChat WHERE ParticipantChat.chat_id = :chatId")
    fun getChatParticipantsByChatId(chatId: Long): List<ParticipantChat>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: ParticipantChat)

    @Query("DELETE FROM ParticipantChat")
    fun deleteAll()
}
