/*
 * Room converters that map a BigDecimal to plain text and back.
 */
package weldadex.swiftninja.core.mvvm.domain.model.converters

import androidx.room.TypeConverter
import java.math.BigDecimal

object BigDecimalTypeConverter {
    @TypeConverter
    @JvmStatic
    fun bigDecimalToString(input: BigDecimal?): String {
        // toPlainString avoids exponent form, so 1E+3 is stored as "1000".
        return input?.toPlainString().orEmpty() // Return "" if null
    }

    @TypeConverter
    @JvmStatic
    fun stringToBigDecimal(input: String?): BigDecimal? {
        // The empty string written for null reads back as null.
        return input?.toBigDecimalOrNull() // Safe conversion
    }
}
