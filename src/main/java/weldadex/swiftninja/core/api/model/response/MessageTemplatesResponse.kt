/*
 * Models a message template reply as a list of MessageTemplate objects plus an optional context
 * object whose CS_NUMBER string is read into csNumber.
 */
package weldadex.swiftninja.core.api.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import weldadex.swiftninja.core.mvvm.domain.model.MessageTemplate

class MessageTemplatesResponse {
    @SerializedName("context")
    var context: Context? = null

    @SerializedName("message_templates")
    var messageTemplates: List<MessageTemplate> = arrayListOf()

    inner class Context : Serializable{
        @SerializedName("CS_NUMBER")
        var csNumber: String? = null
    }
}
