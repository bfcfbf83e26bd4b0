/*
 * Wraps the list of Result entries under the JSON key results.
 */
package weldadex.swiftninja.mvvm.model.response

import com.google.gson.annotations.SerializedName

data class ParcelTransferScanResponse(
    @SerializedName("results")
    val results: List<Result>
)
