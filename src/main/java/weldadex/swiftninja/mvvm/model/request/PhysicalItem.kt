/*
 * Plain data holder for one parcel in which every field is nullable, so a partly filled record can
 * be built; no annotations rename its properties for serialization.
 */
package weldadex.swiftninja.mvvm.model.request

data class PhysicalItem(
    val id: Long?,
    val tracking_id: String?,
    val stamp_id: String?,
    val dp_job_id: Long?,
    val failure_reason_id: Int?,
    val cash_delivery: Double?,
    val shipper_id: Int?,
    val global_shipper_id: Int?,
    val parcel_size: String?,
    val allow_reschedule: Boolean?,
    val action: String?,
    val status: String?,
    val parcel_weight: Double?,
    val total: Double?,
    val cash_pickup: Double?,
    val verification_method: String?,
    val rts: Boolean?
)
