/*
 * Converts an Appeal list to a JSON string for a Room column and back with Gson.
 */
package weldadex.swiftninja.mvvm.domain.model.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import weldadex.swiftninja.mvvm.domain.model.Appeal

class AppealsTypeConverter {
    private val gson = Gson()

    @TypeConverter
    fun fromJson(json: String): List<Appeal> {
        // The TypeToken keeps the element type so Gson builds Appeal objects.
        val listType = object : TypeToken<List<Appeal>>() {}.type
        return gson.fromJson(json, listType)
    }

    @TypeConverter
    fun toJson(list: List<Appeal>): String {
        return gson.toJson(list)
    }
}
