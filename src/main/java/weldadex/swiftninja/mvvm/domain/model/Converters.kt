/*
 * Room converters between integers held in a column and Kotlin Booleans.
 */
package weldadex.swiftninja.mvvm.domain.model

import androidx.room.TypeConverter
import kotlin.jvm.JvmStatic

object Converters {
    @JvmStatic
    @TypeConverter
    fun fromNumber(value: Int?): Boolean {
        // Null and every value other than 1, such as 2, read as false.
        return value == 1
    }

    @JvmStatic
    @TypeConverter
    fun booleanToNumber(b: Boolean?): Int {
        // Null is written as 0.
        return if (b != null && b) 1 else 0
    }
}
