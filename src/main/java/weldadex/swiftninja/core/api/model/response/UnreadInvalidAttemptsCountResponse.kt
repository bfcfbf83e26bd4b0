/*
 * Holds the single count of unread invalid attempts that the server returns, as a Long.
 */
package weldadex.swiftninja.core.api.model.response

import com.google.gson.annotations.SerializedName

data class UnreadInvalidAttemptsCountResponse(@SerializedName("count") var count: Long)
