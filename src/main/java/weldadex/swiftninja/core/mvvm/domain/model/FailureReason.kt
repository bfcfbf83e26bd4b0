/*
 * FailureReason is stored as a Room entity and an ObjectBox entity, and is passed through Parcels
 * by hand-written code. writeToParcel writes the fields in a fixed order, and
 * Creator.createFromParcel reads them back in that same order. CREATOR exposes the Creator to the
 * platform. enabled is marked @Ignore for Room, so Room does not store it, but it still travels
 * through the parcel.
 */
package weldadex.swiftninja.core.mvvm.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.VisibleForTesting
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "FailureReason")
@io.objectbox.annotation.Entity
data class FailureReason(
    @PrimaryKey var id: Long, @ColumnInfo(name = "parent") var parent: Long? = null, @ColumnInfo(name = "type") var type: String, @ColumnInfo(name = "mode") var mode: String,
    @ColumnInfo(name = "description") var description: String, @SerializedName("requiresSignature") @ColumnInfo(name = "requiresSignature") var requiresSignature: Boolean,
    @ColumnInfo(name = "order") var order: Int, @ColumnInfo(name = "photoTakingInstruction") var photoTakingInstruction: String?,
    @ColumnInfo(name = "callToActions") var callToActions: String? = null, @Ignore var enabled : Boolean = true
) : Parcelable {

    @VisibleForTesting
    constructor() : this(1, 1, "", "", "", false, 1, "")

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        // A 0/1 flag says whether a long follows. For example, a null parent writes only 0, while
        // parent 7 writes 1 and then 7.
        if (parent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(parent!!)
        }
        parcel.writeString(type)
        parcel.writeString(mode)
        parcel.writeString(description)
        // Booleans are written as ints and read back as true for any nonzero value.
        parcel.writeInt(if (requiresSignature) 1 else 0)
        parcel.writeInt(order)
        parcel.writeString(photoTakingInstruction)
        parcel.writeString(callToActions)
        parcel.writeInt(if (enabled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FailureReason> {
        override fun createFromParcel(parcel: Parcel): FailureReason {
            // Reads must match the write order exactly, because a reordered or added field shifts
            // every later read. The !! on type, mode and description throws if a null string was
            // written.
            return FailureReason(
                id = parcel.readLong(),
                parent = if (parcel.readInt() == 0) null else parcel.readLong(),
                type = parcel.readString()!!,
                mode = parcel.readString()!!,
                description = parcel.readString()!!,
                requiresSignature = parcel.readInt() != 0,
                order = parcel.readInt(),
                photoTakingInstruction = parcel.readString(),
                callToActions = parcel.readString(),
                enabled = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<FailureReason?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FailureReason> = Creator()
    }
}
