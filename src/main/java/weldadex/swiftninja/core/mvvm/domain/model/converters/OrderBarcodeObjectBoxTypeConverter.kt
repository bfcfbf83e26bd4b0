/*
 * ObjectBox property converter that maps OrderBarcode lists to JSON strings and back. The type
 * token is built once per converter instance and shared by both directions.
 */
package weldadex.swiftninja.core.mvvm.domain.model.converters

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.objectbox.converter.PropertyConverter
import weldadex.swiftninja.core.mvvm.domain.model.OrderBarcode

class OrderBarcodeObjectBoxTypeConverter : PropertyConverter<List<OrderBarcode>, String> {
    private val type = object : TypeToken<List<OrderBarcode>>() {}.type
    override fun convertToDatabaseValue(entityProperty: List<OrderBarcode>?): String? {
        return Gson().toJson(entityProperty, type)
    }

    override fun convertToEntityProperty(databaseValue: String?): List<OrderBarcode>? {
        // Null or blank column text maps to a null list. A null list is written as the JSON text
        // null, which Gson also reads back as null.
        return if (databaseValue.isNullOrBlank()) null else Gson().fromJson(databaseValue, type)
    }
}
