package weldadex.swiftninja.mvvm.domain.model.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import weldadex.swiftninja.mvvm.domain.model.Parcel

class ParcelTypeConverter {
    companion object {
        /**
         * In Room, we have to add the @TypeConverter annotation so that Room knows that we want to apply this function for each entity that we want to store in the Database.
         * @param value - The function accepts a parameter of type String. Inside we use the fromJson() method of the Gson instance so that we build the List<Parcel>
         *  object and we provide the Json String to it so that it knows how to convert it to an object Type. Lastly you return that Type
         */
        @TypeConverter
        @JvmStatic
        fun toParcel(value: String?): List<Parcel> {
            // Null or blank column text skips Gson and reads as an empty list, so callers get a
            // list, not null, in that case.
            if (value.isNullOrBlank()) return emptyList()
            // The TypeToken subclass keeps Parcel as the element type after erasure, so items are
            // not built as maps.
            val type = object : TypeToken<List<Parcel>>() {}.type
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
        fun toString(value: List<Parcel>): String {
            val type = object : TypeToken<List<Parcel>>() {}.type
            // An empty list is stored as "[]". That is not blank, so it is parsed back to an empty
            // list.
            return Gson().toJson(value, type)
        }
    }
}
