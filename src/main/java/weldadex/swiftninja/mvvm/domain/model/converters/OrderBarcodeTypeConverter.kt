/*
 * Room converters that write an OrderBarcode list as a JSON string and parse it back, building a
 * new Gson per call.
 */
package weldadex.swiftninja.mvvm.domain.model.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import weldadex.swiftninja.mvvm.domain.model.OrderBarcode

class OrderBarcodeTypeConverter {
    companion object {
        @TypeConverter
        @JvmStatic
        fun toJsonString(value: List<OrderBarcode>): String {
            val type = object : TypeToken<List<OrderBarcode>>() {}.type
            return Gson().toJson(value, type)
        }

        @TypeConverter
        @JvmStatic
        fun toModel(value: String): List<OrderBarcode> {
            // The TypeToken keeps the element type so Gson returns OrderBarcode objects, not maps.
            val type = object : TypeToken<List<OrderBarcode>>() {}.type
            return Gson().fromJson(value, type)
        }
    }
}
