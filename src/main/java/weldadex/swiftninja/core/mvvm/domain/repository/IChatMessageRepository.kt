/*
 * Suspend contract for ChatMessage storage: lookup by one id or a list, a query scoped to one chat
 * and a set of participant chat ids, plus insert, update and clear.
 */
package weldadex.swiftninja.core.mvvm.domain.repository

import weldadex.swiftninja.core.mvvm.domain.model.ChatMessage

interface IChatMessageRepository {
    suspend fun get(id: Long): ChatMessage
    suspend fun get(ids: List<Long>): List<ChatMessage>
    suspend fun getMessagesByParticipantChatIds(
        participantChatIds: Set<Long>, chatId: Long
    ): List<ChatMessage>
    suspend fun insertAll(chatMessages: List<ChatMessage>): Any

    suspend fun insert(chatMessage: ChatMessage)
    suspend fun update(chatMessage: ChatMessage)
    suspend fun deleteAll()
}
