/*
 * Describes one photo taken for a handover: a Room row in the HandoverPhoto table, a Gson JSON
 * object with snake_case keys, and a Parcelable passed between Android components. writeToParcel
 * and CREATOR.createFromParcel must read and write the fields in the same order. The nullable
 * hubHandoverId is written behind an int flag.
 */
package weldadex.swiftninja.mvvm.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "HandoverPhoto")
data class HandoverPhoto(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    var path: String,
    @SerializedName("taken_at")
    @ColumnInfo(name = "taken_at")
    var takenAt: Long,
    @SerializedName("handover_id")
    @ColumnInfo(name = "handover_id")
    var handoverId: Long = 0L,
    @SerializedName("hub_handover_id")
    @ColumnInfo(name = "hub_handover_id")
    var hubHandoverId: Long? = null,
    @SerializedName("commit_date")
    @ColumnInfo(name = "commit_date")
    var commitDate: Long = 0L
) : Parcelable {
    /**
     * No-argument constructor with an empty path and a zero takenAt; id, handoverId and commitDate
     * keep their defaults.
     */
    constructor() : this(path = "", takenAt = 0L)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(path)
        parcel.writeLong(takenAt)
        parcel.writeLong(handoverId)
        // A 0 flag marks null. Otherwise a 1 is written, followed by the long, and
        // createFromParcel reads them back in that same order.
        if (hubHandoverId == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(hubHandoverId!!)
        }
        parcel.writeLong(commitDate)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<HandoverPhoto> {
        override fun createFromParcel(parcel: Parcel) = HandoverPhoto(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readLong()
        )

        override fun newArray(size: Int): Array<HandoverPhoto?> = arrayOfNulls(size)
    }
}
