/*
 * Describes one failure-reason requirement that is stored as a Room row keyed by name and is also
 * marked as an ObjectBox entity. Gson reads it from snake_case JSON names, and it can be passed as
 * a Parcelable. objectBoxId is left out of the Room table by @Ignore but is still written into the
 * Parcel. writeToParcel and createFromParcel share one field order: id, name, action, details.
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

@Entity(tableName = "FailureReasonRequirement")
@io.objectbox.annotation.Entity
data class FailureReasonRequirement(
    @Ignore var objectBoxId: Long = 0,
    @ColumnInfo(name = "name") @PrimaryKey var name: String,
    @ColumnInfo(name = "driver_app_action") @SerializedName("driver_app_action") var driverAppAction: String,
    @ColumnInfo(name = "requirement_details") @SerializedName("requirement_details") var requirementDetails: String?
): Parcelable {
    /**
     * Test-only constructor that fills fixed sample values, with objectBoxId 0 and null details.
     */
    @VisibleForTesting
    constructor(): this(0, "Name", "UPLOAD_IN_APP_PHOTO", null)

    /**
     * Test-only constructor that sets objectBoxId to 0.
     */
    @VisibleForTesting
    constructor(name: String, driverAppAction: String, requirementDetails: String?): this(0, name, driverAppAction, requirementDetails)


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(objectBoxId)
        parcel.writeString(name)
        parcel.writeString(driverAppAction)
        // requirementDetails may be null, and writeString accepts null, so no flag is needed here,
        // unlike the nullable fields in FailureReasonDto.
        parcel.writeString(requirementDetails)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FailureReasonRequirement> = object : Parcelable.Creator<FailureReasonRequirement> {
            override fun createFromParcel(parcel: Parcel): FailureReasonRequirement {
                // The reads follow the write order by position, and !! throws if name or
                // driverAppAction was null.
                return FailureReasonRequirement(parcel.readLong(), parcel.readString()!!, parcel.readString()!!, parcel.readString())
            }

            override fun newArray(size: Int): Array<FailureReasonRequirement?> {
                return arrayOfNulls(size)
            }
        }
    }

}
