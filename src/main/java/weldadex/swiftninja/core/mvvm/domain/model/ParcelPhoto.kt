/*
 * Holds one photo record linked to route, waypoint, job and parcel ids, persisted by Room and
 * ObjectBox, keyed for Gson in snake_case and sent between Android components as a Parcelable,
 * where CREATOR reads back the eight values in the order writeToParcel writes them.
 */
package weldadex.swiftninja.core.mvvm.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "ParcelPhoto")
@io.objectbox.annotation.Entity
data class ParcelPhoto(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0L,
    var path: String = "",
    @SerializedName("taken_at")
    @ColumnInfo(name = "taken_at")
    var takenAt: Long = 0L,
    @SerializedName("route_id")
    @ColumnInfo(name = "route_id")
    var routeId: Long = 0L,
    @SerializedName("waypoint_id")
    @ColumnInfo(name = "waypoint_id")
    var waypointId: Long = 0L,
    @SerializedName("job_id")
    @ColumnInfo(name = "job_id")
    var jobId: Long = 0L,
    @SerializedName("parcel_id")
    @ColumnInfo(name = "parcel_id")
    var parcelId: Long = 0L,
    @SerializedName("commit_date")
    @ColumnInfo(name = "commit_date")
    var commitDate: Long = 0L,
) : Parcelable {
    /**
     * Parcel stores no field names, so this order must match createFromParcel value for value; a
     * change here without the same change there shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(path)
        parcel.writeLong(takenAt)
        parcel.writeLong(routeId)
        parcel.writeLong(waypointId)
        parcel.writeLong(jobId)
        parcel.writeLong(parcelId)
        parcel.writeLong(commitDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ParcelPhoto> {
            // The !! holds because path is a non-null String, so writeToParcel never writes a null
            // string.
            override fun createFromParcel(parcel: Parcel): ParcelPhoto {
                return ParcelPhoto(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<ParcelPhoto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
