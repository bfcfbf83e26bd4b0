/*
 * Room converter that saves a Map<Int, Long> as Gson JSON text and parses it back with the same
 * map type token.
 */
package weldadex.swiftninja.core.mvvm.domain.model.converters

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

object WaypointSequenceTypeConverter {
    @JvmStatic
    @TypeConverter
    fun toString(value: Map<Int, Long>): String {
        return Gson().toJson(value, type)
    }

    /**
     * Object properties are set when the object loads, so this is ready before either converter
     * runs.
     */
    private val type: Type = object : TypeToken<Map<Int, Long>>() {}.type

    @JvmStatic
    @TypeConverter
    fun toWaypointSequence(value: String): Map<Int, Long> {
        return Gson().fromJson(value, type)
    }
}
