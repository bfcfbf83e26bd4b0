/*
 * Describes one photo linked to a waypoint, route, order and job, stored as a Room row in the
 * PhotoPod table, marked as an ObjectBox entity, and serialized by Gson under snake_case names.
 * Besides the photo path and capture time it keeps upload bookkeeping: retry count, last upload
 * attempt time and failure reason id. The compressing flag lives only in memory and is cleared by
 * uploadSyncError, while setLatLong fills the coordinates from an Android Location.
 */
package weldadex.swiftninja.core.mvvm.domain.model

import android.location.Location
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Room fills in photoPodId on insert while it is still 0. The imageType column default matches the
 * Kotlin default, so rows written without that column read back as WAYPOINT_PHOTO.
 */
@Entity(tableName = "PhotoPod")
@io.objectbox.annotation.Entity
data class PhotoPod(
    @PrimaryKey(autoGenerate = true)
    var photoPodId: Long = 0,
    @SerializedName("nonce_id") @ColumnInfo(name = "nonce_id") var nonceId: String = "",
    @SerializedName("commit_date") @ColumnInfo(name = "commit_date") var commitDate: Long = 0,
    @SerializedName("taken_at") @ColumnInfo(name = "taken_at") var takenAt: Long = 0,
    @SerializedName("path") @ColumnInfo(name = "path") var path: String = "",
    @SerializedName("waypoint_id") @ColumnInfo(name = "waypoint_id") var waypointId: Long = 0,
    @SerializedName("route_id") @ColumnInfo(name = "route_id") var routeId: Long = 0,
    @SerializedName("order_id") @ColumnInfo(name = "order_id") var orderId: Long = 0,
    @SerializedName("job_id") @ColumnInfo(name = "job_id") var jobId: Long = 0,
    @SerializedName("mps_id") @ColumnInfo(name = "mps_id") var mpsId: Long? = null,
    @SerializedName("retry_count") @ColumnInfo(name = "retry_count") var retryCount: Int = 0,
    @SerializedName("latitude") @ColumnInfo(name = "latitude") var latitude: Double? = null,
    @SerializedName("longitude") @ColumnInfo(name = "longitude") var longitude: Double? = null,
    @SerializedName("last_data_upload_effort_at") @ColumnInfo(name = "last_data_upload_effort_at") var lastDataUploadEffortAt: Long? = null,
    @SerializedName("image_type") @ColumnInfo(
        defaultValue = "WAYPOINT_PHOTO",
        name = "image_type"
    ) var imageType: String = "WAYPOINT_PHOTO",
    @SerializedName("source") @ColumnInfo(name = "source") var source: String? = null,
    @SerializedName("failure_reason_id") @ColumnInfo(name = "failure_reason_id") var failureReasonId: Long? = null,
    @SerializedName("is_separated_photos_flow") @ColumnInfo(name="is_separated_photos_flow") var isSeparatedPhotosFlow: Boolean? = null,
) {
    /** Set while the data upload reads and compresses this photo; not stored. */
    @Ignore @io.objectbox.annotation.Transient var isCompressing: Boolean = false

    /** The photo left the upload with an error: it is no longer being compressed. */
    fun uploadSyncError(): PhotoPod = apply { isCompressing = false }

    fun setLatLong(location: Location?) {
        // A null location keeps any earlier coordinates instead of clearing them to null.
        if (location == null) {
            return
        }
        // Both values come from the same fix, so latitude and longitude always describe one point.
        latitude = location.latitude
        longitude = location.longitude
    }
}
