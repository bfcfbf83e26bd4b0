/*
 * Describes a named attempt scenario that Room and ObjectBox store and Gson parses from JSON. It
 * also travels between Android components as a Parcelable that is written and read by hand.
 */
package weldadex.swiftninja.core.mvvm.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "AttemptScenario")
@io.objectbox.annotation.Entity
data class AttemptScenario(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Long,

    @SerializedName("name")
    @ColumnInfo(name = "name")
    var name: String,

    @ColumnInfo(name = "required_conditions")
    @SerializedName("required_conditions")
    var requiredConditions: String
) : Parcelable {

    /**
     * Writes the fields in the fixed order id, name, requiredConditions, which createFromParcel
     * must read back in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(requiredConditions)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AttemptScenario> {
        /**
         * Reads in write order; the !! assertions hold because both strings were non-null when
         * they were written.
         */
        override fun createFromParcel(parcel: Parcel): AttemptScenario {
            return AttemptScenario(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AttemptScenario?> {
            return arrayOfNulls(size)
        }
    }

}
