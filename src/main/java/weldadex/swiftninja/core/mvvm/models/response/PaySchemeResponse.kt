/*
 * Wraps the top-level "data" object, and implementing EarningResponse lets callers handle it as
 * that type.
 */
package weldadex.swiftninja.core.mvvm.models.response

import com.google.gson.annotations.SerializedName

data class PaySchemeResponse(
    @SerializedName("data")
    val data: PaySchemeData
) : EarningResponse
