/*
 * Zone record that is stored in the DPZone Room table and also parsed by Gson, holding a country,
 * three levels of names and a coordinate, with matching column and JSON keys.
 */
package weldadex.swiftninja.mvvm.domain.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Because id defaults to 0, Room assigns a new key on insert.
 */
@Entity(tableName = "DPZone")
data class DPZone(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    @ColumnInfo(name = "country")
    @SerializedName("country")
    var country: String,
    @ColumnInfo(name = "l1_name")
    @SerializedName("l1_name")
    var l1name:String,
    @ColumnInfo(name = "l2_name")
    @SerializedName("l2_name")
    var l2name:String,
    @ColumnInfo(name = "l3_name")
    @SerializedName("l3_name")
    var l3name:String,
    @ColumnInfo(name = "latitude")
    @SerializedName("latitude")
    var latitude:Double,
    @ColumnInfo(name = "longitude")
    @SerializedName("longitude")
    var longitude:Double
)
