/*
 * Converts PhotoRequest to and from JSON with Moshi. fromJson matches each name against a fixed
 * options table and keeps each value in a local. It rejects a null or missing value for the five
 * required fields. A bit mask records which fields that have defaults were read. When all of those
 * appeared, it calls the primary constructor; otherwise it calls a defaults constructor that is
 * looked up by reflection and cached in constructorRef. toJson writes all twelve keys in one fixed
 * order.
 */
package weldadex.swiftninja.core.mvvm.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PhotoRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PhotoRequest>() {
  /**
   * These positions are the indices that selectName returns, so the when branches in fromJson must
   * keep the same order; an unknown key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("commit_date", "nonce_id",
      "taken_at", "image", "submission_count", "latitude", "longitude", "image_type", "mps_id",
      "source", "failure_reason_id", "isSeparatedPhotosFlow")

  /**
   * Every field of the same value type shares one adapter, so commit_date and taken_at both use
   * this one despite its label.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "commit_date")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "nonce_id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "submission_count")

  /**
   * The boxed type lets a JSON null come back as null for the optional fields.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "latitude")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "image_type")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "mps_id")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSeparatedPhotosFlow")

  /**
   * Holds the defaults constructor once found. Volatile makes one thread's lookup visible to the
   * others; concurrent first calls may each do the lookup and store an equal result.
   */
  @Volatile
  private var constructorRef: Constructor<PhotoRequest>? = null

  /**
   * The capacity of 34 equals the result's length: 20 + 1 + 12 + 1 characters.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("PhotoRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): PhotoRequest {
    var commit_date: Long? = null
    var nonce_id: String? = null
    var taken_at: Long? = null
    var image: String? = null
    var submission_count: Int? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var image_type: String? = null
    var mps_id: Long? = null
    var source: String? = null
    var failure_reason_id: Long? = null
    var isSeparatedPhotosFlow: Boolean? = null
    // Starts with all bits set. Bits 9, 10 and 11 (0x200, 0x400, 0x800) stand for source,
    // failure_reason_id and isSeparatedPhotosFlow, and each is cleared once its key is read, even
    // when the value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          commit_date = longAdapter.fromJson(reader)
          // A key that is present with a JSON null fails here with unexpectedNull; a key that
          // never appears fails later with missingProperty.
          if (commit_date == null) {
            throw Util.unexpectedNull("commit_date", "commit_date", reader)
          }
        }
        1 -> {
          nonce_id = stringAdapter.fromJson(reader)
          if (nonce_id == null) {
            throw Util.unexpectedNull("nonce_id", "nonce_id", reader)
          }
        }
        2 -> {
          taken_at = longAdapter.fromJson(reader)
          if (taken_at == null) {
            throw Util.unexpectedNull("taken_at", "taken_at", reader)
          }
        }
        3 -> {
          image = stringAdapter.fromJson(reader)
          if (image == null) {
            throw Util.unexpectedNull("image", "image", reader)
          }
        }
        4 -> {
          submission_count = intAdapter.fromJson(reader)
          if (submission_count == null) {
            throw Util.unexpectedNull("submission_count", "submission_count", reader)
          }
        }
        // These four fields have no mask bit, so on the primary path an absent key is passed as
        // null.
        5 -> latitude = nullableDoubleAdapter.fromJson(reader)
        6 -> longitude = nullableDoubleAdapter.fromJson(reader)
        7 -> image_type = nullableStringAdapter.fromJson(reader)
        8 -> mps_id = nullableLongAdapter.fromJson(reader)
        9 -> {
          source = nullableStringAdapter.fromJson(reader)

          // Clear the default-value bit for this property
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          failure_reason_id = nullableLongAdapter.fromJson(reader)

          // Clear the default-value bit for this property
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          isSeparatedPhotosFlow = nullableBooleanAdapter.fromJson(reader)

          // Clear the default-value bit for this property
          mask0 = mask0 and 0x800.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All properties with defaults were present, so the primary constructor can be used
    if (mask0 == 0xe00.inv()) {
      return PhotoRequest(
          commit_date = commit_date ?: throw Util.missingProperty("commit_date", "commit_date",
              reader),
          nonce_id = nonce_id ?: throw Util.missingProperty("nonce_id", "nonce_id", reader),
          taken_at = taken_at ?: throw Util.missingProperty("taken_at", "taken_at", reader),
          image = image ?: throw Util.missingProperty("image", "image", reader),
          submission_count = submission_count ?: throw Util.missingProperty("submission_count",
              "submission_count", reader),
          latitude = latitude,
          longitude = longitude,
          image_type = image_type,
          mps_id = mps_id,
          source = source,
          failure_reason_id = failure_reason_id,
          isSeparatedPhotosFlow = isSeparatedPhotosFlow
        )
    } else {
      // The parameter list matches Kotlin's defaults constructor: the twelve properties, then an
      // Int mask and a marker argument. A set mask bit makes that parameter take its declared
      // default.
      val localConstructor: Constructor<PhotoRequest> = this.constructorRef ?:
          PhotoRequest::class.java.getDeclaredConstructor(
              Long::class.javaPrimitiveType,
              String::class.java,
              Long::class.javaPrimitiveType,
              String::class.java,
              Int::class.javaPrimitiveType,
              Double::class.javaObjectType,
              Double::class.javaObjectType,
              String::class.java,
              Long::class.javaObjectType,
              String::class.java,
              Long::class.javaObjectType,
              Boolean::class.javaObjectType,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // The mask gives defaults to whichever of the three defaulted fields were not read, while
      // fields that were read keep their decoded value, even null; the marker slot gets null.
      return localConstructor.newInstance(
          commit_date ?: throw Util.missingProperty("commit_date", "commit_date", reader),
          nonce_id ?: throw Util.missingProperty("nonce_id", "nonce_id", reader),
          taken_at ?: throw Util.missingProperty("taken_at", "taken_at", reader),
          image ?: throw Util.missingProperty("image", "image", reader),
          submission_count ?: throw Util.missingProperty("submission_count", "submission_count",
              reader),
          latitude,
          longitude,
          image_type,
          mps_id,
          source,
          failure_reason_id,
          isSeparatedPhotosFlow,
          mask0,
          null
      )
    }
  }

  /**
   * Accepts only a non-null value; callers that need null support wrap the adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: PhotoRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The nullable adapters write nulls through the writer, so whether those keys appear depends
    // on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("commit_date")
    longAdapter.toJson(writer, value.commit_date)
    writer.name("nonce_id")
    stringAdapter.toJson(writer, value.nonce_id)
    writer.name("taken_at")
    longAdapter.toJson(writer, value.taken_at)
    writer.name("image")
    stringAdapter.toJson(writer, value.image)
    writer.name("submission_count")
    intAdapter.toJson(writer, value.submission_count)
    writer.name("latitude")
    nullableDoubleAdapter.toJson(writer, value.latitude)
    writer.name("longitude")
    nullableDoubleAdapter.toJson(writer, value.longitude)
    writer.name("image_type")
    nullableStringAdapter.toJson(writer, value.image_type)
    writer.name("mps_id")
    nullableLongAdapter.toJson(writer, value.mps_id)
    writer.name("source")
    nullableStringAdapter.toJson(writer, value.source)
    writer.name("failure_reason_id")
    nullableLongAdapter.toJson(writer, value.failure_reason_id)
    writer.name("isSeparatedPhotosFlow")
    nullableBooleanAdapter.toJson(writer, value.isSeparatedPhotosFlow)
    writer.endObject()
  }
}
