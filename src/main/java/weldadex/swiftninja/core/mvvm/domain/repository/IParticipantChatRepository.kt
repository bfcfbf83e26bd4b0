/*
 * Declares suspend storage for participant chats, with insert, reads by chat id, by one or several
 * participant-chat ids or of all, and full delete.
 */
package weldadex.swiftninja.core.mvvm.domain.repository

import weldadex.swiftninja.core.mvvm.domain.model.ParticipantChat

interface IParticipantChatRepository {
    suspend fun insert(participantChat: ParticipantChat)
    /**
     * Both the list and its elements are nullable, so callers must handle a null list and null
     * entries.
     */
    suspend fun getParticipantChatsByChatId(chatId: Long): List<ParticipantChat?>?
    suspend fun getParticipantChatByParticipantChatId(participantChatId: Long): ParticipantChat?
    suspend fun getAll(): List<ParticipantChat>
    suspend fun getParticipantChatsByParticipantChatIds(participantChatIds: Set<Long>): List<ParticipantChat>
    suspend fun deleteAll()
}
