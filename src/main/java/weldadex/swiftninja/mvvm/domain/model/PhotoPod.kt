/*
 * Room entity and Gson model for one photo, holding its file path, timestamps and the waypoint,
 * route, order and job ids it belongs to. Each field uses the same snake_case name as its JSON key
 * and its column, so a serialized record and a stored row match field for field.
 */
package weldadex.swiftninja.mvvm.domain.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

/**
 * photoPodId defaults to 0 so Room assigns a new key on insert, and the link ids and retryCount
 * also start at 0.
 */
@Entity(tableName = "PhotoPod")
data class PhotoPod(

    @PrimaryKey(autoGenerate = true)
    var photoPodId: Long = 0,

    @SerializedName("nonce_id")
    @ColumnInfo(name = "nonce_id")
    var nonceId: String ,

    @SerializedName("commit_date")
    @ColumnInfo(name = "commit_date")
    var commitDate: Long,

    @SerializedName("taken_at")
    @ColumnInfo(name = "taken_at")
    var takenAt: Long,

    @SerializedName("path")
    @ColumnInfo(name = "path")
    var path: String,

    @SerializedName("waypoint_id")
    @ColumnInfo(name = "waypoint_id")
    var waypointId: Long = 0,

    @SerializedName("route_id")
    @ColumnInfo(name = "route_id")
    var routeId: Long = 0,

    @SerializedName("order_id")
    @ColumnInfo(name = "order_id")
    var orderId: Long = 0,

    @SerializedName("job_id")
    @ColumnInfo(name = "job_id")
    var jobId: Long = 0,

    @SerializedName("retry_count")
    @ColumnInfo(name = "retry_count")
    var retryCount: Int = 0

)
