/*
 * Room entity that also implements Parcelable by hand. writeToParcel writes id and name, then each
 * nullable Long as an int flag (0 when null, 1 when present) followed by the value only when
 * present. CREATOR.createFromParcel reads the same fields in the same order, so any change to one
 * side must be matched on the other.
 */
package weldadex.swiftninja.mvvm.domain.model

import android.os.Parcel
import android.os.Parcelable

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

/**
 * The JSON and column names cross over: JSON job_id fills lockedJobId (column locked_job_id),
 * while JSON job_id_ref fills jobId (column job_id). An id of 0 lets Room generate the key on
 * insert.
 */
@Entity(tableName = "CallToAction")
data class CallToAction(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0L,
    @ColumnInfo(name = "name")
    var name: String,
    @SerializedName("job_id")
    @ColumnInfo(name = "locked_job_id")
    var lockedJobId: Long? = null,
    @SerializedName("job_id_ref")
    @ColumnInfo(name = "job_id")
    var jobId: Long?,
    @SerializedName("parcel_id")
    @ColumnInfo(name = "parcel_id")
    var parcelId: Long?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CallToAction> = object : Parcelable.Creator<CallToAction> {
            // The name is read with !!, which holds because writeToParcel always writes a non-null
            // name. A flag of 0 skips the readLong, so the reads stay aligned with the writes.
            override fun createFromParcel(parcel: Parcel) = CallToAction(
                parcel.readLong(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )

            override fun newArray(size: Int): Array<CallToAction?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(id)
        writeString(name)

        lockedJobId?.let {
            writeInt(1)
            writeLong(it)
        } ?: run {
            writeInt(0)
        }
        jobId?.let {
            writeInt(1)
            writeLong(it)
        } ?: run {
            writeInt(0)
        }
        parcelId?.let {
            writeInt(1)
            writeLong(it)
        } ?: run {
            writeInt(0)
        }
    }
}
