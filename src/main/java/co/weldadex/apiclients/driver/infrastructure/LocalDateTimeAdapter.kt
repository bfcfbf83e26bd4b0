/*
 * Gson adapter converting LocalDateTime to and from JSON strings with a configurable formatter,
 * ISO local date-time by default, and JSON null to null.
 */
package co.weldadex.apiclients.driver.infrastructure

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class LocalDateTimeAdapter(
    private val formatter: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME
) : TypeAdapter<LocalDateTime>() {

    override fun read(out: JsonReader?): LocalDateTime? {
        if (out == null) return null
        when (out.peek()) {
            JsonToken.NULL -> { /*null*/
                out.nextNull()
                return null
            }
            else -> {
                // With the default formatter, text carrying an offset or zone suffix such as "Z"
                // or "+08:00" is rejected as unparsed input and throws; a value with no time part
                // also throws.
                return LocalDateTime.parse(
                    out.nextString(),
                    formatter
                )
            }
        }
    }

    override fun write(out: JsonWriter?, value: LocalDateTime?) {
        when (value) {
            null -> out?.nullValue()
            else -> out?.value(formatter.format(value))
        }
    }
}
