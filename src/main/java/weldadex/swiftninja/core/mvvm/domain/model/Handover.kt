/*
 * Holds one handover record in a single mutable data class that serves as a Room row in the
 * Handover table, an ObjectBox entity and a Gson JSON object. Most fields give the same snake_case
 * name to the column and the JSON key. isPoh renames only the column, so its JSON key stays isPoh,
 * and latitude, longitude and arrivalTime use their property names in both.
 */
package weldadex.swiftninja.core.mvvm.domain.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * With autoGenerate and a default id of 0, Room assigns a new key on insert. Only routeIds carries
 * Expose, which matters only if Gson is set to exclude unexposed fields.
 */
@Entity(tableName = "Handover")
@io.objectbox.annotation.Entity
data class Handover(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,

    var latitude: Double = 0.0,

    var longitude: Double = 0.0,

    var arrivalTime: Long = 0,

    @field:[Expose SerializedName("route_ids") ColumnInfo(name="route_ids")]
    var routeIds: List<Long> = emptyList(),

    @field:[SerializedName("commit_date") ColumnInfo(name = "commit_date")]
    var commitDate: Long = 0,

    @field:[SerializedName("estimated_count") ColumnInfo(name = "estimated_count")]
    var estimatedCount: Int? = null,

    @field:[SerializedName("actual_count") ColumnInfo(name = "actual_count")]
    var actualCount: Int? = null,

    @field:[SerializedName("declaration_mode") ColumnInfo(name = "declaration_mode")]
    var declarationMode: String? = null,

    @field:[ColumnInfo(name = "is_poh")]
    var isPoh: Boolean = false,

    @field:[SerializedName("hub_id") ColumnInfo(name = "hub_id")]
    var hubId: Long? = null,

    @field:[SerializedName("hub_name") ColumnInfo(name = "hub_name")]
    var hubName: String? = null,

    @field:[SerializedName("hub_latitude") ColumnInfo(name = "hub_latitude")]
    var hubLatitude: Double? = null,

    @field:[SerializedName("hub_longitude") ColumnInfo(name = "hub_longitude")]
    var hubLongitude: Double? = null,

    @field:[SerializedName("hub_staff_id") ColumnInfo(name = "hub_staff_id")]
    var hubStaffId: Long? = null,

    @field:[SerializedName("hub_staff_username") ColumnInfo(name = "hub_staff_username")]
    var hubStaffUsername: String? = null,

    @field:[SerializedName("num_photos") ColumnInfo(name="num_photos")]
    var numPhotos: Int = 0,

    @field:[SerializedName("retry_count") ColumnInfo(name = "retry_count")]
    var retryCount: Int = 0,

    @field:[SerializedName("upload_status") ColumnInfo(name = "upload_status")]
    var uploadStatus: String? = null

)
