/*
 * Room stores a list of tags as one comma-joined string and splits it back, with null passing
 * through unchanged in both directions.
 */
package weldadex.swiftninja.mvvm.domain.model.converters

import androidx.room.TypeConverter

class TagsTypeConverter {

    companion object {

        @TypeConverter
        @JvmStatic
        fun convertToDatabaseValue(
            entityProperty: List<String?>?
        ): String? {
            // A null element is written as the text "null", so ["a", null] is stored as "a,null".
            return entityProperty?.joinToString(",")
        }

        @TypeConverter
        @JvmStatic
        fun convertToEntityProperty(databaseValue: String?): List<String?>? {
            // An empty string yields an empty list, not one empty tag.
            if (databaseValue?.isEmpty() == true) return mutableListOf()
            return databaseValue?.split(",")
        }
    }
}
