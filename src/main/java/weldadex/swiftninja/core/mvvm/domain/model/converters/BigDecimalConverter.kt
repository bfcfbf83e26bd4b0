/*
 * ObjectBox converter that stores a BigDecimal as its string form; null stays null in both
 * directions.
 */
package weldadex.swiftninja.core.mvvm.domain.model.converters

import io.objectbox.converter.PropertyConverter
import java.math.BigDecimal

class BigDecimalConverter : PropertyConverter<BigDecimal?, String?> {
    override fun convertToDatabaseValue(entityProperty: BigDecimal?): String? {
        // toString may give exponent form such as 1E+3; the string constructor reads that back
        // with the same scale.
        return entityProperty?.toString()
    }

    override fun convertToEntityProperty(databaseValue: String?): BigDecimal? {
        return databaseValue?.let { BigDecimal(it) }
    }
}
