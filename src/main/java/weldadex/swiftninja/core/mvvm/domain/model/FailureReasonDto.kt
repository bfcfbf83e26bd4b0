/*
 * Carries a failure reason between Android components as a Parcelable, along with an optional
 * parent id, an optional list of requirement details and a parcel count. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same order, because a Parcel
 * holds no field names. Each nullable Long or list is preceded by a 0/1 int flag. toDto builds an
 * instance from a FailureReason and leaves frrWithDetails null and parcelCount at 0.
 */
package weldadex.swiftninja.core.mvvm.domain.model

import android.os.Parcel
import android.os.Parcelable

data class FailureReasonDto(
    var id: Long,
    var parent: Long? = null,
    var type: String,
    var mode: String,
    var description: String,
    var requiresSignature: Boolean,
    var order: Int,
    var photoTakingInstruction: String?,
    var callToActions: String? = null,
    var enabled: Boolean = true,
    var frrWithDetails: List<FailureReasonRequirementsWithDetails>? = null,
    var parcelCount: Int = 0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        // The flag tells the reader whether a long follows: parent = 5 writes 1 then 5, while null
        // writes only 0.
        if (parent == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(parent!!)
        }
        parcel.writeString(type)
        parcel.writeString(mode)
        parcel.writeString(description)
        // Booleans are stored as ints, and the reader treats any non-zero value as true.
        parcel.writeInt(if (requiresSignature) 1 else 0)
        parcel.writeInt(order)
        parcel.writeString(photoTakingInstruction)
        parcel.writeString(callToActions)
        parcel.writeInt(if (enabled) 1 else 0)
        // The list is written as flag, size, then each element. A two-item list writes 1, 2, item,
        // item, and the reader calls the element creator once per counted item.
        if (frrWithDetails == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(frrWithDetails!!.size)
            frrWithDetails!!.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeInt(parcelCount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FailureReasonDto> = object : Parcelable.Creator<FailureReasonDto> {
            override fun createFromParcel(parcel: Parcel): FailureReasonDto {
                // Named arguments are evaluated in the order they appear, which matches the write
                // order. The !! on type, mode and description throws if a null string comes back.
                return FailureReasonDto(
                    id = parcel.readLong(), parent = if (parcel.readInt() == 0) null else parcel.readLong(),
                    type = parcel.readString()!!, mode = parcel.readString()!!,
                    description = parcel.readString()!!, requiresSignature = parcel.readInt() != 0, order = parcel.readInt(),
                    photoTakingInstruction = parcel.readString(), callToActions = parcel.readString(), enabled = parcel.readInt() != 0,
                    frrWithDetails = if(parcel.readInt() == 0) null else List(parcel.readInt()) { FailureReasonRequirementsWithDetails.CREATOR.createFromParcel(parcel) },
                    parcelCount = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<FailureReasonDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/**
 * Positional arguments fill only the first ten parameters, so the requirement list and parcel
 * count keep their defaults.
 */
fun FailureReason.toDto() = FailureReasonDto(
    id, parent, type, mode, description,
    requiresSignature, order, photoTakingInstruction, callToActions, enabled
)
