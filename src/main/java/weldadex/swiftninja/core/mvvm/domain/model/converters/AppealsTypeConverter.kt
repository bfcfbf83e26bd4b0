/*
 * Room converter pair that writes an Appeal list as Gson JSON and parses it back, with both calls
 * sharing one Gson instance.
 */
package weldadex.swiftninja.core.mvvm.domain.model.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import weldadex.swiftninja.core.mvvm.domain.model.Appeal

class AppealsTypeConverter {
    private val gson = Gson()

    @TypeConverter
    fun fromJson(json: String): List<Appeal> {
        val type = object : TypeToken<List<Appeal>>() {}.type
        return gson.fromJson(json, type)
    }

    @TypeConverter
    fun toJson(list: List<Appeal>): String {
        return gson.toJson(list)
    }
}
