/*
 * Suspend contract for Chat records, looked up by id, id list or participant chat id.
 * getFromDriverTo finds one chat from a recipient id and a participant chat id set.
 */
package weldadex.swiftninja.core.mvvm.domain.repository

import weldadex.swiftninja.core.mvvm.domain.model.Chat

interface IChatRepository {
    suspend fun insert(chat: Chat)
    suspend fun get(id: Long): Chat?
    suspend fun get(ids: List<Long>): List<Chat>
    suspend fun getChatByParticipantChatId(participantChatId: Long): Chat?
    suspend fun getAll(): List<Chat>

    suspend fun getFromDriverTo(toId: Long, participantChatIds: Set<Long>): Chat?

    suspend fun update(chat: Chat)
    suspend fun deleteAll()
}
