/*
 * Describes a parcel group parsed from JSON and kept in Room, keyed by the string id, and in
 * ObjectBox; Room does not store objectBoxId, and the nullable fields stay null when their keys
 * are absent.
 */
package weldadex.swiftninja.core.mvvm.domain.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import io.objectbox.annotation.Entity as BoxEntity

@Entity(
    tableName = "ParcelGroup"
)
@BoxEntity
data class ParcelGroup(
    @Ignore
    var objectBoxId: Long = 0,

    @PrimaryKey
    var id: String = "",

    @SerializedName("job_id")
    @ColumnInfo(name = "job_id")
    var jobId: Long = 0,

    @SerializedName("cod")
    @ColumnInfo(name = "cod")
    var cod: Double? = null,

    @SerializedName("size")
    @ColumnInfo(name = "size")
    var size: String? = null,

    @SerializedName("weight")
    @ColumnInfo(name = "weight")
    var weight: Double? = null,

    @SerializedName("dp_job_id")
    @ColumnInfo(name = "dp_job_id")
    var dpJobId: Long? = null,

    @SerializedName("extra_details")
    @ColumnInfo(name = "extra_details")
    var extraDetails: List<ExtraDetail> = emptyList(),
) {
    /**
     * Declared in the class body, so equals, hashCode, copy and toString ignore it; Room does not
     * store it, while Gson still fills it from tracking_ids.
     */
    @SerializedName("tracking_ids")
    @Ignore
    var trackingIds: MutableList<String> = mutableListOf()
}
