/*
 * Holds an optional read time, serialized by Gson under its field name.
 */
package weldadex.swiftninja.core.api.model.request

class MessageReceiptRequest {
    var readTime: Long? = null
}
