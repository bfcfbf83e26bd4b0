/*
 * Maps an order's barcode and hashed barcode from JSON into a Room row and an ObjectBox entity.
 */
package weldadex.swiftninja.core.mvvm.domain.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import io.objectbox.annotation.Entity as BoxEntity

/**
 * The payload's id goes to order_id rather than the key, which Room generates when it is left at
 * 0; the unique index allows only one row per order_id.
 */
@Entity(tableName = "OrderBarcode", indices = [Index("order_id", unique = true)])
@BoxEntity
data class OrderBarcode(
    @PrimaryKey(autoGenerate = true)
    var orderBarcodeId: Long = 0,

    @SerializedName("id")
    @ColumnInfo(name = "order_id")
    var orderId: Long = 0,

    @SerializedName("dp_job_id")
    @ColumnInfo(name = "dp_job_id")
    var dpJobId: Long = 0,

    @SerializedName("barcode")
    @ColumnInfo(name = "barcode")
    var barcode: String = "",

    @SerializedName("hashed_barcode")
    @ColumnInfo(name = "hashed_barcode")
    var hashedBarcode: String = "",
)
