/*
 * ObjectBox converter that stores a list of route ids as a Gson JSON array string.
 */
package weldadex.swiftninja.core.mvvm.domain.model.converters

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.objectbox.converter.PropertyConverter

class HandoverRouteIdsConverter : PropertyConverter<List<Long>, String> {
    /**
     * Declaring Long elements makes Gson parse the numbers as Long rather than its default Double.
     */
    val type = object : TypeToken<List<Long>?>() {}.type

    override fun convertToDatabaseValue(entityProperty: List<Long>): String {
        return Gson().toJson(entityProperty, type)
    }

    override fun convertToEntityProperty(databaseValue: String): List<Long> {
        return Gson().fromJson(databaseValue, type)
    }
}
