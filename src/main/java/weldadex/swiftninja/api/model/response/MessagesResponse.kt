/*
 * Gson model of a paged message result: an nv flag and a nullable Data holding the count, page
 * number and message list.
 */
package weldadex.swiftninja.api.model.response

import com.google.gson.annotations.SerializedName
import weldadex.swiftninja.mvvm.domain.model.InboxMessage

import java.io.Serializable

class MessagesResponse {
    @SerializedName("nv")
    var nv: Boolean = false
    @SerializedName("data")
    var data: Data? = null

    /**
     * count and page stay 0 and messages stays null when their keys are missing, so callers must
     * treat null separately from an empty list.
     */
    open inner class Data : Serializable {
        @SerializedName("count")
        var count: Int = 0
        @SerializedName("page")
        var page: Int = 0
        @SerializedName("messages")
        var messages: List<InboxMessage>? = null
    }
}
