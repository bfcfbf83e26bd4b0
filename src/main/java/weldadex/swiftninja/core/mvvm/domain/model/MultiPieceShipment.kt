/*
 * Holds one multi-piece shipment as Gson parses it from JSON and as it is stored, both as a Room
 * row and as an ObjectBox entity.
 */
package weldadex.swiftninja.core.mvvm.domain.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import io.objectbox.annotation.Entity as BoxEntity

/**
 * The mps_id from the payload is the key as received, not generated; a missing documents_required
 * stays null, while a missing tids_to_deliver falls back to an empty list.
 */
@Entity(tableName = "MultiPieceShipment")
@BoxEntity
data class MultiPieceShipment(
    @PrimaryKey
    @SerializedName("mps_id")
    @ColumnInfo(name = "mps_id")
    var mpsId: Long = 0,

    @SerializedName("tracking_number")
    @ColumnInfo(name = "tracking_number")
    var trackingNumber: String = "",

    @SerializedName("tids_to_deliver")
    @ColumnInfo(name = "tids_to_deliver")
    var tidsToDeliver: List<String> = listOf(),

    @SerializedName("documents_required")
    @ColumnInfo(name = "documents_required")
    var documentsRequired: List<String>? = null
)
