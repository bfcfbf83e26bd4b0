/*
 * Wraps a penalty list under "data"; errorMessage and description map to keys named like their
 * properties.
 */
package weldadex.swiftninja.core.mvvm.models.response

import com.google.gson.annotations.SerializedName

data class MyPenaltiesResponse(
    @SerializedName("data") val penalties: List<MyPenalty>?,
    val errorMessage: String? = null,
    val description: String? = null
)
