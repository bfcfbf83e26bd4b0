/*
 * Describes a rescheduled delivery request that is both a Room row and a Gson-mapped JSON object,
 * with every column except the key sharing its snake_case name with the JSON field.
 */
package weldadex.swiftninja.mvvm.domain.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * A rescheduleId of 0 lets Room assign the key on insert; address1 is the only non-null text
 * field.
 */
@Entity(tableName = "Reschedule")
data class Reschedule(
        @PrimaryKey(autoGenerate = true)
        var rescheduleId: Long = 0,
        @SerializedName("date") @ColumnInfo(name = "date") var date: String?,
        @SerializedName("time_window") @ColumnInfo(name = "time_window") var timeWindow: Int?,
        @SerializedName("address_1") @ColumnInfo(name = "address_1") var address1: String,
        @SerializedName("address_2") @ColumnInfo(name = "address_2") var address2: String?,
        @SerializedName("city") @ColumnInfo(name = "city") var city: String?,
        @SerializedName("country") @ColumnInfo(name = "country") var country: String?,
        @SerializedName("postal_code") @ColumnInfo(name = "postal_code") var postalCode: String?
)
