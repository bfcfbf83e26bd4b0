package weldadex.swiftninja.mvvm.domain.model.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import weldadex.swiftninja.core.mvvm.domain.model.Job

class JobTypeConverter {
    companion object {
        /**
         * In Room, we have to add the @TypeConverter annotation so that Room knows that we want to apply this function for each entity that we want to store in the Database.
         * @param value - The function accepts a parameter of type String. Inside we use the fromJson() method of the Gson instance so that we build the List<Job>
         *  object and we provide the Json String to it so that it knows how to convert it to an object Type. Lastly you return that Type
         */
        @TypeConverter
        @JvmStatic
        fun toJob(value: String?): List<Job> {
            // Null or blank column text skips parsing and yields an empty list, so a missing value
            // never reaches Gson.
            if (value.isNullOrBlank()) return emptyList()
            // The TypeToken subclass keeps Job as the element type after erasure; without it Gson
            // would return maps.
            val type = object : TypeToken<List<Job>>() {}.type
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
        fun toString(value: List<Job>): String {
            val type = object : TypeToken<List<Job>>() {}.type
            // An empty list becomes "[]", which is not blank, so reading it back parses to an
            // empty list rather than hitting the guard.
            return Gson().toJson(value, type)
        }
    }
}
