/*
 * Room converter that saves a List<Waypoint> as one Gson JSON array string and rebuilds the list
 * from it. Each call builds its own type token so Gson sees the element type despite erasure.
 */
package weldadex.swiftninja.core.mvvm.domain.model.converters

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import weldadex.swiftninja.core.mvvm.domain.model.Waypoint

// Room Type Converter
class WaypointTypeConverter {
    companion object {
        @JvmStatic
        @TypeConverter
        fun toString(value: List<Waypoint>): String {
            val type = object : TypeToken<List<Waypoint>>() {}.type
            return Gson().toJson(value, type)
        }

        @JvmStatic
        @TypeConverter
        fun toWaypoint(value: String): List<Waypoint> {
            val type = object : TypeToken<List<Waypoint>>() {}.type
            return Gson().fromJson(value, type)
        }
    }
}
