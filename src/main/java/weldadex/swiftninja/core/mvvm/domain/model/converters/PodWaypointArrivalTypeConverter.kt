/*
 * Room converter singleton that maps one WaypointArrival value to and from a JSON string column,
 * sharing a single captured type across both directions.
 */
package weldadex.swiftninja.core.mvvm.domain.model.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import weldadex.swiftninja.core.mvvm.domain.model.WaypointArrival

object PodWaypointArrivalTypeConverter {
    private val type = object : TypeToken<WaypointArrival>() {}.type

    @TypeConverter
    @JvmStatic
    fun toJsonString(value: WaypointArrival?): String {
        // A null arrival is stored as the text null rather than as a database null.
        return Gson().toJson(value, type)
    }

    @TypeConverter
    @JvmStatic
    fun toModel(value: String?): WaypointArrival? {
        // Null or blank text returns null before any parsing.
        if (value.isNullOrBlank()) return null
        return Gson().fromJson(value, type)
    }

}
