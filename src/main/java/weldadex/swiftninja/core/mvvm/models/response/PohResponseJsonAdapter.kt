/*
 * Moshi adapter for PohResponse, which has a single optional data field holding PohResponseData,
 * read and written through a nested adapter from Moshi. fromJson skips unknown keys, and a cleared
 * mask bit shows that data was read. An absent key routes construction through a reflective
 * defaults constructor, cached after its first lookup.
 */
package weldadex.swiftninja.core.mvvm.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class PohResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PohResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val nullablePohResponseDataAdapter: JsonAdapter<PohResponseData?> =
      moshi.adapter(PohResponseData::class.java, emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<PohResponse>? = null

  /**
   * 33 = 21 prefix characters + 11 for PohResponse + 1 closing parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("PohResponse").append(')') }

  override fun fromJson(reader: JsonReader): PohResponse {
    var data: PohResponseData? = null

    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here still counts as present, so the direct constructor receives null
          // rather than the default.
          data = nullablePohResponseDataAdapter.fromJson(reader)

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
      PohResponse(
          data = data
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PohResponse> = this.constructorRef ?:
          PohResponse::class.java.getDeclaredConstructor(PohResponseData::class.java,
              Int::class.javaPrimitiveType, kotlin.jvm.internal.DefaultConstructorMarker::class.java).also {
          this.constructorRef = it }
      // The arguments follow the synthetic signature: the field value, the default bit mask and a
      // null DefaultConstructorMarker.
      localConstructor.newInstance(
          data,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PohResponse?) {
    // A null value throws, so a caller writing a nullable value must wrap this adapter first.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullablePohResponseDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
