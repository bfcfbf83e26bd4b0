/*
 * Describes a prompt tied to a trigger point, with an optional title and message, a button label,
 * a web link and a dismissible flag, kept in Room and ObjectBox.
 */
package weldadex.swiftninja.core.mvvm.domain.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

@Entity(tableName = "Survey")
@io.objectbox.annotation.Entity
data class Survey(

    @PrimaryKey
    var id: Long = 0,
    
    @SerializedName("trigger_point")
    @ColumnInfo(name = "trigger_point")
    var triggerPoint: String = "",
    
    @ColumnInfo(name = "title")
    var title: String? = null,
    
    @ColumnInfo(name = "message")
    var message: String? = null,
    
    @ColumnInfo(name = "button")
    var button: String = "",
    
    @SerializedName("web_link")
    @ColumnInfo(name = "web_link")
    var webLink: String = "",

    @ColumnInfo(name = "dismissible")
    var dismissible: Boolean = true
)
