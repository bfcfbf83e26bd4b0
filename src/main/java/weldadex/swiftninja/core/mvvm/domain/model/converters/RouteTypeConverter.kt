/*
 * Room converter singleton that writes a Route as JSON text and parses it back, building the type
 * token on each call.
 */
package weldadex.swiftninja.core.mvvm.domain.model.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import weldadex.swiftninja.core.mvvm.domain.model.Route

object RouteTypeConverter {
    @TypeConverter
    @JvmStatic
    fun toJsonString(value: Route): String {
        val type: Type = object : TypeToken<Route>() {}.type
        return Gson().toJson(value, type)
    }

    @TypeConverter
    @JvmStatic
    fun toModel(value: String): Route {
        val type: Type = object : TypeToken<Route>() {}.type
        // The text reaches Gson without a null or blank check, and the result is returned as a
        // non-null Route.
        return Gson().fromJson(value, type)
    }

}
