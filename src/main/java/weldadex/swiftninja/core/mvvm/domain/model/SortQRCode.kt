/*
 * Carries a hub's id, name and coordinates, its staff member, and the generation time as raw text,
 * all read by Gson from snake_case keys.
 */
package weldadex.swiftninja.core.mvvm.domain.model

import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default, so code that builds one must pass every value.
 */
data class SortQRCode(
        @SerializedName("hub_id")
        var id :Long,
        @SerializedName("hub_name")
        var name: String,
        @SerializedName("hub_latitude")
        var latitude : Double,
        @SerializedName("hub_longitude")
        var longitude: Double,
        @SerializedName("hub_staff_id")
        var staffId : Long,
        @SerializedName("hub_staff_username")
        var staffUsername : String,
        @SerializedName("generated_at")
        var generatedAt : String
)
