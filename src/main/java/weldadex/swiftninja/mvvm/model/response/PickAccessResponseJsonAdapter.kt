/*
 * Converts PickAccessResponse to and from JSON for Moshi. Reading walks one JSON object, keeps
 * only the data key and hands its value to a nested PickAccessData adapter. Writing always emits a
 * single data field through that same adapter, which is built once per adapter instance.
 */
package weldadex.swiftninja.mvvm.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi JSON adapter for [PickAccessResponse]
 */
class PickAccessResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PickAccessResponse>() {
    /**
     * selectName returns 0 for data and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val pickAccessDataAdapter = moshi.adapter(PickAccessData::class.java, emptySet(), "data")
    /**
     * If the data key is missing, the result has null data; if data appears twice, the later value
     * wins.
     */
    override fun fromJson(reader: JsonReader): PickAccessResponse? {
        var data: PickAccessData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = pickAccessDataAdapter.fromJson(reader)
                }
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name and its value must
                    // both be skipped before the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PickAccessResponse(data = data)
    }

    override fun toJson(writer: JsonWriter, value: PickAccessResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        pickAccessDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(PickAccessResponse)"
    }
}
