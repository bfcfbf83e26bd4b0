/*
 * Request body carrying a list of chat ids under the JSON key chat_ids.
 */
package weldadex.swiftninja.mvvm.model.request

import com.google.gson.annotations.SerializedName

data class ListChatMessagesRequest(
    @SerializedName("chat_ids")
    val chatIds: List<Long>
)
