/*
 * Reads and writes a PohResponse as a JSON object whose only known key is "data", passing that
 * value to a Moshi adapter for PohResponseData. fromJson records in a bitmask whether "data"
 * appeared. If it did, it calls the normal constructor; if not, it reflectively calls the
 * default-arguments constructor so the Kotlin default applies, and caches that Constructor. toJson
 * always writes the "data" name.
 */
package weldadex.swiftninja.mvvm.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PohResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<PohResponse>() {
    /**
     * Looked up lazily on first use; volatile makes the cached Constructor visible to other
     * threads, and a race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PohResponse>? = null

    /**
     * selectName returns index 0 for "data" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    private val nullablePohResponseDataAdapter: JsonAdapter<PohResponseData?> =
            moshi.adapter(PohResponseData::class.java, emptySet(), "data")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("PohResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): PohResponse {
        var nullableDataValue: PohResponseData? = null
        // All bits start set, and bit 0 is cleared once "data" is read: -1 and 1.inv() gives -2.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    nullableDataValue = nullablePohResponseDataAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys must have both name and value consumed, or the reader would be
                    // left mid-entry.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means "data" was present, even as an explicit JSON null, so that value is used as is.
        if (mask0 == -2) {
            return PohResponse(
                    data = nullableDataValue
            )
        }
        // "data" was absent: let the synthetic constructor apply its default value.
        val localConstructor: Constructor<PohResponse> = this.constructorRef
                ?: PohResponse::class.java.getDeclaredConstructor(
                        PohResponseData::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // A mask of -1 still has bit 0 set, which tells the constructor to use its default for
        // data; the last argument fills the marker parameter.
        return localConstructor.newInstance(nullableDataValue, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: PohResponse?) {
        if (value_ == null) {
            // This adapter does not accept null; null handling comes from wrapping it with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullablePohResponseDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
