/*
 * Holds an optional read time; it has no SerializedName, so Gson uses the property name readTime
 * as the key.
 */
package weldadex.swiftninja.api.model.request

class MessageReceiptRequest internal constructor() {

  var readTime: Long? = null
}
