package weldadex.swiftninja.mvvm.domain.model.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import weldadex.swiftninja.mvvm.domain.model.Image

object PodImagesTypeConverter {

    /**
     * The token keeps the Image element type that erasure would drop, so Gson builds Image
     * objects, not maps. A null list is written as the text "null".
     */
    private val type: Type = object : TypeToken<List<Image>?>() {}.type


    /**
     * Converts [value] to a [List] of [Image].
     */
    @JvmStatic
    @TypeConverter
    fun toModel(value: String): List<Image>? {

        // Convert if from JSON string; the text "null" gives null...
        val elements: List<Image>? = Gson().fromJson(value, type)

        // ...and return it
        return elements
    }


    /**
     * Converts [List] of [Image] to a [String] in Json format.
     */
    @JvmStatic
    @TypeConverter
    fun toJsonString(value: List<Image>?): String {

        // Convert the list of elements to JSON string...
        val json = Gson().toJson(value, type)

        // ...and return it
        return json
    }
}
