/*
 * Carries a hub handover report for Gson to serialize: arrival and hub coordinates, handover and
 * arrival times as strings, hub and staff identity, parcel counts before and after, verification
 * type and photo count.
 */
package weldadex.swiftninja.core.mvvm.models.request

import com.google.gson.annotations.SerializedName

/**
 * Every field except routesIds is nullable, so a partial report can still be built; routesIds is
 * written under the route_external_ids key, which differs from its property name.
 */
data class PohRequest(
    @SerializedName("arrival_lat") val arrivalLat: Double?,
    @SerializedName("arrival_lng") val arrivalLng: Double?,
    @SerializedName("hub_lat") val hubLat: Double?,
    @SerializedName("hub_lng") val hubLng: Double?,
    @SerializedName("handover_time") val handoverTime: String?,
    @SerializedName("hub_id") val hubId: Long?,
    @SerializedName("hub_staff_id") val hubStaffId: Long?,
    @SerializedName("hub_staff_username") val hubStaffUsername: String?,
    @SerializedName("original_parcel_count") val originalParcelCount: Int?,
    @SerializedName("final_parcel_count") val finalParcelCount: Int?,
    @SerializedName("verification_type") val verificationType: String?,
    @SerializedName("arrival_time") val arrivalTime: String?,
    @SerializedName("num_photos") val numPhotos: Int?,
    @SerializedName("route_external_ids") val routesIds: List<Long>
)
