/*
 * Holds one invalid-attempt record for a task, persisted as a Room table and also marked as an
 * ObjectBox entity, with Gson names that match the column names. Every property has a default, so
 * Kotlin also generates a no-argument constructor.
 */
package weldadex.swiftninja.core.mvvm.domain.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Entity(tableName = "InvalidAttempt")
@io.objectbox.annotation.Entity
data class InvalidAttempt constructor(
    @PrimaryKey
    var id: Long = 0L,
    @SerializedName("task_id")
    @ColumnInfo(name = "task_id")
    var taskId: Long = -1L,
    @SerializedName("attempted_at")
    @ColumnInfo(name = "attempted_at")
    var attemptedAt: String = "",
    @SerializedName("validated_at")
    @ColumnInfo(name = "validated_at")
    var validatedAt: String = "",
    @Expose
    @SerializedName("tracking_ids")
    @ColumnInfo(name = "tracking_ids")
    var trackingIds: String = "",
    @SerializedName("address")
    @ColumnInfo(name = "address")
    var address: String = "",
    @SerializedName("display_mode")
    @ColumnInfo(name = "display_mode", defaultValue = "POD")
    var displayMode: String = "POD",
    @SerializedName("job_id")
    @ColumnInfo(name = "job_id")
    var jobId: Long? = null,
    @Expose
    @SerializedName("photo_urls")
    @ColumnInfo(name = "photo_urls")
    var photoUrls: List<String>? = emptyList(),
    @SerializedName("failure_reason")
    @ColumnInfo(name = "failure_reason")
    var failureReason: String? = "",
    @SerializedName("invalid_reason")
    @ColumnInfo(name = "invalid_reason")
    var invalidReason: String? = "",
    @SerializedName("message")
    @ColumnInfo(name = "message")
    var message: String? = "",
    @SerializedName("requires_read")
    @ColumnInfo(name = "requires_read")
    var requiresRead: Boolean = false,
    @Expose
    @SerializedName("appeals")
    @ColumnInfo(name = "appeals")
    var appeals: List<Appeal> = emptyList(),
)
