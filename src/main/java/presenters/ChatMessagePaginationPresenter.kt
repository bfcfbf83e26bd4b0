package presenters

import weldadex.swiftninja.core.mvvm.domain.model.Chat
import weldadex.swiftninja.core.mvvm.domain.model.ParticipantChat
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint

/**
 * What the chat message screen asks of its presenter: the pages of messages of a chat, its
 * participants, sending a message and the bus subscription while the screen is shown.
 */
interface ChatMessagePaginationPresenter {
    fun getWaypointById(waypointId: Long): Waypoint
    fun loadChatMessages(participantChats: List<ParticipantChat>?, chatId: Long)
    fun loadChatParticipantsForChatId(chatId: Long)
    fun onPause()
    fun onResume()
    fun onSend(text: String, chatToDriver: Chat?): Boolean
    fun requestPaginationItems(page: Int, participantChats: List<ParticipantChat>?)
    fun resetChatMessages(callback: () -> Unit)
}
