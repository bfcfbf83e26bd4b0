package weldadex.swiftninja.interactors.impl

import logging.AppLogger
import weldadex.swiftninja.core.api.model.response.NVResponse
import weldadex.swiftninja.core.events.ChatMessagePaginationEvent
import weldadex.swiftninja.core.mvvm.models.response.LoadChatMessagesResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Handles one page of chat messages; page is the requested page number, passed on beside the page
 * and count the server reports.
 */
class RequestPaginationItemsCallback(
    private val page: Int,
    private val chatIds: List<Long>,
    private val interactor: ChatMessagePaginationInteractorImpl
) :
    Callback<NVResponse<LoadChatMessagesResponse>> {
    override fun onFailure(call: Call<NVResponse<LoadChatMessagesResponse>>, t: Throwable) {
        AppLogger.error("fail to load chat messages for ids: $chatIds, e: $t")
        // Posts an empty event so listeners still hear back when the request fails.
        interactor.bus.post(ChatMessagePaginationEvent())
    }

    override fun onResponse(
        call: Call<NVResponse<LoadChatMessagesResponse>>,
        response: Response<NVResponse<LoadChatMessagesResponse>>
    ) {
        // Only a 200 with a body is processed; any other response posts no event.
        if (response.isSuccessful() && response.code() == 200 && response.body() != null) {
            val data = response.body()!!.data
            val messages = data.chatMessages.map {
                weldadex.swiftninja.core.mvvm.domain.model.ChatMessage(
                    it.messageId,
                    it.participantChatId,
                    it.message,
                    it.updatedAt,
                    it.readTime
                )
            }


            //1. save all loaded messages and reload them
            interactor.saveAndReloadChatMessages(
                messages,
                data.page,
                data.count,
                page
            )

            //2. filter out all unread messages and send them to be marked as read
            val unReadMessages = messages.filter { it.readTime == null }
            // Messages with a null readTime count as unread; no server call is made when the page
            // has none.
            if (unReadMessages.isNotEmpty()) {
                interactor.updateRead(unReadMessages)
            }
        }

    }

}
