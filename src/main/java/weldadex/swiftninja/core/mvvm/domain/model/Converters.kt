/*
 * Room converters that store Booleans as integers: true becomes 1, and false or null becomes 0. On
 * reading, only 1 counts as true.
 */
package weldadex.swiftninja.core.mvvm.domain.model

import androidx.room.TypeConverter

object Converters {
    @JvmStatic
    @TypeConverter
    fun booleanToNumber(b: Boolean?): Int {
        return if (b != null && b) 1 else 0
    }

    @JvmStatic
    @TypeConverter
    fun fromNumber(value: Int?): Boolean {
        return value != null && value == 1
    }
}
