/*
 * Handles the reply to a create-chat request. On success it sends the pending message into the new
 * chat. It then saves a participant record and a driver chat row through the interactor's disk
 * executor, repository and use case. A failed call is only logged.
 */
package weldadex.swiftninja.interactors.impl

import logging.AppLogger
import kotlinx.coroutines.runBlocking
import weldadex.swiftninja.core.api.model.response.NVResponse
import weldadex.swiftninja.core.mvvm.domain.model.Chat
import weldadex.swiftninja.core.mvvm.domain.model.ParticipantChat
import weldadex.swiftninja.core.mvvm.models.response.CreateChatResponse
import weldadex.swiftninja.core.utils.getCurrentTimeMillis
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class CreateAndSendMessageCallback(
    val interactor: ChatMessagePaginationInteractorImpl,
    val message: String,
    val chatToDriver: Chat
) :
    Callback<NVResponse<CreateChatResponse>> {

    override fun onFailure(
        call: Call<NVResponse<CreateChatResponse>>,
        t: Throwable
    ) {
        // Nothing else happens on failure, so the message passed in is not sent.
        AppLogger.logger.error("Fail to send message! $t")
    }

    override fun onResponse(
        call: Call<NVResponse<CreateChatResponse>>,
        response: Response<NVResponse<CreateChatResponse>>
    ) {
        // All three checks must pass. A different success code such as 201, or a missing body,
        // skips sending and saving without any log.
        if (response.isSuccessful() && response.code() == 200 && response.body() != null) {
            response.body()!!.data.chatId.also { chatId ->
                AppLogger.logger.info("successfully creating chat $chatId, now sending message...")
                // The send starts on the callback's thread before anything is saved, so it does
                // not wait for either insert and does not depend on whether they succeed.
                interactor.sendMessage(chatId, message)

                // Persist the participant on the disk executor, blocking that thread until the insert completes
                interactor.mAppExecutors.diskIO().execute {
                    // The new chatId is paired with fields from the driver's chat, and the role is
                    // fixed as "DRIVER".
                    ParticipantChat(
                        chatId,
                        chatToDriver.chatId,
                        chatToDriver.toId,
                        chatToDriver.toName,
                        "DRIVER"
                    ).also { participantChat ->
                        AppLogger.logger.info("saving chat participant $participantChat")
                        // runBlocking lets the suspend inserts run inside the executor's plain
                        // Runnable. The participant insert finishes before the chat insert starts,
                        // and join holds the task until that second insert is done.
                        runBlocking {
                            interactor.participantChatRepository.insert(participantChat)
                            // The driver's chat is kept too, as the next reply's onSend looks it up
                            // here to send through it instead of creating another chat.
                            interactor.getChatsUseCase.insert(
                                Chat(
                                    chatId,
                                    chatToDriver.fromId,
                                    chatToDriver.toId,
                                    chatToDriver.toName,
                                    "DRIVER",
                                    chatToDriver.fromName,
                                    chatToDriver.trackingId,
                                    getCurrentTimeMillis()
                                )
                            ).join()
                        }
                    }
                }
            }
        }
    }
}
