/*
 * Gson body describing one job; snake_case properties keep their names in JSON, and photosCount
 * becomes photos_count.
 */
package weldadex.swiftninja.core.mvvm.models.request

import com.google.gson.annotations.SerializedName

/**
 * photosCount defaults to an empty list for Kotlin callers.
 */
data class JobData(
    val id: Long,
    val type: String,
    val mode: String,
    val failure_reason_id: Int?,
    val comments: String?,
    val action: String,
    val status: String?,
    val discount_amount: Double?,
    val pickup_fee: Double?,
    val physical_items: List<PhysicalItem>,
    val global_shipper_id: Int?,
    @SerializedName("photos_count")
    val photosCount: List<PhotosCount> = emptyList(),
)
