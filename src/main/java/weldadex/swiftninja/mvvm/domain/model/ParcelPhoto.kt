/*
 * Room entity for a parcel photo that is also Parcelable, so it can be passed between Android
 * components. writeToParcel and Creator.createFromParcel must handle the fields in the same order.
 * Gson maps path and isPod by their field names.
 */
package weldadex.swiftninja.mvvm.domain.model

import android.os.Parcel
import android.os.Parcelable

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

@Entity(tableName = "ParcelPhoto")
data class ParcelPhoto(
    @PrimaryKey(autoGenerate = true) var id: Long = 0,
    var path:String,
    @SerializedName("taken_at") @ColumnInfo(name = "taken_at") var takenAt: Long,
    @SerializedName("route_id") @ColumnInfo(name = "route_id") var routeId: Long = 0,
    @SerializedName("waypoint_id") @ColumnInfo(name = "waypoint_id") var waypointId: Long = 0,
    @SerializedName("job_id") @ColumnInfo(name = "job_id") var jobId: Long = 0,
    @SerializedName("parcel_id") @ColumnInfo(name = "parcel_id") var parcelId: Long,
    @ColumnInfo(name = "is_pod") var isPod: Boolean = false,
    @SerializedName("commit_date") @ColumnInfo(name = "commit_date") var commitDate: Long = 0
) : Parcelable {
    /**
     * Gives an empty path and zeroes every id and timestamp.
     */
    constructor() : this(path = "", takenAt = 0, parcelId = 0)

    override fun describeContents(): Int {

        return 0
    }

    /**
     * Fields are written in constructor order, with isPod as 1 or 0; changing this order without
     * changing createFromParcel scrambles the values read back.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeLong(id)
        writeString(path)
        writeLong(takenAt)
        writeLong(routeId)
        writeLong(waypointId)
        writeLong(jobId)
        writeLong(parcelId)
        writeInt(if (isPod) 1 else 0)
        writeLong(commitDate)
    }

    class Creator : Parcelable.Creator<ParcelPhoto> {
        override fun createFromParcel(parcel: Parcel): ParcelPhoto {
            // Reads positionally in the same order as writeToParcel. path is always written
            // non-null, so the !! holds for parcels written by this class.
            return ParcelPhoto(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<ParcelPhoto?> {

            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelPhoto> = Creator()
    }
}
