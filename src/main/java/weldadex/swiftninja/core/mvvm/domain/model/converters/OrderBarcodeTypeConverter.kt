/*
 * Room converter pair that turns an OrderBarcode list into JSON text for storage and back. It
 * rebuilds the generic list type on each call so Gson keeps the element type.
 */
package weldadex.swiftninja.core.mvvm.domain.model.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import weldadex.swiftninja.core.mvvm.domain.model.OrderBarcode

class OrderBarcodeTypeConverter {

    companion object {

        @TypeConverter
        @JvmStatic
        fun toJsonString(value: List<OrderBarcode>): String {
            val type: Type = object : TypeToken<List<OrderBarcode>>() {}.type
            return Gson().toJson(value, type)
        }

        @TypeConverter
        @JvmStatic
        fun toModel(value: String): List<OrderBarcode> {
            val type: Type = object : TypeToken<List<OrderBarcode>>() {}.type
            // The column text goes to Gson as is, without the blank check that the ObjectBox
            // converter for the same type applies.
            return Gson().fromJson(value, type)
        }

    }
}
