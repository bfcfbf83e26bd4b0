/*
 * Maps PohPhotoRequest to and from a JSON object with one required key, image_base_64. fromJson
 * skips any other keys and throws for a null or missing value, while toJson writes the single
 * field back.
 */
package weldadex.swiftninja.core.mvvm.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PohPhotoRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PohPhotoRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("image_base_64")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "image_base_64")

    override fun fromJson(reader: JsonReader): PohPhotoRequest {
        var image_base_64: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws unexpectedNull here. If the key repeats, the
                    // last value wins.
                    image_base_64 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image_base_64",
                        "image_base_64", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without image_base_64, including an empty {}, throws missingProperty here.
        return PohPhotoRequest(
            image_base_64 ?: throw Util.missingProperty("image_base_64", "image_base_64", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PohPhotoRequest?) {
        // Writing a null PohPhotoRequest requires wrapping this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image_base_64")
        stringAdapter.toJson(writer, value_.image_base_64)
        writer.endObject()
    }

    /**
     * The capacity 37 is 21 for "GeneratedJsonAdapter(", plus 15 for "PohPhotoRequest", plus 1 for
     * ")".
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("PohPhotoRequest").append(')')
    }
}
