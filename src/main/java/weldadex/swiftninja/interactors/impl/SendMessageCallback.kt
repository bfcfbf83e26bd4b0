package weldadex.swiftninja.interactors.impl

import logging.AppLogger
import weldadex.swiftninja.core.api.model.response.NVResponse
import weldadex.swiftninja.core.events.NewChatMessageEvent
import weldadex.swiftninja.core.mvvm.domain.model.ChatMessage
import weldadex.swiftninja.core.mvvm.models.response.SendChatMessageResponse
import weldadex.swiftninja.core.utils.getCurrentTimeMillis
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Sends a driver's message and, once the server returns its id, stores a local copy.
 */
class SendMessageCallback(
    private val chatIdFromDriver: Long,
    private val message: String,
    private val interactor: ChatMessagePaginationInteractorImpl
) : Callback<NVResponse<SendChatMessageResponse>> {
    override fun onFailure(
        call: Call<NVResponse<SendChatMessageResponse>>,
        t: Throwable
    ) {
        // Failure is only logged; nothing is saved and no event is posted.
        AppLogger.info("fail sending message!")
    }

    override fun onResponse(
        call: Call<NVResponse<SendChatMessageResponse>>,
        response: Response<NVResponse<SendChatMessageResponse>>
    ) {
        if (response.isSuccessful() && response.code() == 200 && response.body() != null) {
            val messageResponse = response.body()!!.data
            // data can be null even on a 200; then nothing is saved and no event is posted.
            messageResponse?.let {
                // The local copy uses the server's messageId, takes updatedAt from the device
                // clock and leaves readTime null.
                val messageId = it.messageId
                AppLogger.info("success sending message!")

                //save chat message to database
                val msg = ChatMessage(
                    messageId,
                    chatIdFromDriver,
                    message,
                    getCurrentTimeMillis(),
                    null
                )

                // The event is posted from saveChatMessage's callback rather than right away.
                interactor.saveChatMessage(msg) {
                    interactor.bus.post(
                        NewChatMessageEvent(
                            chatIdFromDriver,
                            messageId,
                            "SEND"
                        )
                    )
                }
            }
        }
    }

}
