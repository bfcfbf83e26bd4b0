/*
 * Pairs a FailureReasonRequirement with its details and a maxPhotosReached flag. When no details
 * are passed, they are derived from the requirement's requirementDetails through
 * FailureReasonUtil. Parcelling writes the two objects' own formats one after the other and
 * appends the flag as an int.
 */
package weldadex.swiftninja.core.mvvm.domain.model

import android.os.Parcel
import android.os.Parcelable

import weldadex.swiftninja.core.mvvm.utils.FailureReasonUtil

data class FailureReasonRequirementsWithDetails(
    val failureReasonRequirement: FailureReasonRequirement,
    var details: FailureReasonRequirementDetails = FailureReasonUtil.getRequirementDetails(
        failureReasonRequirement.requirementDetails
    ),
    var maxPhotosReached: Boolean = false
): Parcelable {
    /**
     * Reads in the exact order writeToParcel wrote and passes details explicitly, so the
     * FailureReasonUtil default is not run again on restore.
     */
    constructor(parcel: Parcel) : this(
        FailureReasonRequirement.CREATOR.createFromParcel(parcel),
        FailureReasonRequirementDetails.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        failureReasonRequirement.writeToParcel(parcel, flags)
        details.writeToParcel(parcel, flags)
        // details and maxPhotosReached are var, so the values parcelled are whatever they hold at
        // write time. Both also count in the data-class equals.
        parcel.writeInt(if (maxPhotosReached) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FailureReasonRequirementsWithDetails> {
        override fun createFromParcel(parcel: Parcel): FailureReasonRequirementsWithDetails {
            return FailureReasonRequirementsWithDetails(parcel)
        }

        override fun newArray(size: Int): Array<FailureReasonRequirementsWithDetails?> {
            return arrayOfNulls(size)
        }
    }

}
