package weldadex.swiftninja.mvvm.domain.model.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import weldadex.swiftninja.mvvm.domain.model.Waypoint

class WaypointTypeConverter {

    companion object {

        /**
         * Converts [value] to a [String].
         */
        @JvmStatic
        @TypeConverter
        fun toString(value: List<Waypoint?>): String {

            // Type
            val type = object : TypeToken<List<Waypoint?>>() {}.type

            // Create Gson instance...
            val gson = Gson()

            // ...and return it
            return gson.toJson(value, type)
        }


        /**
         * Converts [value] to a [List] of [Waypoint].
         */
        @JvmStatic
        @TypeConverter
        fun toWaypoint(value: String): List<Waypoint?> {

            // Type
            val type = object : TypeToken<List<Waypoint?>>() {}.type

            // Create Gson instance...
            val gson = Gson()

            // ...and return it
            return gson.fromJson(value, type)
        }
    }
}
