/*
 * Room converter that stores Parcel lists as JSON text. Reading never returns null for missing
 * text, because null or blank input becomes an empty list.
 */
package weldadex.swiftninja.core.mvvm.domain.model.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import weldadex.swiftninja.core.mvvm.domain.model.Parcel

class ParcelTypeConverter {

    companion object {

        @TypeConverter
        @JvmStatic
        fun toParcel(value: String?): List<Parcel> {
            // For example, a null column and "" both give emptyList(), so callers can iterate
            // without a null check.
            if (value.isNullOrBlank()) return emptyList()
            val type: Type = object : TypeToken<List<Parcel>>() {}.type
            return Gson().fromJson(value, type)
        }

        @TypeConverter
        @JvmStatic
        fun toString(value: List<Parcel>): String {
            val type: Type = object : TypeToken<List<Parcel>>() {}.type
            // An empty list is written as "[]", which reads back as an empty list.
            return Gson().toJson(value, type)
        }

    }
}
