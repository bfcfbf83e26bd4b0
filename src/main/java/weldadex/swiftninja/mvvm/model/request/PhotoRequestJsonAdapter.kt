/*
 * Converts PhotoRequest to and from JSON with Moshi. fromJson matches each key by index against
 * options and reads its value through a shared long, string or int delegate. Results go into
 * nullable locals, so a key that never appears can be told apart from one that is present, and
 * every field must have been seen once the object closes. toJson writes all five fields in a fixed
 * order through the same delegates, which are built once from the Moshi passed to the constructor.
 */
package weldadex.swiftninja.mvvm.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PhotoRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PhotoRequest>() {
    /**
     * selectName returns a position in this list, so the when branches 0 to 4 rely on this order;
     * reordering the names alone would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("commit_date", "nonce_id", "taken_at", "image", "submission_count")

    /**
     * One delegate serves both commit_date and taken_at, and stringAdapter likewise serves both
     * nonce_id and image.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "commit_date")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "nonce_id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "submission_count")

    override fun toString(): String = "GeneratedJsonAdapter(PhotoRequest)"

    override fun fromJson(reader: JsonReader): PhotoRequest {
        var commit_date1: Long? = null
        var nonce_id1: String? = null
        var taken_at1: Long? = null
        var image1: String? = null
        var submission_count1: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched name unread, so both the name and its value
                    // are skipped to keep the reader in step and to ignore unknown keys.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails here through unexpectedNull, while an absent key is
                // caught after the loop; a repeated key keeps its last value.
                0 -> commit_date1 = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("commit_date", "commit_date", reader)
                1 -> nonce_id1 = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("nonce_id", "nonce_id", reader)
                2 -> taken_at1 = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("taken_at", "taken_at", reader)
                3 -> image1 = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("image", "image", reader)
                4 -> submission_count1 = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("submission_count", "submission_count", reader)
            }
        }
        reader.endObject()
        // For example, an object holding only nonce_id, taken_at, image and submission_count
        // throws missingProperty for commit_date here.
        val commit_date = commit_date1 ?: throw Util.missingProperty("commit_date", "commit_date", reader)
        val nonce_id = nonce_id1 ?: throw Util.missingProperty("nonce_id", "nonce_id", reader)
        val taken_at = taken_at1 ?: throw Util.missingProperty("taken_at", "taken_at", reader)
        val image = image1 ?: throw Util.missingProperty("image", "image", reader)
        val submission_count = submission_count1 ?: throw Util.missingProperty("submission_count", "submission_count", reader)
        return PhotoRequest(commit_date, nonce_id, taken_at, image, submission_count)
    }

    override fun toJson(writer: JsonWriter, value_: PhotoRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("commit_date")
        longAdapter.toJson(writer, value_.commit_date)
        writer.name("nonce_id")
        stringAdapter.toJson(writer, value_.nonce_id)
        writer.name("taken_at")
        longAdapter.toJson(writer, value_.taken_at)
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.name("submission_count")
        intAdapter.toJson(writer, value_.submission_count)
        writer.endObject()
    }
}
