/*
 * Gson target holding message templates, which default to an empty list, and an optional context
 * object whose CS_NUMBER key maps to csNumber.
 */
package weldadex.swiftninja.api.model.response

import com.google.gson.annotations.SerializedName
import weldadex.swiftninja.mvvm.domain.model.MessageTemplate

import java.io.Serializable

class MessageTemplatesResponse internal constructor() {

    @SerializedName("message_templates")
    var messageTemplates: List<MessageTemplate> = ArrayList()
    @SerializedName("context")
    var context: Context? = null

    /**
     * Context stays null when the server omits it, and csNumber is null when CS_NUMBER is missing.
     */
    inner class Context : Serializable {
        @SerializedName("CS_NUMBER")
        var csNumber: String? = null
    }
}
