/*
 * Room converters for a CallToAction list stored as Gson JSON, placed in a companion object with
 * @JvmStatic so Room calls them as static methods.
 */
package weldadex.swiftninja.core.mvvm.domain.model.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import weldadex.swiftninja.core.mvvm.domain.model.CallToAction

class CallToActionsConverter {

    companion object {
        @TypeConverter
        @JvmStatic
        fun toCallToActions(value: String): List<CallToAction> {
            // The type token keeps the element type so Gson builds CallToAction objects, not maps.
            val type = object : TypeToken<List<CallToAction>>() {}.type
            return Gson().fromJson(value, type)
        }

        @TypeConverter
        @JvmStatic
        fun toString(value: List<CallToAction>): String {
            val type = object : TypeToken<List<CallToAction>>() {}.type
            return Gson().toJson(value, type)
        }
    }
}
