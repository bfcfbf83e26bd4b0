/*
 * Holds one page of chats from the server: the list under "chats" plus the integer "count" and
 * "page" values read beside it.
 */
package weldadex.swiftninja.mvvm.model.response

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@Keep
@StabilityInferred(parameters = 0)
data class ListChatsResponse(
    @SerializedName("chats")
    val chats: List<Chat>,

    @SerializedName("count")
    val count: Int,

    @SerializedName("page")
    val page: Int
)
