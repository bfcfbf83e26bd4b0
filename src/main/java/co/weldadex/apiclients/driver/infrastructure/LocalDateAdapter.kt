/*
 * Gson adapter converting LocalDate to and from JSON strings with a configurable formatter, ISO
 * year-month-day by default, and JSON null to null.
 */
package co.weldadex.apiclients.driver.infrastructure

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

import java.time.LocalDate
import java.time.format.DateTimeFormatter

class LocalDateAdapter(
    private val formatter: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE
) : TypeAdapter<LocalDate>() {

    override fun read(out: JsonReader?): LocalDate? {
        if (out == null) return null
        when (out.peek()) {
            JsonToken.NULL -> { /*null*/
                out.nextNull()
                return null
            }
            else -> {
                // Text that does not match the formatter makes parse throw a
                // DateTimeParseException instead of returning null; a number token is read as its
                // text and then fails to parse.
                return LocalDate.parse(
                    out.nextString(),
                    formatter
                )
            }
        }
    }

    override fun write(out: JsonWriter?, value: LocalDate?) {
        when (value) {
            null -> out?.nullValue()
            else -> out?.value(formatter.format(value))
        }
    }
}
