package co.weldadex.apiclients.driver.apis

import retrofit2.http.Body
import retrofit2.http.POST

import co.weldadex.apiclients.driver.models.DriverV2MessagesMessageCreateResponse
import co.weldadex.apiclients.driver.models.MessageCreateRequest

import retrofit2.Response

interface MessagesApi {
    /**
     * Creates a message.
     * @param messageCreateRequest The object to create a new Message
     * @return [e0_2]<[DriverV2MessagesMessageCreateResponse]>
     */
    @POST("2.0/drivers/messages")
    suspend fun createMessage(@Body messageCreateRequest: MessageCreateRequest): Response<DriverV2MessagesMessageCreateResponse>
}
