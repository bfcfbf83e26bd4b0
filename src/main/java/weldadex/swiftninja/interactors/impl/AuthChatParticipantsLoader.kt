package weldadex.swiftninja.interactors.impl

import weldadex.swiftninja.core.mvvm.domain.model.ChatMessage
import weldadex.swiftninja.core.mvvm.domain.model.ParticipantChat

class AuthChatParticipantsLoader(
    private val interactor: ChatMessagePaginationInteractorImpl,
    private val chatMessages: List<ChatMessage>
) {
    /**
     * The ids pass through a set, so a participant chat shared by many messages is fetched once.
     */
    suspend fun load(): List<ParticipantChat> {
        return interactor.participantChatRepository.getParticipantChatsByParticipantChatIds(
            chatMessages.map{it.participantChatId}.toSet()
        )
    }

}
