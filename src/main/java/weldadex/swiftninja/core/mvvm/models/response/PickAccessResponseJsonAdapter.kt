/*
 * Converts PickAccessResponse to and from JSON with Moshi, reading only the "data" key and handing
 * its value to the PickAccessData adapter from the Moshi instance. fromJson records in a bitmask
 * whether "data" appeared. If it did, fromJson calls the primary constructor; otherwise it calls
 * the defaults-aware constructor through reflection so the Kotlin default applies.
 */
package weldadex.swiftninja.core.mvvm.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

internal class PickAccessResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PickAccessResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val nullablePickAccessDataAdapter: JsonAdapter<PickAccessData?> =
      moshi.adapter(PickAccessData::class.java, emptySet(), "data")

  // Cached default-arguments constructor, used when "data" is absent from the JSON
  @Volatile
  private var constructorRef: Constructor<PickAccessResponse>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("PickAccessResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): PickAccessResponse {
    var data: PickAccessData? = null
    // Bit 0 set means "data" has not been seen yet; reading it clears the bit, so -1 becomes
    // 0xfffffffe (-2).
    var _mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullablePickAccessDataAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it along with its value
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Equals -2 only when "data" was read, including an explicit JSON null.
    return if (_mask0 == 0xfffffffe.toInt()) {
      PickAccessResponse(
        data = data
      )
    } else {
      // The reflective lookup is cached in a volatile field; two threads may each perform it, and
      // either result serves.
      val localConstructor: Constructor<PickAccessResponse> = this.constructorRef
          ?: PickAccessResponse::class.java.getDeclaredConstructor(PickAccessData::class.java,
              Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
              .also { this.constructorRef = it }
      // A mask still at -1 makes the constructor use the default for data; the trailing null fills
      // the marker parameter.
      localConstructor.newInstance(data, _mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: PickAccessResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("data")
    nullablePickAccessDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
