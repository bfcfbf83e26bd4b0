/*
 * Links one tracking id to one parcel group id in Room and in ObjectBox; in Room the pair is the
 * composite key, so each pair occurs only once.
 */
package weldadex.swiftninja.core.mvvm.domain.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import com.google.gson.annotations.SerializedName
import io.objectbox.annotation.Entity as BoxEntity

@Entity(
    tableName = "ParcelGroupTrackingId", primaryKeys = [
        "tracking_id",
        "parcel_group_id"
    ]
)
@BoxEntity
data class ParcelGroupTrackingId(
    @Ignore
    var objectBoxId: Long = 0,

    @SerializedName("tracking_id")
    @ColumnInfo(name = "tracking_id")
    var trackingId: String,

    @SerializedName("parcel_group_id")
    @ColumnInfo(name = "parcel_group_id")
    var parcelGroupId: String,
) {
    /**
     * Gives an empty instance with blank ids, since the primary constructor has no defaults for
     * them.
     */
    constructor() : this(0, "", "")
}
