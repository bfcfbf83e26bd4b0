/*
 * Records one parcel scanned into a van, with its waypoint, route, tracking id and scan time kept
 * as text, stored through Room and ObjectBox, named in snake_case for Gson and moved between
 * components as a Parcelable.
 */
package weldadex.swiftninja.core.mvvm.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "ParcelVanInbound")
@io.objectbox.annotation.Entity
data class ParcelVanInbound(
    @PrimaryKey(autoGenerate = true)
    @SerializedName("parcel_id")
    @ColumnInfo(name = "parcel_id")
    var parcelId: Long = 0L,
    @SerializedName("waypoint_id")
    @ColumnInfo(name = "waypoint_id")
    var waypointId: Long = 0L,
    @SerializedName("route_id")
    @ColumnInfo(name = "route_id")
    var routeId: Long = 0L,
    @SerializedName("tracking_id")
    @ColumnInfo(name = "tracking_id")
    var trackingId: String = "",
    @SerializedName("scanned_at")
    @ColumnInfo(name = "scanned_at")
    var scannedAt: String = ""
) : Parcelable {
    /**
     * Three longs then two strings; createFromParcel reads the same sequence, and both strings
     * come back non-null because these properties can't hold null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(parcelId)
        parcel.writeLong(waypointId)
        parcel.writeLong(routeId)
        parcel.writeString(trackingId)
        parcel.writeString(scannedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ParcelVanInbound> {
            override fun createFromParcel(parcel: Parcel): ParcelVanInbound {
                return ParcelVanInbound(
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ParcelVanInbound?> {
                return arrayOfNulls(size)
            }
        }
    }
}
