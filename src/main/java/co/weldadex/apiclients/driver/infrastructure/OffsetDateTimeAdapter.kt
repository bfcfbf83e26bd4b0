/*
 * Converts OffsetDateTime to and from JSON strings for Gson through one formatter, ISO offset
 * format by default, with JSON null mapping to Kotlin null in both directions.
 */
package co.weldadex.apiclients.driver.infrastructure

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

class OffsetDateTimeAdapter(private val formatter: DateTimeFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME) : TypeAdapter<OffsetDateTime>() {
    override fun read(`in`: JsonReader?): OffsetDateTime? {
        if (`in` == null) return null
        // Peeking first lets an explicit JSON null be consumed without parsing; any other token
        // must hold text the formatter accepts, or parse throws.
        return when(`in`.peek()) {
            JsonToken.NULL -> {
                `in`.nextNull()
                null
            }
            else -> {
                OffsetDateTime.parse(`in`.nextString(), formatter)
            }
        }
    }
    override fun write(out: JsonWriter?, value: OffsetDateTime?) {
        when(value) {
            null -> out?.nullValue()
            else -> out?.value(formatter.format(value))
        }
    }
}
