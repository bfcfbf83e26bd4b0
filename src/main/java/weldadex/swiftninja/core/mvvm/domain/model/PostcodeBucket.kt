/*
 * Holds one postcode bucket of a route, stored by Room and ObjectBox, read from JSON by Gson, and
 * passed between Android components as a Parcelable. writeToParcel and Creator must use the same
 * field order: long, long, string, int, int, int flag, long.
 */
package weldadex.swiftninja.core.mvvm.domain.model

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "PostcodeBucket")
@io.objectbox.annotation.Entity
data class PostcodeBucket(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,

    @SerializedName("route_id")
    @ColumnInfo(name = "route_id")
    var routeId: Long = 0,

    @SerializedName("postcode_number")
    @ColumnInfo(name = "postcode_number")
    var postcodeNumber: String = "",

    @SerializedName("postcode_sequence")
    @ColumnInfo(name = "postcode_sequence")
    var postcodeSequence: Int = 0,

    @SerializedName("bucket_number")
    @ColumnInfo(name = "bucket_number")
    var bucketNumber: Int = 0,

    @SerializedName("has_van_inbounded_parcels")
    @ColumnInfo(name = "has_van_inbounded_parcels")
    var hasVanInboundedParcels: Boolean = false,

    @SerializedName("expired_at")
    @ColumnInfo(name = "expired_at")
    var expiredAt: Long = 0L

) : Parcelable {

    /**
     * The Boolean is written as an int, 1 for true and 0 for false.
     */
    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(routeId)
        parcel.writeString(postcodeNumber)
        parcel.writeInt(postcodeSequence)
        parcel.writeInt(bucketNumber)
        parcel.writeInt(if (hasVanInboundedParcels) 1 else 0)
        parcel.writeLong(expiredAt)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<PostcodeBucket> {
        override fun createFromParcel(parcel: android.os.Parcel): PostcodeBucket {
            // Arguments are read back in the write order, and any nonzero int becomes true. The !!
            // throws if the string read back is null.
            return PostcodeBucket(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<PostcodeBucket?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PostcodeBucket> = Creator()
    }
}
