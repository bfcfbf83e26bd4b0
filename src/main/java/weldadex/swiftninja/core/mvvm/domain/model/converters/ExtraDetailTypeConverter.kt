/*
 * Room converters for an ExtraDetail list kept as Gson JSON, exposed as static companion methods
 * so Room can call them.
 */
package weldadex.swiftninja.core.mvvm.domain.model.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import weldadex.swiftninja.core.mvvm.domain.model.ExtraDetail

class ExtraDetailTypeConverter {

    companion object {
        @TypeConverter
        @JvmStatic
        fun toExtraDetail(value: String?): List<ExtraDetail> {
            // Null or blank input gives an empty list, so callers get a list rather than null;
            // writing that empty list back stores "[]".
            if (value.isNullOrBlank()) return emptyList()
            val type = object : TypeToken<List<ExtraDetail>>() {}.type
            return Gson().fromJson(value, type)
        }

        @TypeConverter
        @JvmStatic
        fun toString(value: List<ExtraDetail>): String {
            val type = object : TypeToken<List<ExtraDetail>>() {}.type
            return Gson().toJson(value, type)
        }
    }
}
