package weldadex.swiftninja.interactors.impl

import weldadex.swiftninja.core.mvvm.domain.model.ParticipantChat

class ChatParticipantsByIdsLoader(
    private val interactor: ChatMessagePaginationInteractorImpl,
    private val chatParticipantIds: Set<Long>,
) {
    /**
     * The ids come as a set, so each participant chat id is looked up once.
     */
    suspend fun load() : List<ParticipantChat>{
        return interactor.participantChatRepository.getParticipantChatsByParticipantChatIds(chatParticipantIds)
    }
}
