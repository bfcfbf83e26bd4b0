/*
 * Holds a zone record made of a country, three named levels and a coordinate, mapped for Room
 * storage, ObjectBox storage and Gson JSON.
 */
package weldadex.swiftninja.core.mvvm.domain.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so the class can be built with no arguments; with autoGenerate, an
 * id left at 0 lets Room assign one on insert.
 */
@Entity(tableName = "DPZone")
@io.objectbox.annotation.Entity
data class DPZone(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    @ColumnInfo(name = "country")
    @SerializedName("country")
    var country: String = "",
    @ColumnInfo(name = "l1_name")
    @SerializedName("l1_name")
    var l1name: String = "",
    @ColumnInfo(name = "l2_name")
    @SerializedName("l2_name")
    var l2name: String = "",
    @ColumnInfo(name = "l3_name")
    @SerializedName("l3_name")
    var l3name: String = "",
    @ColumnInfo(name = "latitude")
    @SerializedName("latitude")
    var latitude: Double = 0.0,
    @ColumnInfo(name = "longitude")
    @SerializedName("longitude")
    var longitude: Double = 0.0
)
