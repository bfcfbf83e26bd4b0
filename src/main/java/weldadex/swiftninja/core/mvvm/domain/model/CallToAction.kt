/*
 * Describes a call to action that may point at a locked job, a job and a parcel. Room and
 * ObjectBox store it, Gson parses it from JSON, and it passes between components as a Parcelable.
 * The JSON key job_id fills lockedJobId (column locked_job_id), while job_id_ref fills jobId
 * (column job_id).
 */
package weldadex.swiftninja.core.mvvm.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * With autoGenerate, Room assigns a new id on insert when id is 0.
 */
@Entity(tableName = "CallToAction")
@io.objectbox.annotation.Entity
data class CallToAction(

    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,


    @ColumnInfo(name = "name")
    var name: String = "",

    @SerializedName("job_id")
    @ColumnInfo(name = "locked_job_id")
    var lockedJobId: Long? = null,

    @SerializedName("job_id_ref")
    @ColumnInfo(name = "job_id")
    var jobId: Long? = null,

    @SerializedName("parcel_id")
    @ColumnInfo(name = "parcel_id")
    var parcelId: Long? = null

    ) : Parcelable {

    // Nullable longs are written as a presence flag (0 or 1) followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)

        if (lockedJobId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The !! is required because Kotlin cannot smart cast a var property after its null
            // check.
            parcel.writeLong(lockedJobId!!)
        }

        if (jobId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(jobId!!)
        }

        if (parcelId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(parcelId!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CallToAction> {
        override fun createFromParcel(parcel: Parcel): CallToAction {
            // Reads in write order; with lockedJobId null and jobId 7, the stream id, name, 0, 1,
            // 7, 0 yields null, 7, null.
            return CallToAction(
                parcel.readLong(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<CallToAction?> {
            return arrayOfNulls(size)
        }
    }

}
