/*
 * ObjectBox converter that stores Image lists as JSON strings, with one type token per instance
 * used for both reading and writing.
 */
package weldadex.swiftninja.core.mvvm.domain.model.converters

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.objectbox.converter.PropertyConverter
import weldadex.swiftninja.core.mvvm.domain.model.Image

class PodImagesConverter : PropertyConverter<List<Image>, String> {
    private val type = object : TypeToken<List<Image>>() {}.type
    override fun convertToDatabaseValue(entityProperty: List<Image>?): String? {
        return Gson().toJson(entityProperty, type)
    }

    override fun convertToEntityProperty(databaseValue: String?): List<Image>? {
        // Null or blank text returns null without calling Gson.
        if (databaseValue.isNullOrBlank()) return null
        return Gson().fromJson(databaseValue, type)
    }
}
