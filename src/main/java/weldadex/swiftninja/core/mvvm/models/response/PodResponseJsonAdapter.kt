/*
 * Moshi adapter that turns a JSON object with one recognised key, data, into PodResponse and back,
 * passing the nested value to a Data adapter taken from Moshi. fromJson notes in a bit mask
 * whether data appeared, then builds the object directly or through a cached reflective defaults
 * constructor.
 */
package weldadex.swiftninja.core.mvvm.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class PodResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PodResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val nullableDataAdapter: JsonAdapter<Data?> = moshi.adapter(Data::class.java, emptySet(),
      "data")

  @Volatile
  private var constructorRef: Constructor<PodResponse>? = null

  /**
   * Capacity 33 is the exact length: 21 characters of prefix, 11 for PodResponse and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("PodResponse").append(')') }

  override fun fromJson(reader: JsonReader): PodResponse {
    var data: Data? = null

    // Starts with all bits set, and reading data clears bit 0. So -1 means data was absent, and -2
    // means it was present, even as JSON null.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableDataAdapter.fromJson(reader)

          mask0 = mask0 and 0xfffffffe.toInt()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      PodResponse(
          data = data
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PodResponse> = this.constructorRef ?:
          PodResponse::class.java.getDeclaredConstructor(Data::class.java, Int::class.javaPrimitiveType,
          kotlin.jvm.internal.DefaultConstructorMarker::class.java).also {
          // The constructor is cached in a volatile field, so later reads that lack data skip the
          // lookup. Mask -1 tells PodResponse to apply its own default for data.
          this.constructorRef = it }
      localConstructor.newInstance(
          data,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PodResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
