/*
 * Room type converter that stores a List<Long> as a single JSON text column and reads it back,
 * with Gson handling both directions through the same generic list type.
 */
package weldadex.swiftninja.core.mvvm.domain.model.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class LongTypeConverter {
    companion object {
        @TypeConverter
        @JvmStatic
        fun toLong(value: String): List<Long> {
            // The anonymous TypeToken subclass keeps the Long element type that erasure would
            // otherwise drop, so Gson builds a list of Longs for the return value.
            val list = object : TypeToken<List<Long>>() {}.type
            return Gson().fromJson(value, list)
        }

        @TypeConverter
        @JvmStatic
        fun toString(value: List<Long>): String {
            val list = object : TypeToken<List<Long>>() {}.type
            return Gson().toJson(value, list)
        }
    }
}
