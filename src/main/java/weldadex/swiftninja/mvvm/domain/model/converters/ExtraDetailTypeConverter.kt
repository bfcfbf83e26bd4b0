package weldadex.swiftninja.mvvm.domain.model.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import weldadex.swiftninja.mvvm.domain.model.ExtraDetail

class ExtraDetailTypeConverter {
    companion object {
        /**
         * In Room, we have to add the @TypeConverter annotation so that Room knows that we want to apply this function for each entity that we want to store in the Database.
         * @param value - The function accepts a parameter of type String. Inside we use the fromJson() method of the Gson instance so that we build the List<ExtraDetail>
         *  object and we provide the Json String to it so that it knows how to convert it to an object Type. Lastly you return that Type
         */
        @TypeConverter
        @JvmStatic
        fun toExtraDetail(value: String?): List<ExtraDetail> {
            // Null or blank column text is not handed to Gson; it reads back as an empty list
            // instead.
            if (value.isNullOrBlank()) return emptyList()
            // The TypeToken subclass keeps ExtraDetail as the element type after erasure, so items
            // are not parsed as plain maps.
            val type = object : TypeToken<List<ExtraDetail>>() {}.type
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
        fun toString(value: List<ExtraDetail>): String {
            val type = object : TypeToken<List<ExtraDetail>>() {}.type
            // An empty list is written as "[]", not as blank text, so on reading it goes through
            // the parser rather than the guard above.
            return Gson().toJson(value, type)
        }
    }
}
