/*
 * ObjectBox converter that stores a nullable ExtraDetail list as Gson JSON in one string property
 * and restores it.
 */
package weldadex.swiftninja.core.mvvm.domain.model.converters

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.objectbox.converter.PropertyConverter
import weldadex.swiftninja.core.mvvm.domain.model.ExtraDetail
import java.lang.reflect.Type

class ExtraDetailConverter : PropertyConverter<List<ExtraDetail>?, String> {
    private val type: Type = object : TypeToken<List<ExtraDetail>?>() {}.type

    override fun convertToDatabaseValue(entityProperty: List<ExtraDetail>?): String {
        return Gson().toJson(entityProperty, type)
    }

    override fun convertToEntityProperty(databaseValue: String?): List<ExtraDetail>? {
        // Null, empty or whitespace-only text yields a null list instead of being passed to Gson.
        return if (databaseValue.isNullOrBlank()) {
            null
        } else {
            Gson().fromJson(databaseValue, type)
        }
    }
}
