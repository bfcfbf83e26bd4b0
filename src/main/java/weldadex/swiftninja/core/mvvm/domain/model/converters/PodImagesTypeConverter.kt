package weldadex.swiftninja.core.mvvm.domain.model.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import weldadex.swiftninja.core.mvvm.domain.model.Image

/**
 * Room converter singleton for nullable Image lists. The list type is captured once in the object
 * and reused by both methods.
 */
object PodImagesTypeConverter {
    private val type = object : TypeToken<List<Image>>() {}.type

    @TypeConverter
    @JvmStatic
    fun toJsonString(value: List<Image>?): String {
        return Gson().toJson(value, type)
    }

    @TypeConverter
    @JvmStatic
    fun toModel(value: String?): List<Image>? {
        // Blank text returns null. A stored null list, written as the text null, also decodes to
        // null through Gson.
        if (value.isNullOrBlank()) return null
        return Gson().fromJson(value, type)

    }

}
