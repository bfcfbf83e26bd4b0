/*
 * Stores a WaypointArrival in an ObjectBox property as a Gson JSON string and reads it back, with
 * both directions sharing one reflected type token.
 */
package weldadex.swiftninja.core.mvvm.domain.model.converters

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.objectbox.converter.PropertyConverter

import java.lang.reflect.Type

import weldadex.swiftninja.core.mvvm.domain.model.WaypointArrival

class WaypointArrivalConverter : PropertyConverter<WaypointArrival, String> {
    private val type: Type = object : TypeToken<WaypointArrival>() {}.type

    override fun convertToDatabaseValue(entityProperty: WaypointArrival?): String? {
        return Gson().toJson(entityProperty, type)
    }

    override fun convertToEntityProperty(databaseValue: String?): WaypointArrival? {
        // A null, empty or whitespace-only column reads back as null without reaching Gson.
        return if (databaseValue.isNullOrBlank()) null else Gson().fromJson(databaseValue, type)
    }
}
