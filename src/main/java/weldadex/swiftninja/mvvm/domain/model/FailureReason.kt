/*
 * Room entity for a failure reason, optionally linked to a parent reason by id, that also
 * implements Parcelable by hand. writeToParcel and CREATOR.createFromParcel must handle the fields
 * in one fixed order: id, parent flag and value, type, mode, description, the two flags, order,
 * then the photo instruction. Any added or reordered field needs the same change in both methods.
 */
package weldadex.swiftninja.mvvm.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.VisibleForTesting
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.google.gson.annotations.SerializedName

@Entity(tableName = "FailureReason")
data class FailureReason(

    @PrimaryKey
    var id: Long,

    @ColumnInfo(name = "parent")
    var parent: Long? = null,

    @ColumnInfo(name = "type")
    var type: String,

    @ColumnInfo(name = "mode")
    var mode: String,

    @ColumnInfo(name = "description")
    var description: String,

    @TypeConverters(Converters::class)
    @ColumnInfo(name = "reschedulable")
    var reschedulable: Boolean,

    @SerializedName("requiresSignature")
    @ColumnInfo(name = "requiresSignature")
    var requiresSignature: Boolean,

    @ColumnInfo(name = "order")
    var order: Int,

    @ColumnInfo(name = "photoTakingInstruction")
    var photoTakingInstruction: String?,

    ) : Parcelable {

    /**
     * Fills every field with fixed values: id, parent and order are 1, the strings are empty and
     * both flags are false.
     */
    @VisibleForTesting
    constructor() : this(1, 1, "", "", "", false,false, 1, "")

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        // Parent is written as a presence flag, followed by the long only when it is non-null, so
        // the reader knows whether a long follows.
        if (parent == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(parent!!)
        }
        out.writeString(type)
        out.writeString(mode)
        out.writeString(description)
        // The flags are written as 1 or 0, and createFromParcel treats any nonzero value as true.
        out.writeInt(if (reschedulable) 1 else 0)
        out.writeInt(if (requiresSignature) 1 else 0)
        out.writeInt(order)
        out.writeString(photoTakingInstruction)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FailureReason> {

            override fun createFromParcel(parcel: Parcel): FailureReason {
                // The !! on type, mode and description throws if the parcel holds null there; only
                // photoTakingInstruction may come back null.
                return FailureReason(
                    id = parcel.readLong(),
                    // a zero flag marks a missing parent
                    parent = if (parcel.readInt() != 0) parcel.readLong() else null,
                    type = parcel.readString()!!,
                    mode = parcel.readString()!!,
                    description = parcel.readString()!!,
                    reschedulable = parcel.readInt() != 0,
                    requiresSignature = parcel.readInt() != 0,
                    order = parcel.readInt(),
                    photoTakingInstruction = parcel.readString()
                )
            }

            override fun newArray(n: Int): Array<FailureReason?> {
                return arrayOfNulls(n)
            }
        }
    }
}
