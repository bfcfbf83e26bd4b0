/*
 * Room access to ParticipantChat rows: whole-table reads, lookups by chat_id or by one or several
 * participant_chat_id values, replacing inserts and a full wipe.
 */
package weldadex.swiftninja.mvvm.data.source.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import weldadex.swiftninja.mvvm.domain.model.ParticipantChat

@Dao
interface ParticipantChatDao {
    @Query("SELECT * FROM ParticipantChat")
    fun getAll(): List<ParticipantChat>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: ParticipantChat)

    @Query("DELETE FROM ParticipantChat")
    fun deleteAll()

    @Query("SELECT ParticipantChat.* FROM ParticipantChat WHERE ParticipantChat.chat_id = :chatId")
    fun getChatParticipantsByChatId(chatId: Long): List<ParticipantChat>

    /**
     * Yields null when no row carries this id; the overload below takes a set and returns every
     * match.
     */
    @Query("SELECT * FROM ParticipantChat WHERE participant_chat_id = :id")
    fun get(id: Long): ParticipantChat?

    @Query("SELECT * FROM ParticipantChat WHERE participant_chat_id IN (:ids)")
    fun get(ids: Set<Long>): List<ParticipantChat>
}
