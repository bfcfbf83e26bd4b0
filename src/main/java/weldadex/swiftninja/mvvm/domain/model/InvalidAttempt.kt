/*
 * Describes one invalid delivery attempt as a Room row and as a Gson-mapped object. Each field
 * uses the same snake_case name for its column and its JSON key. Times and tracking ids are held
 * as plain strings.
 */
package weldadex.swiftninja.mvvm.domain.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Entity(tableName = "InvalidAttempt")
data class InvalidAttempt(
  @PrimaryKey
  var id: Long,
  @ColumnInfo(name = "task_id")
  @SerializedName("task_id")
  val taskId: Long,
  @ColumnInfo(name = "attempted_at")
  @SerializedName("attempted_at")
  val attemptedAt: String,
  @ColumnInfo(name = "validated_at")
  @SerializedName("validated_at")
  val validatedAt: String,
  @ColumnInfo(name = "tracking_ids")
  @SerializedName("tracking_ids")
  @Expose
  val trackingIds: String,
  @ColumnInfo(name = "address")
  @SerializedName("address")
  val address: String,
  @ColumnInfo(name = "display_mode", defaultValue = "POD")
  @SerializedName("display_mode")
  val displayMode: String = "POD",
  @ColumnInfo(name = "job_id")
  @SerializedName("job_id")
  val jobId: Long?,
  @ColumnInfo(name = "photo_urls")
  @SerializedName("photo_urls")
  @Expose
  val photoUrls: List<String>?,
  @ColumnInfo(name = "failure_reason")
  @SerializedName("failure_reason")
  val failureReason: String?,
  @ColumnInfo(name = "invalid_reason")
  @SerializedName("invalid_reason")
  val invalidReason: String?,
  @ColumnInfo(name = "message")
  @SerializedName("message")
  val message: String?,
  @ColumnInfo(name = "requires_read")
  @SerializedName("requires_read")
  val requiresRead: Boolean,
  @ColumnInfo(name = "appeals")
  @SerializedName("appeals")
  @Expose
  var appeals: List<Appeal> = emptyList()
)
