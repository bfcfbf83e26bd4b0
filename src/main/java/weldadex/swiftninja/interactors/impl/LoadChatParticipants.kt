/*
 * Fetches the participant records stored for a chat id.
 */
package weldadex.swiftninja.interactors.impl

internal suspend fun ChatMessagePaginationInteractorImpl.loadChatParticipants(
    chatId: Long
) = participantChatRepository.getParticipantChatsByChatId(chatId)
