/*
 * Converts PodRequest to and from a JSON object with Moshi, delegating each field to one of the
 * per-type adapters obtained from the Moshi instance at construction. Reading matches each key
 * against the options table by index, collects values in local variables, then builds PodRequest
 * once the object closes, so keys may arrive in any order. Writing emits all twenty-eight keys in
 * one fixed order. The options list, the when branches in fromJson and the writes in toJson must
 * be kept in step whenever a field is added or renamed.
 */
package weldadex.swiftninja.mvvm.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import weldadex.swiftninja.mvvm.domain.model.Image

class PodRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PodRequest>() {
    /**
     * Key names in selectName order: the position of each name is its branch number in fromJson,
     * so inserting a name anywhere but the end shifts every later index. Keys not listed here are
     * skipped on read.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("commit_date", "nonce_id",
      "num_photos", "name", "contact", "ic_number", "pickup_quantity", "delivered_quantity",
      "confirmation_code", "hidden_location", "latitude", "longitude", "relationship", "dp_id",
      "imei", "cancelled_tracking_ids", "route_date", "pickup_arrival_latitude",
      "pickup_arrival_longitude", "pickup_arrival_timestamp", "first_pickup_timestamp",
      "signature_image", "last_sync_at", "photo_urls", "submission_count", "images",
      "num_photos_to_upload", "jobs")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "commit_date")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "nonce_id")

    /**
     * One instance serves every non-null Int field (num_photos, submission_count,
     * num_photos_to_upload); the name passed is just the first of them.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "num_photos")

    /**
     * Same String type as stringAdapter; which fields may be null is decided by the checks in
     * fromJson and the PodRequest constructor, not by the adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "pickup_quantity")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "latitude")

    /**
     * Shared by cancelled_tracking_ids and photo_urls; a JSON null or an absent key leaves either
     * one null.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "cancelled_tracking_ids")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "route_date")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "pickup_arrival_latitude")

    private val nullableListOfImageAdapter: JsonAdapter<List<Image>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Image::class.java), emptySet(),
        "images")

    /**
     * Unlike the other list adapters, this one feeds a required field: a null or missing jobs
     * array fails the read.
     */
    private val listOfJobDataAdapter: JsonAdapter<List<JobData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, JobData::class.java), emptySet(),
        "jobs")

    /**
     * Capacity 32 only presizes the builder; the result is always
     * GeneratedJsonAdapter(PodRequest).
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("PodRequest").append(')')
    }
    /**
     * Reads one JSON object into a PodRequest. Duplicate keys simply overwrite the earlier value,
     * so the last occurrence wins.
     */
    override fun fromJson(reader: JsonReader): PodRequest {
        // Every local starts null. For required fields, an explicit JSON null is caught inside the
        // loop by unexpectedNull, while an absent key is caught at construction by
        // missingProperty.
        var commit_date: Long? = null
        var nonce_id: String? = null
        var num_photos: Int? = null
        var name: String? = null
        var contact: String? = null
        var ic_number: String? = null
        var pickup_quantity: Int? = null
        var delivered_quantity: Int? = null
        var confirmation_code: String? = null
        var hidden_location: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var relationship: String? = null
        var dp_id: Int? = null
        var imei: String? = null
        var cancelled_tracking_ids: List<String>? = null
        var route_date: Long? = null
        var pickup_arrival_latitude: Double? = null
        var pickup_arrival_longitude: Double? = null
        var pickup_arrival_timestamp: Long? = null
        var first_pickup_timestamp: Long? = null
        var signature_image: String? = null
        var last_sync_at: Long? = null
        var photo_urls: List<String>? = null
        var submission_count: Int? = null
        var images: List<Image>? = null
        var num_photos_to_upload: Int? = null
        var jobs: List<JobData>? = null
        // The reader must sit at an object start; any other token, including a top-level null,
        // makes beginObject throw.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 when it is not listed; for
            // example the key latitude gives 10.
            when (reader.selectName(options)) {
                 -1 -> {
                   // Unknown name, skip it.
                   reader.skipName()
                   // The whole value, including nested arrays or objects, must be consumed too, or
                   // the next hasNext would see the stray value.
                   reader.skipValue()
                }
                0 -> {
                      // Required field: a JSON null fails at once with the key name, before later
                      // keys are read, so "commit_date": null aborts even if every other key is
                      // valid.
                      commit_date = longAdapter.fromJson(reader) ?: throw
                          Util.unexpectedNull("commit_date", "commit_date", reader)
                }
                1 -> {
                      nonce_id = stringAdapter.fromJson(reader) ?: throw
                          Util.unexpectedNull("nonce_id", "nonce_id", reader)
                }
                2 -> {
                      num_photos = intAdapter.fromJson(reader) ?: throw
                          Util.unexpectedNull("num_photos", "num_photos", reader)
                }
                3 -> {
                      // Optional field: after the read, null and absence cannot be told apart, and
                      // both reach PodRequest as null.
                      name = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                      contact = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                      ic_number = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                      pickup_quantity = nullableIntAdapter.fromJson(reader)
                }
                7 -> {
                      delivered_quantity = nullableIntAdapter.fromJson(reader)
                }
                8 -> {
                      confirmation_code = nullableStringAdapter.fromJson(reader)
                }
                9 -> {
                      hidden_location = nullableStringAdapter.fromJson(reader)
                }
                10 -> {
                      // latitude and longitude are required, while the pickup_arrival coordinates
                      // are optional; only these two go through the non-null double adapter.
                      latitude = doubleAdapter.fromJson(reader) ?: throw
                          Util.unexpectedNull("latitude", "latitude", reader)
                }
                11 -> {
                      longitude = doubleAdapter.fromJson(reader) ?: throw
                          Util.unexpectedNull("longitude", "longitude", reader)
                }
                12 -> {
                      relationship = nullableStringAdapter.fromJson(reader)
                }
                13 -> {
                      dp_id = nullableIntAdapter.fromJson(reader)
                }
                14 -> {
                      imei = nullableStringAdapter.fromJson(reader)
                }
                15 -> {
                      cancelled_tracking_ids = nullableListOfStringAdapter.fromJson(reader)
                }
                16 -> {
                      route_date = nullableLongAdapter.fromJson(reader)
                }
                17 -> {
                      pickup_arrival_latitude = nullableDoubleAdapter.fromJson(reader)
                }
                18 -> {
                      pickup_arrival_longitude = nullableDoubleAdapter.fromJson(reader)
                }
                19 -> {
                      pickup_arrival_timestamp = nullableLongAdapter.fromJson(reader)
                }
                20 -> {
                      first_pickup_timestamp = nullableLongAdapter.fromJson(reader)
                }
                21 -> {
                      signature_image = nullableStringAdapter.fromJson(reader)
                }
                22 -> {
                      last_sync_at = nullableLongAdapter.fromJson(reader)
                }
                23 -> {
                      photo_urls = nullableListOfStringAdapter.fromJson(reader)
                }
                24 -> {
                      // submission_count and num_photos_to_upload are required even though they
                      // sit among optional keys in the options list.
                      submission_count = intAdapter.fromJson(reader) ?: throw
                          Util.unexpectedNull("submission_count", "submission_count", reader)
                }
                25 -> {
                      images = nullableListOfImageAdapter.fromJson(reader)
                }
                26 -> {
                      num_photos_to_upload = intAdapter.fromJson(reader) ?: throw
                          Util.unexpectedNull("num_photos_to_upload", "num_photos_to_upload",
                          reader)
                }
                27 -> {
                      // An empty array passes this check; only null is rejected.
                      jobs = listOfJobDataAdapter.fromJson(reader) ?: throw
                          Util.unexpectedNull("jobs", "jobs", reader)
                }
            }
        }
        // Consumes the closing brace; the required-field checks below run only after the whole
        // object has been read.
        reader.endObject()
        // Required keys absent from the object throw missingProperty here; an object with every
        // key but jobs is read fully and then fails on jobs. Arguments are evaluated in written
        // order, so the first missing required field in this list is the one reported.
        return PodRequest(
            commit_date = commit_date ?: throw Util.missingProperty("commit_date", "commit_date",
              reader),
            nonce_id = nonce_id ?: throw Util.missingProperty("nonce_id", "nonce_id", reader),
            num_photos = num_photos ?: throw Util.missingProperty("num_photos", "num_photos",
              reader),
            name = name,
            contact = contact,
            ic_number = ic_number,
            pickup_quantity = pickup_quantity,
            delivered_quantity = delivered_quantity,
            confirmation_code = confirmation_code,
            hidden_location = hidden_location,
            latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
            longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
            relationship = relationship,
            dp_id = dp_id,
            imei = imei,
            cancelled_tracking_ids = cancelled_tracking_ids,
            route_date = route_date,
            pickup_arrival_latitude = pickup_arrival_latitude,
            pickup_arrival_longitude = pickup_arrival_longitude,
            pickup_arrival_timestamp = pickup_arrival_timestamp,
            first_pickup_timestamp = first_pickup_timestamp,
            signature_image = signature_image,
            last_sync_at = last_sync_at,
            photo_urls = photo_urls,
            submission_count = submission_count ?: throw
                Util.missingProperty("submission_count", "submission_count", reader),
            images = images,
            num_photos_to_upload = num_photos_to_upload ?: throw
              Util.missingProperty("num_photos_to_upload", "num_photos_to_upload", reader),
            jobs = jobs ?: throw Util.missingProperty("jobs", "jobs", reader)
        )
    }

    /**
     * Writes every key in the fixed options order; optional properties go through nullable
     * adapters, and whether a null is emitted or dropped follows the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value: PodRequest?) {
        // Checked before beginObject, so nothing is written for a null value.
        if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("commit_date")
        longAdapter.toJson(writer, value.commit_date)
        writer.name("nonce_id")
        stringAdapter.toJson(writer, value.nonce_id)
        writer.name("num_photos")
        intAdapter.toJson(writer, value.num_photos)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("contact")
        nullableStringAdapter.toJson(writer, value.contact)
        writer.name("ic_number")
        nullableStringAdapter.toJson(writer, value.ic_number)
        writer.name("pickup_quantity")
        nullableIntAdapter.toJson(writer, value.pickup_quantity)
        writer.name("delivered_quantity")
        nullableIntAdapter.toJson(writer, value.delivered_quantity)
        writer.name("confirmation_code")
        nullableStringAdapter.toJson(writer, value.confirmation_code)
        writer.name("hidden_location")
        nullableStringAdapter.toJson(writer, value.hidden_location)
        writer.name("latitude")
        doubleAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value.longitude)
        writer.name("relationship")
        nullableStringAdapter.toJson(writer, value.relationship)
        writer.name("dp_id")
        nullableIntAdapter.toJson(writer, value.dp_id)
        writer.name("imei")
        nullableStringAdapter.toJson(writer, value.imei)
        writer.name("cancelled_tracking_ids")
        nullableListOfStringAdapter.toJson(writer, value.cancelled_tracking_ids)
        writer.name("route_date")
        nullableLongAdapter.toJson(writer, value.route_date)
        writer.name("pickup_arrival_latitude")
        nullableDoubleAdapter.toJson(writer, value.pickup_arrival_latitude)
        writer.name("pickup_arrival_longitude")
        nullableDoubleAdapter.toJson(writer, value.pickup_arrival_longitude)
        writer.name("pickup_arrival_timestamp")
        nullableLongAdapter.toJson(writer, value.pickup_arrival_timestamp)
        writer.name("first_pickup_timestamp")
        nullableLongAdapter.toJson(writer, value.first_pickup_timestamp)
        writer.name("signature_image")
        nullableStringAdapter.toJson(writer, value.signature_image)
        writer.name("last_sync_at")
        nullableLongAdapter.toJson(writer, value.last_sync_at)
        writer.name("photo_urls")
        nullableListOfStringAdapter.toJson(writer, value.photo_urls)
        writer.name("submission_count")
        // Write order does not matter to fromJson, which matches by name, but keeping it aligned
        // with options eases maintenance.
        intAdapter.toJson(writer, value.submission_count)
        writer.name("images")
        nullableListOfImageAdapter.toJson(writer, value.images)
        writer.name("num_photos_to_upload")
        intAdapter.toJson(writer, value.num_photos_to_upload)
        writer.name("jobs")
        // An empty jobs list is written as an empty array, which fromJson accepts.
        listOfJobDataAdapter.toJson(writer, value.jobs)
        writer.endObject()
    }
}
