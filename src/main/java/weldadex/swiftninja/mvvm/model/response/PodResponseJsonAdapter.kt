/*
 * Converts PodResponse to and from JSON for Moshi by reading or writing one object whose only used
 * key is data. Its value is delegated to a Data adapter that is created once and shared by both
 * directions.
 */
package weldadex.swiftninja.mvvm.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * The Moshi JSON adapter for [PodResponse]
 */
class PodResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PodResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * Built once here so that each fromJson or toJson call reuses the same Data adapter.
     */
    private val dataAdapter = moshi.adapter(Data::class.java, emptySet(), "data")
    override fun fromJson(reader: JsonReader): PodResponse? {
        // Stays null when the object has no data key; a repeated data key overwrites the earlier
        // value.
        var data: Data? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = dataAdapter.fromJson(reader)
                }
                -1 -> {
                    // An unmatched name is not consumed by selectName, so it is skipped here
                    // together with its value, for example an extra status key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PodResponse(data = data)
    }

    override fun toJson(writer: JsonWriter, value: PodResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(PodResponse)"
    }
}
