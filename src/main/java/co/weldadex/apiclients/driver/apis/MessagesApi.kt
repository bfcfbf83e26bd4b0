package co.weldadex.apiclients.driver.apis

import bi.a_2
import bi.o_2

import co.weldadex.apiclients.driver.models.DriverV2MessagesMessageCreateResponse
import co.weldadex.apiclients.driver.models.MessageCreateRequest

import yh.e0_2

interface MessagesApi {
    /**
     * Creates a message.
     * @param messageCreateRequest The object to create a new Message
     * @return [e0_2]<[DriverV2MessagesMessageCreateResponse]>
     */
    @o_2("2.0/drivers/messages")
    suspend fun createMessage(@a_2 messageCreateRequest: MessageCreateRequest): e0_2<DriverV2MessagesMessageCreateResponse>
}
