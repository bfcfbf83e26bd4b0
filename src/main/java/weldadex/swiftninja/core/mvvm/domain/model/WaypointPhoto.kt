/*
 * Describes a waypoint photo record that is stored in Room's WaypointPhoto table and in ObjectBox,
 * mapped to snake_case JSON by Gson, and passed between Android components as a Parcelable.
 * writeToParcel and the CREATOR must agree on field order and on how nulls are encoded, because a
 * Parcel is read back by position only.
 */
package weldadex.swiftninja.core.mvvm.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * id defaults to 0, which Room's autoGenerate treats as unset, so an insert assigns a new key;
 * each column name matches its Gson key.
 */
@Entity(tableName = "WaypointPhoto")
@io.objectbox.annotation.Entity
data class WaypointPhoto(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    var path: String = "",
    @ColumnInfo(name = "taken_at")
    @SerializedName("taken_at") var takenAt: Long = 0,
    @ColumnInfo(name = "photo_type")
    @SerializedName("photo_type") var photoType: String = "",
    @ColumnInfo(name = "route_id")
    @SerializedName("route_id") var routeId: Long = 0,
    @ColumnInfo(name = "waypoint_id")
    @SerializedName("waypoint_id") var waypointId: Long = 0,
    @ColumnInfo(name = "commit_date")
    @SerializedName("commit_date") var commitDate: Long = 0,
    @ColumnInfo(name = "failure_reason_id")
    @SerializedName("failure_reason_id") var failureReasonId: Long? = null,
    @ColumnInfo(name = "failure_reason_requirement_name")
    @SerializedName("failure_reason_requirement_name") var failureReasonRequirementName: String? = null,
    @ColumnInfo(name = "tracking_id")
    @SerializedName("tracking_id") var trackingId: String? = null,
    @ColumnInfo(name = "mps_id")
    @SerializedName("mps_id") var mpsId: Long? = null,
    @ColumnInfo(name="source")
    @SerializedName("source") var source: String? = null
) : Parcelable {

    /**
     * Fields are written in constructor order, which is the order createFromParcel reads them.
     * Adding or moving a field on only one side shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(path)
        parcel.writeLong(takenAt)
        parcel.writeString(photoType)
        parcel.writeLong(routeId)
        parcel.writeLong(waypointId)
        parcel.writeLong(commitDate)
        // A nullable Long is preceded by a presence flag: 0 means null with no value after it, and
        // 1 means a long follows. For example, failureReasonId = 7 writes 1 then 7, while null
        // writes only 0.
        if (failureReasonId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(failureReasonId!!)
        }
        // Nullable strings need no flag, because writeString and readString carry null themselves.
        parcel.writeString(failureReasonRequirementName)
        parcel.writeString(trackingId)
        if (mpsId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(mpsId!!)
        }
        parcel.writeString(source)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Android framework looks up this companion by the name CREATOR to rebuild instances and
     * arrays.
     */
    companion object CREATOR : Parcelable.Creator<WaypointPhoto> {
        override fun createFromParcel(parcel: Parcel): WaypointPhoto {
            // These positional arguments mirror the write order. path and photoType are asserted
            // non-null, which holds because they were written from non-null properties.
            return WaypointPhoto(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                if (parcel.readInt() == 0) { null } else { parcel.readLong() },
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) { null } else { parcel.readLong() },
                parcel.readString()
            )
        }

        /**
         * The array is sized for size entries, each starting as null.
         */
        override fun newArray(size: Int): Array<WaypointPhoto?> {
            return arrayOfNulls(size)
        }
    }
}
