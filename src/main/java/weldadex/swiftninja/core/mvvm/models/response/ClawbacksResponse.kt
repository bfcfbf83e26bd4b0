/*
 * Wraps the list of Clawback items sent under the JSON key clawbacks.
 */
package weldadex.swiftninja.core.mvvm.models.response

import com.google.gson.annotations.SerializedName
import weldadex.swiftninja.core.mvvm.domain.model.Clawback

data class ClawbacksResponse(
    @SerializedName("clawbacks")
    val clawbacks: List<Clawback>,
)
