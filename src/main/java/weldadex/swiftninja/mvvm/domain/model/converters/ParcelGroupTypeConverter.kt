package weldadex.swiftninja.mvvm.domain.model.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import weldadex.swiftninja.mvvm.domain.model.ParcelGroup

class ParcelGroupTypeConverter {
    companion object {
        /**
         * In Room, we have to add the @TypeConverter annotation so that Room knows that we want to apply this function for each entity that we want to store in the Database.
         * @param value - The function accepts a parameter of type String. Inside we use the fromJson() method of the Gson instance so that we build the List<ParcelGroup>
         *  object and we provide the Json String to it so that it knows how to convert it to an object Type. Lastly you return that Type
         */
        @TypeConverter
        @JvmStatic
        fun toParcelGroup(value: String?): List<ParcelGroup>? {
            // Unlike the sibling converters, null or blank text maps to a null list, not an empty
            // one.
            if (value.isNullOrBlank()) return null
            // The TypeToken keeps ParcelGroup items typed after erasure.
            val type = object : TypeToken<List<ParcelGroup>>() {}.type
            return Gson().fromJson(value, type)
        }

        /**
         * In the method above since we want to store in the DB a list as a string in order to persist it,
         * we have to reduce it in some way to a string format. Gson comes to the rescue.
         *
         * The function returns a String. Inside we use the toJson method of the Gson instance.
         * We pass the type to it once more so that it knows how to serialize that object as we are about to persist it.
         * And we return that.
         */
        @TypeConverter
        @JvmStatic
        fun toString(value: List<ParcelGroup>?): String {
            val type = object : TypeToken<List<ParcelGroup>>() {}.type
            // A null list is written as the text "null". That text is not blank, so Gson parses it
            // back to null. An empty list is written as "[]".
            return Gson().toJson(value, type)
        }
    }
}
