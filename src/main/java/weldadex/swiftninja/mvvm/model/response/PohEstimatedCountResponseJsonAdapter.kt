/*
 * Converts PohEstimatedCountResponse to and from JSON for Moshi. fromJson scans a single object,
 * passes the data value to a ResponseData adapter and ignores every other key. toJson writes one
 * object with a data field through the same adapter and rejects a null response outright.
 */
package weldadex.swiftninja.mvvm.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * The Moshi JSON adapter
 */
class PohEstimatedCountResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PohEstimatedCountResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * The same ResponseData adapter is shared by reading and writing.
     */
    private val responseDataAdapter = moshi.adapter(ResponseData::class.java, emptySet(), "data")
    override fun fromJson(reader: JsonReader): PohEstimatedCountResponse? {
        // Left null if data never appears; the last data key read wins.
        var data: ResponseData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = responseDataAdapter.fromJson(reader)
                }
                -1 -> {
                    // A key other than data is consumed with its whole value, nested objects
                    // included, so the loop stays aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PohEstimatedCountResponse(data = data)
    }

    /**
     * A null response throws instead of writing JSON null; wrap the adapter with nullSafe() to
     * allow it.
     */
    override fun toJson(writer: JsonWriter, value: PohEstimatedCountResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        responseDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(PohEstimatedCountResponse)"
    }
}
