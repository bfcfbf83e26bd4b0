/*
 * ObjectBox converter that stores a string list as a JSON array in one string property, for
 * example ["a","b"]. Null or blank stored text is read back as a null list.
 */
package weldadex.swiftninja.core.mvvm.domain.model.converters

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.objectbox.converter.PropertyConverter

class StringListObjectBoxTypeConverter : PropertyConverter<List<String>, String> {
    private val type = object : TypeToken<List<String>>() {}.type
    override fun convertToDatabaseValue(entityProperty: List<String>?): String? {
        return Gson().toJson(entityProperty, type)
    }

    override fun convertToEntityProperty(databaseValue: String?): List<String>? {
        // Blank covers whitespace-only text as well as empty text, so neither reaches Gson.
        return if (databaseValue.isNullOrBlank()) null else Gson().fromJson(databaseValue, type)
    }
}
