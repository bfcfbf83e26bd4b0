/*
 * Room link table pairing tracking ids with parcel groups.
 */
package weldadex.swiftninja.mvvm.domain.model

import androidx.room.ColumnInfo
import androidx.room.Entity

import com.google.gson.annotations.SerializedName

/**
 * The composite key makes each pair unique but lets one tracking id appear in several groups.
 */
@Entity(tableName = "ParcelGroupTrackingId", primaryKeys = ["tracking_id", "parcel_group_id"])
data class ParcelGroupTrackingId(
    @SerializedName("tracking_id") @ColumnInfo(name = "tracking_id") var trackingId: String,

    @SerializedName("parcel_group_id") @ColumnInfo(name = "parcel_group_id") var parcelGroupId: String
) {
}
