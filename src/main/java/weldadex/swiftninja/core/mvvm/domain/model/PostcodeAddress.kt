/*
 * Holds one postcode with its address text and an expiry value, stored by Room and ObjectBox, with
 * Gson keys equal to the column names.
 */
package weldadex.swiftninja.core.mvvm.domain.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * An id left at 0 lets Room assign one on insert.
 */
@Entity(tableName = "PostcodeAddress")
@io.objectbox.annotation.Entity
data class PostcodeAddress(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0L,

    @ColumnInfo(name = "expired_at")
    @SerializedName("expired_at")
    var expiredAt: Long = 0L,

    @ColumnInfo(name = "postcode")
    @SerializedName("postcode")
    var postcode: String = "",

    @ColumnInfo(name = "address")
    @SerializedName("address")
    var address: String = ""
)
