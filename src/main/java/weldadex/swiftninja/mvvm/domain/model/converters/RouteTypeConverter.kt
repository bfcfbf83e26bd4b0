package weldadex.swiftninja.mvvm.domain.model.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import weldadex.swiftninja.mvvm.domain.model.Route

/**
 * Each call builds a new TypeToken and Gson. Both directions use the same Route type, so toModel
 * reads back what toJsonString wrote.
 */
object RouteTypeConverter {

    /**
     * Converts [value] to a String in Json format.
     */
    @JvmStatic
    @TypeConverter
    fun toJsonString(value: Route): String {

        // Type
        val type = object : TypeToken<Route>() {}.type

        // Create Gson instance...
        val gson = Gson()

        // ...convert it to JSON string...
        val json = gson.toJson(value, type)

        // ...and return it
        return json
    }


    /**
     * Converts [value] to a [Route].
     */
    @JvmStatic
    @TypeConverter
    fun toModel(value: String): Route {

        // Type
        val type = object : TypeToken<Route>() {}.type

        // Create Gson instance...
        val gson = Gson()

        // ...convert if from JSON string...
        val element: Route = gson.fromJson(value, type)

        // ...and return it
        return element
    }
}
