/*
 * Gson-mapped penalties payload: a nullable suspension-upto string and a list of Penalty entries.
 */
package weldadex.swiftninja.core.mvvm.models.response

import com.google.gson.annotations.SerializedName

data class Penalties(
    @SerializedName("suspension_upto")
    val suspensionUpTo: String?,
    @SerializedName("penalties")
    val list: List<Penalty>
)
