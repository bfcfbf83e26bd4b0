/*
 * The "data" object of a pick access reply: a driver id plus the lsp user's id, key, mobile and
 * status, all nullable and mapped to snake_case keys.
 */
package weldadex.swiftninja.core.mvvm.models.response

import com.google.gson.annotations.SerializedName

data class PickAccessData(

    @field:SerializedName("driver_id")
    val driverId: Long?,

    @field:SerializedName("lsp_user_id")
    val lspUserId: String?,

    @field:SerializedName("lsp_user_key")
    val lspUserKey: String?,

    @field:SerializedName("lsp_user_mobile")
    val lspUserMobile: String?,

    @field:SerializedName("lsp_user_status")
    val lspUserStatus: String?
)
