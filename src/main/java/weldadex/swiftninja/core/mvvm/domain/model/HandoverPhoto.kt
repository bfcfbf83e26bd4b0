/*
 * Describes one photo linked to a handover, stored by Room in the HandoverPhoto table, marked as
 * an ObjectBox entity and made Parcelable through Parcelize.
 */
package weldadex.swiftninja.core.mvvm.domain.model

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * handoverId defaults to 0 and has no foreign-key constraint here, so the link to a Handover
 * relies on callers setting it.
 */
@Parcelize
@Entity(tableName = "HandoverPhoto")
@io.objectbox.annotation.Entity
data class HandoverPhoto(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,

    var path: String = "",

    @field:[SerializedName("taken_at") ColumnInfo(name = "taken_at")]
    var takenAt: Long = 0,

    @field:[SerializedName("handover_id") ColumnInfo(name = "handover_id")]
    var handoverId: Long = 0,

    @field:[SerializedName("hub_handover_id") ColumnInfo(name = "hub_handover_id")]
    var hubHandoverId: Long? = null,

    @field:[SerializedName("commit_date") ColumnInfo(name = "commit_date")]
    var commitDate: Long = 0

) : Parcelable
