/*
 * Holds the driver and user fields nested under the data key of a pick access response; each field
 * is nullable and mapped to its snake_case JSON key.
 */
package weldadex.swiftninja.mvvm.model.response

import com.google.gson.annotations.SerializedName

data class PickAccessData(
    @SerializedName("driver_id")
    val driverId: Long?,
    @SerializedName("lsp_user_id")
    val lspUserId: String?,
    @SerializedName("lsp_user_key")
    val lspUserKey: String?,
    @SerializedName("lsp_user_mobile")
    val lspUserMobile: String?,
    @SerializedName("lsp_user_status")
    val lspUserStatus: String?

)
