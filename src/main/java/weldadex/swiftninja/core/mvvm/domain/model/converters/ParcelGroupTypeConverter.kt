/*
 * Room converter for nullable ParcelGroup lists stored as JSON text. On reading, a null or blank
 * column means no list; on writing, any list, including null, is passed to Gson.
 */
package weldadex.swiftninja.core.mvvm.domain.model.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import weldadex.swiftninja.core.mvvm.domain.model.ParcelGroup

class ParcelGroupTypeConverter {

    companion object {

        @TypeConverter
        @JvmStatic
        fun toParcelGroup(value: String?): List<ParcelGroup>? {
            // Whitespace-only text such as "  " is caught here and returns null before Gson sees
            // it.
            if (value == null || value.isBlank()) return null
            val type: Type = object : TypeToken<List<ParcelGroup>>() {}.type
            return Gson().fromJson(value, type)
        }

        @TypeConverter
        @JvmStatic
        fun toString(value: List<ParcelGroup>?): String {
            val type: Type = object : TypeToken<List<ParcelGroup>>() {}.type
            // A null list becomes the JSON literal null, which reading then hands to Gson and gets
            // back as null.
            return Gson().toJson(value, type)
        }
    }

}
