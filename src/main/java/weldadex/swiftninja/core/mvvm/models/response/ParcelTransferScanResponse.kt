/*
 * Wraps the JSON array under "results" as a list of Result entries.
 */
package weldadex.swiftninja.core.mvvm.models.response

import com.google.gson.annotations.SerializedName

data class ParcelTransferScanResponse(
    @SerializedName("results")
    val results: List<Result>
)
