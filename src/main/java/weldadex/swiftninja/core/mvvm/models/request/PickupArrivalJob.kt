/*
 * Gson request body for a job; the job id and type are required, and the shipper id may be null.
 */
package weldadex.swiftninja.core.mvvm.models.request

import com.google.gson.annotations.SerializedName

data class PickupArrivalJob(
  @SerializedName("global_shipper_id")
  val globalShipperId: Long?,
  @SerializedName("job_id")
  val jobId: Long,
  @SerializedName("job_type")
  val jobType: String
)
