/*
 * Moshi adapter that maps PohEstimatedCountResponse to and from a JSON object whose only
 * recognised key is data, using a ResponseData adapter from Moshi for the nested value. Reading
 * clears a mask bit when data is seen, and the mask decides between the plain constructor and a
 * lazily looked-up defaults constructor. Writing always emits the data key.
 */
package weldadex.swiftninja.core.mvvm.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class PohEstimatedCountResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PohEstimatedCountResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val nullableResponseDataAdapter: JsonAdapter<ResponseData?> =
      moshi.adapter(ResponseData::class.java, emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<PohEstimatedCountResponse>? = null

  /**
   * 47 = 21 for the prefix + 25 for PohEstimatedCountResponse + 1 for the parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("PohEstimatedCountResponse").append(')') }

  override fun fromJson(reader: JsonReader): PohEstimatedCountResponse {
    var data: ResponseData? = null

    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableResponseDataAdapter.fromJson(reader)

          // -1 becomes -2. If data occurs more than once, the last value wins and the mask stays
          // -2.
          mask0 = mask0 and 0xfffffffe.toInt()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested arrays or objects, so the loop
          // stays aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      PohEstimatedCountResponse(
          data = data
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PohEstimatedCountResponse> = this.constructorRef ?:
          PohEstimatedCountResponse::class.java.getDeclaredConstructor(ResponseData::class.java,
              Int::class.javaPrimitiveType, kotlin.jvm.internal.DefaultConstructorMarker::class.java).also {
          this.constructorRef = it }
      // Passing mask -1 with a null marker makes the synthetic constructor ignore the data
      // argument and use the declared default.
      localConstructor.newInstance(
          data,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PohEstimatedCountResponse?) {
    if (value_ == null) {
      // The adapter is not null-tolerant itself; a null value fails at once, before anything is
      // written.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableResponseDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
