/*
 * Looks up the participant record that a message's participantChatId points to, using the
 * interactor's repository.
 */
package weldadex.swiftninja.interactors.impl

import weldadex.swiftninja.core.mvvm.domain.model.ChatMessage

internal suspend fun ChatMessagePaginationInteractorImpl.loadChatParticipant(
    chatMessage: ChatMessage
) = participantChatRepository.getParticipantChatByParticipantChatId(chatMessage.participantChatId)
