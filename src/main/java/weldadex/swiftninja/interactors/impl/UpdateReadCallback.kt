package weldadex.swiftninja.interactors.impl

import logging.AppLogger
import weldadex.swiftninja.core.api.model.response.NVResponse
import weldadex.swiftninja.core.mvvm.domain.model.ChatMessage
import weldadex.swiftninja.core.mvvm.models.response.UpdateReadResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Marks messages as read locally only after the server accepts the update, using the readTime
 * given here.
 */
class UpdateReadCallback(
    private val interactor: ChatMessagePaginationInteractorImpl,
    private val chatMessages: List<ChatMessage>,
    private val readTime: Long
) : Callback<NVResponse<UpdateReadResponse>> {
    override fun onFailure(call: Call<NVResponse<UpdateReadResponse>>, t: Throwable) {
        // On failure the local rows keep their old readTime.
        AppLogger.error("Fail to update readTime to server")
    }

    override fun onResponse(
        call: Call<NVResponse<UpdateReadResponse>>,
        response: Response<NVResponse<UpdateReadResponse>>
    ) {
        if (response.isSuccessful() && response.code() == 200 && response.body() != null) {
            val data = response.body()!!.data
            // A 200 with null data leaves the database unchanged.
            if (data != null) {
                AppLogger.info("successfully update readTime to server")
                interactor.updateReadTimeInDb(chatMessages, readTime)
            }
        }
    }

}
