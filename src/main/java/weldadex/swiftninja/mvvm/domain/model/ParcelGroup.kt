/*
 * Room entity and Gson model for a group of parcels within a job, keyed by a string id rather than
 * a generated one. Its tracking ids arrive in JSON but are stored as rows in
 * ParcelGroupTrackingId.
 */
package weldadex.swiftninja.mvvm.domain.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

@Entity(tableName = "ParcelGroup")
data class ParcelGroup(
    @PrimaryKey
    var id: String,
    @SerializedName("job_id") @ColumnInfo(name = "job_id") var jobId: Long,
    @SerializedName("cod") @ColumnInfo(name = "cod") var cod: Double?,
    @SerializedName("size") @ColumnInfo(name = "size") var size: String?,
    @SerializedName("weight") @ColumnInfo(name = "weight") var weight: Double?,
    @SerializedName("dp_job_id") @ColumnInfo(name = "dp_job_id") var dpJobId: Long?,
    @SerializedName("extra_details") @ColumnInfo(name = "extra_details") val extraDetails: List<ExtraDetail> = listOf()
) {
    @SerializedName("tracking_ids")
    @Ignore
    var trackingIds: MutableList<String> = mutableListOf()
}
