/*
 * One page of chats as the server sends it, with its count and page values beside it.
 */
package weldadex.swiftninja.core.mvvm.models.response

import com.google.gson.annotations.SerializedName
import weldadex.swiftninja.mvvm.model.response.Chat

data class ListChatsResponse(
    @SerializedName("chats")
    val chats: List<Chat>,
    @SerializedName("count")
    val count: Int,
    @SerializedName("page")
    val page: Int,
)
