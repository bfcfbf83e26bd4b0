/*
 * Room stores an Int-to-Long map as a JSON object string and rebuilds it with Gson, with both
 * directions sharing one reflected map type.
 */
package weldadex.swiftninja.mvvm.domain.model.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

object WaypointSequenceTypeConverter {

    private val type: Type = object : TypeToken<Map<Int, Long>>() {}.type


    /**
     * Converts [value] to a [String].
     */
    @JvmStatic
    @TypeConverter
    fun toString(value: Map<Int, Long>): String {
        return Gson().toJson(value, type)
    }


    /**
     * Converts [value] to a waypoint sequence [Map].
     */
    @JvmStatic
    @TypeConverter
    fun toWaypointSequence(value: String): Map<Int, Long> {
        // JSON object keys are always strings, and the stored map type lets Gson turn them back
        // into Int keys, so "{\"1\":5}" gives 1 to 5.
        return Gson().fromJson(value, type)
    }
}
