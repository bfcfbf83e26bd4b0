/*
 * Defines DPJob as both a Room table row and an ObjectBox entity, which Gson can also fill from
 * JSON whose keys match the column names.
 */
package weldadex.swiftninja.core.mvvm.domain.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "DPJob")
@io.objectbox.annotation.Entity()
data class DPJob(

    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,

    @ColumnInfo(name = "dp_job_id")
    @SerializedName("dp_job_id")
    var dpJobId: Long? = 0,

    @ColumnInfo(name = "unlock_code_in")
    @SerializedName("unlock_code_in")
    var unlockCodeIn: String = "",

    @ColumnInfo(name = "unlock_code_out")
    @SerializedName("unlock_code_out")
    var unlockCodeOut: String = "",

    @ColumnInfo(name = "qr_code")
    @SerializedName("qr_code")
    var qrCode: String = "",

    @ColumnInfo(name = "is_processed")
    @SerializedName("is_processed")
    var isProcessed: Boolean = false,

    @ColumnInfo(name = "order_barcodes")
    @SerializedName("order_barcodes")
    var orderBarcodes: MutableList<OrderBarcode> = mutableListOf()
)
