/*
 * Gson adapter that maps a ByteArray to and from a JSON string through UTF-8 text, and JSON null
 * to Kotlin null. Bytes that are not valid UTF-8 are replaced when written, so arbitrary binary
 * does not round-trip.
 */
package co.weldadex.apiclients.driver.infrastructure

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

import kotlin.text.Charsets

class ByteArrayAdapter : TypeAdapter<ByteArray?>() {
    override fun read(out: JsonReader?): ByteArray? {
        when (out?.peek()) {
            JsonToken.NULL -> { /*null*/
                out.nextNull()
                return null
            }
            else -> {
                // Numbers are accepted and taken as their text; objects or arrays make nextString
                // throw.
                return out?.nextString()?.toByteArray(Charsets.UTF_8)
            }
        }
    }

    override fun write(out: JsonWriter?, value: ByteArray?) {
        when (value) {
            null -> out?.nullValue()
            else -> out?.value(String(value, Charsets.UTF_8))
        }
    }
}
