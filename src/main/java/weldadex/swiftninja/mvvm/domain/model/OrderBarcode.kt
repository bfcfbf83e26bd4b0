/*
 * Room entity and Gson model linking an order to its barcode and hashed barcode. Gson fills
 * orderId from the JSON key "id", while orderBarcodeId is a separate, locally generated primary
 * key.
 */
package weldadex.swiftninja.mvvm.domain.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

/**
 * The unique index on order_id allows at most one barcode row per order, so a second insert for
 * the same order hits the constraint.
 */
@Entity(
    tableName = "OrderBarcode",
    indices = [Index("order_id", unique = true)]
)
data class OrderBarcode(
    @PrimaryKey(autoGenerate = true) var orderBarcodeId: Long = 0,

    @SerializedName("id") @ColumnInfo(name = "order_id") var orderId: Long,

    @SerializedName("dp_job_id") @ColumnInfo(name = "dp_job_id") var dpJobId: Long,

    @SerializedName("barcode") @ColumnInfo(name = "barcode") var barcode: String,

    @SerializedName("hashed_barcode") @ColumnInfo(name = "hashed_barcode") var hashedBarcode: String
) {
}
