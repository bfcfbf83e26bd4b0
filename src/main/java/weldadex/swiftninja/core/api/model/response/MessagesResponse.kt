/*
 * Gson model for a paged inbox reply: the top-level "nv" flag plus a nullable data block that
 * holds the message count, the page number and the list of InboxMessage items.
 */
package weldadex.swiftninja.core.api.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import weldadex.swiftninja.core.mvvm.domain.model.InboxMessage

class MessagesResponse {

    @SerializedName("nv")
    var nv = false

    @SerializedName("data")
    var data: Data? = null

    inner class Data : Serializable {

        @SerializedName("count")
        var count = 0

        @SerializedName("page")
        var page = 0

        @SerializedName("messages")
        var messages: List<InboxMessage>? = null
    }
}
