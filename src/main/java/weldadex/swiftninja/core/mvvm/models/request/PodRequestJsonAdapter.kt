/*
 * Converts PodRequest to and from a flat JSON object of 29 named fields using Moshi. The
 * constructor looks up one delegate adapter per value type, and fromJson matches each key against
 * options by index, collects values into locals and then builds the object. Required fields throw
 * unexpectedNull when given as JSON null and missingProperty when absent, while optional fields
 * stay null in both cases. When isSeparatedPhotosFlow is absent, the object is built through
 * PodRequest's defaults constructor, which is found once by reflection and cached in
 * constructorRef. toJson writes every field back in the same order as options.
 */
package weldadex.swiftninja.core.mvvm.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import weldadex.swiftninja.core.mvvm.domain.model.Image
import weldadex.swiftninja.core.mvvm.domain.model.WaypointArrival

/**
 * The Moshi instance is used only while the property initializers run. After that, the only state
 * that changes is the cached constructor, so one adapter instance can serve repeated calls.
 */
class PodRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PodRequest>() {
    /**
     * The position of each name here is the index that selectName returns, so the cases 0 to 28 in
     * fromJson must follow this exact order. Inserting, removing or reordering a name means
     * renumbering those cases.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("commit_date", "nonce_id",
        "num_photos", "name", "contact", "ic_number", "pickup_quantity", "delivered_quantity",
        "confirmation_code", "hidden_location", "latitude", "longitude", "relationship", "dp_id",
        "imei", "cancelled_tracking_ids", "pickup_arrival_latitude", "pickup_arrival_longitude",
        "pickup_arrival_timestamp", "first_pickup_timestamp", "signature_image", "last_sync_at",
        "photo_urls", "submission_count", "images", "num_photos_to_upload", "waypoint_arrival",
        "isSeparatedPhotosFlow", "jobs")

    /**
     * Each delegate is looked up once per value type and shared by every field of that type. The
     * field name passed is only the label Moshi uses in its lookup error messages. For example,
     * intAdapter also serves submission_count and num_photos_to_upload.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "commit_date")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "nonce_id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "num_photos")

    /**
     * This is the same String lookup as stringAdapter but typed as nullable, so a JSON null yields
     * null instead of failing a check. It serves every optional text field, such as name, contact,
     * imei and signature_image.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    /**
     * javaObjectType asks for the boxed Integer so the adapter can carry null. intAdapter uses the
     * primitive int class instead.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "pickup_quantity")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
        "latitude")

    /**
     * This one List<String> adapter is shared by cancelled_tracking_ids and photo_urls.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "cancelled_tracking_ids")

    /**
     * This adapter uses the boxed Double so both pickup_arrival coordinates may be null. latitude
     * and longitude go through the non-null doubleAdapter.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "pickup_arrival_latitude")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "pickup_arrival_timestamp")

    private val nullableListOfImageAdapter: JsonAdapter<List<Image>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Image::class.java), emptySet(),
            "images")

    private val nullableWaypointArrivalAdapter: JsonAdapter<WaypointArrival?> =
        moshi.adapter(WaypointArrival::class.java, emptySet(), "waypoint_arrival")

    /**
     * This adapter is used only for isSeparatedPhotosFlow, the one field whose absence falls back
     * to PodRequest's default.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "isSeparatedPhotosFlow")

    /**
     * jobs uses a non-null list type, so the key is required and a JSON null is rejected.
     */
    private val listOfJobDataAdapter: JsonAdapter<List<JobData>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, JobData::class.java), emptySet(), "jobs")

    @Volatile
    private var constructorRef: Constructor<PodRequest>? = null

    /**
     * Locals start as null so that a missing key can be told apart from a read value. If a key is
     * repeated, the later value overwrites the earlier one, and for optional fields a later null
     * overwrites it too. Input that is not an object makes beginObject throw.
     */
    override fun fromJson(reader: JsonReader): PodRequest {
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
        var waypoint_arrival: WaypointArrival? = null
        // This starts as a plain false placeholder instead of null, because mask0 tracks whether
        // the key was present. When bit 27 is set, the defaults constructor ignores this argument.
        var isSeparatedPhotosFlow = false
        var jobs: List<JobData>? = null
        // Bit 27 is cleared once isSeparatedPhotosFlow has been read; otherwise the default applies
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching index into options, or -1 for a name that is not
            // listed.
            when (reader.selectName(options)) {
                0 -> {
                    // A required field throws unexpectedNull here on an explicit JSON null. An
                    // absent key is caught later by missingProperty when the object is built.
                    commit_date = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("commit_date",
                        "commit_date", reader)
                }
                1 -> {
                    nonce_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nonce_id", "nonce_id",
                        reader)
                }
                2 -> num_photos = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("num_photos",
                    "num_photos", reader)
                3 -> {
                    // Optional fields accept both null and absence, and the local is left null
                    // either way.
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
                    latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude",
                        "latitude", reader)
                }
                11 -> {
                    longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude",
                        "longitude", reader)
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
                    pickup_arrival_latitude = nullableDoubleAdapter.fromJson(reader)
                }
                17 -> {
                    pickup_arrival_longitude = nullableDoubleAdapter.fromJson(reader)
                }
                18 -> {
                    pickup_arrival_timestamp = nullableLongAdapter.fromJson(reader)
                }
                19 -> {
                    first_pickup_timestamp = nullableLongAdapter.fromJson(reader)
                }
                20 -> {
                    signature_image = nullableStringAdapter.fromJson(reader)
                }
                21 -> {
                    last_sync_at = nullableLongAdapter.fromJson(reader)
                }
                22 -> {
                    photo_urls = nullableListOfStringAdapter.fromJson(reader)
                }
                23 -> {
                    // submission_count is required even though it sits among optional fields, so
                    // null here throws.
                    submission_count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("submission_count",
                        "submission_count", reader)
                }
                24 -> {
                    images = nullableListOfImageAdapter.fromJson(reader)
                }
                25 -> {
                    num_photos_to_upload = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "num_photos_to_upload", "num_photos_to_upload", reader
                    )
                }
                26 -> {
                    waypoint_arrival = nullableWaypointArrivalAdapter.fromJson(reader)
                }
                27 -> {
                    isSeparatedPhotosFlow = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isSeparatedPhotosFlow", "isSeparatedPhotosFlow", reader)
                    // -134217729 equals inv(1 shl 27), where 2^27 = 134217728. That is every bit
                    // set except bit 27, which marks this parameter as supplied by the JSON.
                    mask0 = -134217729
                }
                28 -> {
                    // jobs is required, so an explicit null throws here, and an absent key fails
                    // at construction.
                    jobs = listOfJobDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("jobs", "jobs", reader)
                }
                -1 -> {
                    // An unknown key is dropped together with its whole value, nested objects
                    // included, so extra fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // This consumes the closing brace. Callers reading a stream rely on the reader being
        // positioned after this object.
        reader.endObject()
        // This is the fast path. When isSeparatedPhotosFlow was read, every argument is known, so
        // the primary constructor is called directly without reflection.
        if (mask0 == -134217729) {
            // The argument order must match PodRequest's primary constructor exactly, since the
            // values are positional.
            return PodRequest(
                commit_date ?: throw Util.missingProperty("commit_date", "commit_date", reader),
                nonce_id ?: throw Util.missingProperty("nonce_id", "nonce_id", reader),
                num_photos ?: throw Util.missingProperty("num_photos", "num_photos", reader),
                name,
                contact,
                ic_number,
                pickup_quantity,
                delivered_quantity,
                confirmation_code,
                hidden_location,
                latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
                longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
                relationship,
                dp_id,
                imei,
                cancelled_tracking_ids,
                pickup_arrival_latitude,
                pickup_arrival_longitude,
                pickup_arrival_timestamp,
                first_pickup_timestamp,
                signature_image,
                last_sync_at,
                photo_urls,
                submission_count ?: throw Util.missingProperty("submission_count", "submission_count", reader),
                images,
                num_photos_to_upload ?: throw Util.missingProperty("num_photos_to_upload", "num_photos_to_upload",
                    reader),
                waypoint_arrival,
                isSeparatedPhotosFlow,
                jobs ?: throw Util.missingProperty("jobs", "jobs", reader)
            )
        }
        // Synthetic defaults constructor lets PodRequest supply the missing isSeparatedPhotosFlow
        val localConstructor: Constructor<PodRequest> = this.constructorRef
            ?: PodRequest::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                Double::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                List::class.java,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Long::class.javaObjectType,
                Long::class.javaObjectType,
                String::class.java,
                Long::class.javaObjectType,
                List::class.java,
                Int::class.javaPrimitiveType,
                List::class.java,
                Int::class.javaPrimitiveType,
                WaypointArrival::class.java,
                Boolean::class.javaPrimitiveType,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The reflective lookup above lists PodRequest's parameter types: primitive types for
        // non-null numbers, boxed types for nullable ones, then an Int mask and the marker class.
        // That list must change whenever PodRequest's parameters change. Here mask0 tells the
        // synthetic constructor which defaulted parameters to take from PodRequest's own defaults,
        // and the trailing null fills the DefaultConstructorMarker slot. Required fields are still
        // checked, so a missing one throws before newInstance runs. Exceptions thrown inside the
        // constructor arrive wrapped in InvocationTargetException.
        return localConstructor.newInstance(
            commit_date ?: throw Util.missingProperty("commit_date", "commit_date", reader),
            nonce_id ?: throw Util.missingProperty("nonce_id", "nonce_id", reader),
            num_photos ?: throw Util.missingProperty("num_photos", "num_photos", reader),
            name,
            contact,
            ic_number,
            pickup_quantity,
            delivered_quantity,
            confirmation_code,
            hidden_location,
            latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
            longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
            relationship,
            dp_id,
            imei,
            cancelled_tracking_ids,
            pickup_arrival_latitude,
            pickup_arrival_longitude,
            pickup_arrival_timestamp,
            first_pickup_timestamp,
            signature_image,
            last_sync_at,
            photo_urls,
            submission_count ?: throw Util.missingProperty("submission_count", "submission_count", reader),
            images,
            num_photos_to_upload ?: throw Util.missingProperty("num_photos_to_upload", "num_photos_to_upload",
                reader),
            waypoint_arrival,
            isSeparatedPhotosFlow,
            jobs ?: throw Util.missingProperty("jobs", "jobs", reader),
            mask0,
            null
        )
    }

    /**
     * This writes every field in the same order as options. Null-valued optional fields are passed
     * to their delegates, and whether their names appear in the output depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: PodRequest?) {
        if (value_ == null) {
            // Only a nullSafe() wrapper lets this adapter write a null PodRequest. Calling it
            // directly with null throws.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("commit_date")
        longAdapter.toJson(writer, value_.commit_date)
        writer.name("nonce_id")
        stringAdapter.toJson(writer, value_.nonce_id)
        writer.name("num_photos")
        intAdapter.toJson(writer, value_.num_photos)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("contact")
        nullableStringAdapter.toJson(writer, value_.contact)
        writer.name("ic_number")
        nullableStringAdapter.toJson(writer, value_.ic_number)
        writer.name("pickup_quantity")
        nullableIntAdapter.toJson(writer, value_.pickup_quantity)
        writer.name("delivered_quantity")
        nullableIntAdapter.toJson(writer, value_.delivered_quantity)
        writer.name("confirmation_code")
        nullableStringAdapter.toJson(writer, value_.confirmation_code)
        writer.name("hidden_location")
        nullableStringAdapter.toJson(writer, value_.hidden_location)
        writer.name("latitude")
        doubleAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value_.longitude)
        writer.name("relationship")
        nullableStringAdapter.toJson(writer, value_.relationship)
        writer.name("dp_id")
        nullableIntAdapter.toJson(writer, value_.dp_id)
        writer.name("imei")
        nullableStringAdapter.toJson(writer, value_.imei)
        writer.name("cancelled_tracking_ids")
        nullableListOfStringAdapter.toJson(writer, value_.cancelled_tracking_ids)
        writer.name("pickup_arrival_latitude")
        nullableDoubleAdapter.toJson(writer, value_.pickup_arrival_latitude)
        writer.name("pickup_arrival_longitude")
        nullableDoubleAdapter.toJson(writer, value_.pickup_arrival_longitude)
        writer.name("pickup_arrival_timestamp")
        nullableLongAdapter.toJson(writer, value_.pickup_arrival_timestamp)
        writer.name("first_pickup_timestamp")
        nullableLongAdapter.toJson(writer, value_.first_pickup_timestamp)
        writer.name("signature_image")
        nullableStringAdapter.toJson(writer, value_.signature_image)
        writer.name("last_sync_at")
        nullableLongAdapter.toJson(writer, value_.last_sync_at)
        writer.name("photo_urls")
        nullableListOfStringAdapter.toJson(writer, value_.photo_urls)
        writer.name("submission_count")
        intAdapter.toJson(writer, value_.submission_count)
        writer.name("images")
        nullableListOfImageAdapter.toJson(writer, value_.images)
        writer.name("num_photos_to_upload")
        intAdapter.toJson(writer, value_.num_photos_to_upload)
        writer.name("waypoint_arrival")
        nullableWaypointArrivalAdapter.toJson(writer, value_.waypoint_arrival)
        writer.name("isSeparatedPhotosFlow")
        // isSeparatedPhotosFlow is always written, so re-reading this output takes the fast path
        // in fromJson.
        booleanAdapter.toJson(writer, value_.isSeparatedPhotosFlow)
        writer.name("jobs")
        listOfJobDataAdapter.toJson(writer, value_.jobs)
        writer.endObject()
    }

    /**
     * The capacity 32 equals the length of the result: 21 for "GeneratedJsonAdapter(", 10 for
     * "PodRequest" and 1 for ")".
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("PodRequest").append(')')
    }
}
