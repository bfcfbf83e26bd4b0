/*
 * Describes one record that is both stored in a local database table and converted to and from
 * JSON. A single data class carries both the ObjectBox and the Room entity annotations. Each field
 * pairs its column name with an identical JSON key, so a stored row and its serialized form share
 * one snake_case naming. Every constructor parameter without a default must be passed, even the
 * nullable ones; of these, routeId, jobsFilePath and waypointId are also non-null. Submission and
 * retry counters, a retry flag and sync timestamps sit in the same row as the pickup and delivery
 * data.
 */
package weldadex.swiftninja.core.mvvm.domain.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * The id defaults to 0, so with autoGenerate Room assigns a fresh key on insert, while any nonzero
 * id is kept as given. The column defaults on submission_count, retry_count, retry_able and
 * nonce_id apply only to SQL inserts that leave those columns out, such as rows filled during a
 * migration. Objects built in Kotlin take the constructor defaults instead. The retry_able default
 * of 1 is how SQLite stores true, which matches retryAble = true. Because waypointId, jobsFilePath
 * and implantManifestId are val, changing them takes copy().
 */
@io.objectbox.annotation.Entity
@Entity(tableName = "PopV2")
data class PopV2(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,

    @ColumnInfo(name = "commit_date")
    @SerializedName("commit_date")
    var commitDate: Long?,

    @ColumnInfo(name = "contact")
    @SerializedName("contact")
    var contact: String?,

    @ColumnInfo(name = "delivered_quantity")
    @SerializedName("delivered_quantity")
    var deliveredQuantity: Int?,

    @ColumnInfo(name = "failure_reason_id")
    @SerializedName("failure_reason_id")
    var failureReasonId: Int?,

    @ColumnInfo(name = "first_pickup_timestamp")
    @SerializedName("first_pickup_timestamp")
    var firstPickupTimestamp: Long?,

    @ColumnInfo(name = "imei")
    @SerializedName("imei")
    var imei: String?,

    @ColumnInfo(name = "latitude")
    @SerializedName("latitude")
    var latitude: Double?,

    @ColumnInfo(name = "longitude")
    @SerializedName("longitude")
    var longitude: Double?,

    @ColumnInfo(name = "name")
    @SerializedName("name")
    var name: String?,

    @ColumnInfo(name = "num_photos")
    @SerializedName("num_photos")
    var numPhotos: Int?,

    @ColumnInfo(name = "pickup_arrival_latitude")
    @SerializedName("pickup_arrival_latitude")
    var pickupArrivalLatitude: Double?,

    @ColumnInfo(name = "pickup_arrival_longitude")
    @SerializedName("pickup_arrival_longitude")
    var pickupArrivalLongitude: Double?,

    @ColumnInfo(name = "pickup_arrival_timestamp")
    @SerializedName("pickup_arrival_timestamp")
    var pickupArrivalTimestamp: Long?,

    @ColumnInfo(name = "pickup_quantity")
    @SerializedName("pickup_quantity")
    var pickupQuantity: Int?,

    @ColumnInfo(name = "route_date")
    @SerializedName("route_date")
    var routeDate: Long?,

    @ColumnInfo(name = "signature_image")
    @SerializedName("signature_image")
    var signatureImage: String?,

    @ColumnInfo(name = "dp_id")
    @SerializedName("dp_id")
    var dpId: Int?,

    @ColumnInfo(name = "cancelled_tracking_ids")
    @SerializedName("cancelled_tracking_ids")
    var cancelledTrackingIds: List<String>?,

    @ColumnInfo(name = "submission_count", defaultValue = "0")
    @SerializedName("submission_count")
    var submissionCount: Int = 0,

    @ColumnInfo(name = "route_id")
    @SerializedName("route_id")
    var routeId: Long,

    @ColumnInfo(name = "jobs_file_path")
    @SerializedName("jobs_file_path")
    val jobsFilePath: String,

    @ColumnInfo(name = "waypoint_id")
    @SerializedName("waypoint_id")
    val waypointId: Long,

    @ColumnInfo(name = "retry_count", defaultValue = "0")
    @SerializedName("retry_count")
    var retryCount: Int = 0,

    @ColumnInfo(name = "syncing_state")
    @SerializedName("syncing_state")
    var syncingState: String?,

    @ColumnInfo(name = "retry_able", defaultValue = "1")
    @SerializedName("retry_able")
    var retryAble: Boolean = true,

    @ColumnInfo(name = "nonce_id", defaultValue = "''")
    @SerializedName("nonce_id")
    var nonceId: String = "",

    @ColumnInfo(name = "photo_urls")
    @SerializedName("photo_urls")
    var photoUrls: MutableList<String>? = null,

    @ColumnInfo(name = "images")
    @SerializedName("images")
    var images: MutableList<Image>? = null,

    @ColumnInfo(name = "last_sync_at")
    @SerializedName("last_sync_at")
    var lastSyncAt: Long? = null,

    @ColumnInfo(name = "last_data_upload_effort_at")
    @SerializedName("last_data_upload_effort_at")
    var lastDataUploadEffortAt: Long? = null,

    @ColumnInfo(name = "implant_manifest_id")
    @SerializedName("implant_manifest_id")
    val implantManifestId: Long? = null,
)
