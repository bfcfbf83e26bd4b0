/*
 * Holds one job's identifiers for a pickup arrival; Gson writes each property under its snake_case
 * key, and globalShipperId may be null.
 */
package weldadex.swiftninja.mvvm.model.request

import com.google.gson.annotations.SerializedName

data class PickupArrivalJob(
    @SerializedName("shipper_id")
    val shipperId: Long,

    @SerializedName("global_shipper_id")
    val globalShipperId: Long?,

    @SerializedName("job_id")
    val jobId: Long,

    @SerializedName("job_type")
    val jobType: String
)
