package weldadex.swiftninja.mvvm.domain.model.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class LongTypeConverter {
    companion object {
        /**
         * In Room, we have to add the @TypeConverter annotation so that Room knows that we want to apply this function for each entity that we want to store in the Database.
         * @param value - The function accepts a parameter of type String. Inside we use the fromJson() method of the Gson instance so that we build the List<Long>
         *  object and we provide the Json String to it so that it knows how to convert it to an object Type. Lastly you return that Type
         */
        @TypeConverter
        @JvmStatic
        fun toLong(value: String): List<Long> {
            // The TypeToken keeps the element type as Long. Untyped Gson parsing would turn JSON
            // numbers into Double. The parameter is non-null, so a null column fails before
            // parsing.
            val type = object : TypeToken<List<Long>>() {}.type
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
        fun toString(value: List<Long>): String {
            val type = object : TypeToken<List<Long>>() {}.type
            // For example, listOf(1L, 2L) is stored as "[1,2]" and read back as the same two
            // Longs.
            return Gson().toJson(value, type)
        }
    }
}
