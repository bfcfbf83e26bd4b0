/*
 * Lets ObjectBox keep a nullable Appeal list in one string property as Gson JSON, and turns that
 * JSON back into the list.
 */
package weldadex.swiftninja.core.mvvm.domain.model.converters

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.objectbox.converter.PropertyConverter
import weldadex.swiftninja.core.mvvm.domain.model.Appeal
import java.lang.reflect.Type

class AppealsObjectBoxTypeConverter : PropertyConverter<List<Appeal>?, String> {

    /**
     * The token keeps the Appeal element type so Gson builds Appeal objects rather than generic
     * maps.
     */
    private val type: Type = object : TypeToken<List<Appeal>?>() {}.type

    override fun convertToDatabaseValue(entityProperty: List<Appeal>?): String {
        return Gson().toJson(entityProperty, type)
    }

    override fun convertToEntityProperty(databaseValue: String?): List<Appeal>? {
        return if (databaseValue.isNullOrBlank()) {
            null
        } else {
            Gson().fromJson(databaseValue, type)
        }
    }
}
