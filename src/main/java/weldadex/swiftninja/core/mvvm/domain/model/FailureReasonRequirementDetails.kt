/*
 * Holds the conditions attached to a failure-reason requirement: distance and time bounds, a
 * MatchLevel, display text, sample image URLs and three nullable flags. The JSON keys are mapped
 * by SerializedName. It is Parcelable: writeToParcel emits the fields in declaration order, and
 * the Parcel constructor reads them back in that same order, so both must be changed together.
 */
package weldadex.swiftninja.core.mvvm.domain.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import app.config.MatchLevel

data class FailureReasonRequirementDetails(
    @SerializedName("max_distance") val maxDistance: Long?,
    @SerializedName("min_distance") val minDistance: Long?,
    @SerializedName("min_time") val minTime: String?,
    @SerializedName("max_time") val maxTime: String?,
    @SerializedName("parcel_completeness") val parcelCompleteness: MatchLevel? = MatchLevel.ANY,
    val title: String?,
    val description: String?,
    @SerializedName("sample_image_urls") val sampleImageUrls: String?,
    val optional: Boolean?,
    @SerializedName("full_res") val fullRes: Boolean?,
    @SerializedName("for_cod_only") val forCodOnly: Boolean?
): Parcelable {
    // Nullable values are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else MatchLevel.valueOf(parcel.readString()!!),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    ) {
    }

    /**
     * Long, enum and Boolean fields are written behind a presence int. String fields go straight
     * through writeString, which accepts null, so they carry no flag of their own.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (maxDistance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(maxDistance)
        }
        if (minDistance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(minDistance)
        }
        parcel.writeString(minTime)
        parcel.writeString(maxTime)
        if (parcelCompleteness == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The enum travels as its constant name and is rebuilt with MatchLevel.valueOf.
            // Renaming a constant therefore makes reading an already written value throw.
            parcel.writeString(parcelCompleteness.name)
        }
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(sampleImageUrls)
        if (optional == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Each Boolean takes two ints when present: optional = false writes 1 then 0, while
            // null writes only 0. The first int tells the reader whether a second one follows.
            parcel.writeInt(if (optional) 1 else 0)
        }
        if (fullRes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (fullRes) 1 else 0)
        }
        if (forCodOnly == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (forCodOnly) 1 else 0)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion by the name CREATOR when rebuilding instances, so the name has
     * to stay.
     */
    companion object CREATOR : Parcelable.Creator<FailureReasonRequirementDetails> {
        override fun createFromParcel(parcel: Parcel): FailureReasonRequirementDetails {
            return FailureReasonRequirementDetails(parcel)
        }

        /**
         * Used by the framework to size arrays for parcelled lists of this type.
         */
        override fun newArray(size: Int): Array<FailureReasonRequirementDetails?> {
            return arrayOfNulls(size)
        }
    }
}
