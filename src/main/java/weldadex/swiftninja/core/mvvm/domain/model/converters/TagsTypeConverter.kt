package weldadex.swiftninja.core.mvvm.domain.model.converters

import androidx.room.TypeConverter

// Room Type Converter
class TagsTypeConverter {
    companion object {

        @JvmStatic
        // Convert List<String> to String function
        @TypeConverter
        fun convertToDatabaseValue(entityProperty: List<String>?): String? {
            // Null stays null; otherwise tags are stored comma-joined, e.g. [a, b] becomes "a,b".
            return entityProperty?.joinToString(separator = ",")
        }

        @JvmStatic
        //Convert String to List<String> function
        @TypeConverter
        fun convertToEntityProperty(databaseValue: String?): List<String>? {
            // Splits on every comma, so "a,b" reads back as [a, b]; "" reads back as an empty list.
            if (databaseValue?.isEmpty() == true) return mutableListOf()
            return databaseValue?.split(",")?.map { it }
        }
    }
}
