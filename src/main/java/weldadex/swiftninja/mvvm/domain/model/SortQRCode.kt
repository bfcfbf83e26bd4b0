/*
 * Holds a hub's id, name, coordinates, staff member and generation time, filled by Gson from JSON
 * keys prefixed hub_ plus generated_at.
 */
package weldadex.swiftninja.mvvm.domain.model

import com.google.gson.annotations.SerializedName

/**
 * generatedAt stays a raw string, with no date parsing done here.
 */
data class SortQRCode(
    @field:SerializedName("hub_id")
    var id: Long,
    @field:SerializedName("hub_name")
    var name: String,
    @field:SerializedName("hub_latitude")
    var latitude: Double,
    @field:SerializedName("hub_longitude")
    var longitude: Double,
    @field:SerializedName("hub_staff_id")
    var staffId: Long,
    @field:SerializedName("hub_staff_username")
    var staffUsername: String,
    @field:SerializedName("generated_at")
    var generatedAt: String
)
