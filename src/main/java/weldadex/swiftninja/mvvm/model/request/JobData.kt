/*
 * Job payload whose snake_case property names serve directly as JSON keys under Gson's default
 * naming, since none carries @SerializedName.
 */
package weldadex.swiftninja.mvvm.model.request

data class JobData(
    val id: Long,
    val type: String,
    val mode: String,
    val failure_reason_id: Int?,
    val comments: String?,
    val action: String,
    val status: String?,
    val total_collected_amount: Double?,
    val discount_amount: Double?,
    val pickup_fee: Double?,
    val physical_items: List<PhysicalItem>,
    val reschedule: RescheduleData?,
    val shipper_id: Int?,
    val global_shipper_id: Int?,
    val metadata: Metadata?
)
