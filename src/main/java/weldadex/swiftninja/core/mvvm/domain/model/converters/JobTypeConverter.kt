/*
 * Room converters for a Job list stored as Gson JSON, written as static companion methods so Room
 * can call them without an instance.
 */
package weldadex.swiftninja.core.mvvm.domain.model.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import weldadex.swiftninja.core.mvvm.domain.model.Job

class JobTypeConverter {

    companion object {
        @TypeConverter
        @JvmStatic
        fun toJob(value: String?): List<Job> {
            // Null or blank text maps to an empty list instead of reaching Gson.
            if (value.isNullOrBlank()) return emptyList()
            val type = object : TypeToken<List<Job>>() {}.type
            return Gson().fromJson(value, type)
        }

        @TypeConverter
        @JvmStatic
        fun toString(value: List<Job>): String {
            val type = object : TypeToken<List<Job>>() {}.type
            return Gson().toJson(value, type)
        }
    }
}
