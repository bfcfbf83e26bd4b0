package weldadex.swiftninja.mvvm.model.request

import b7.c_2
import com.squareup.moshi.f_2
import com.squareup.moshi.i
import com.squareup.moshi.o_2
import com.squareup.moshi.r_2

class PhotoRequestJsonAdapter(moshi: r_2) : f_2<PhotoRequest>() {
    /**
     * This order sets the indices matched in fromJson, from 0 for commit_date to 4 for
     * submission_count. Reordering it means renumbering those branches.
     */
    private val options: i.a = i.a.a("commit_date", "nonce_id", "taken_at", "image", "submission_count")

    /**
     * Shared by commit_date and taken_at.
     */
    private val longAdapter: f_2<Long> = moshi.f(Long::class.javaPrimitiveType, emptySet(), "commit_date")

    private val stringAdapter: f_2<String> = moshi.f(String::class.java, emptySet(), "nonce_id")

    private val intAdapter: f_2<Int> = moshi.f(Int::class.javaPrimitiveType, emptySet(), "submission_count")

    override fun toString(): String = "GeneratedJsonAdapter(PhotoRequest)"

    override fun fromJson(reader: i): PhotoRequest {
        // Fields start null so an absent key can be told apart; any still null after the loop
        // throws.
        var commit_date1: Long? = null
        var nonce_id1: String? = null
        var taken_at1: Long? = null
        var image1: String? = null
        var submission_count1: Int? = null
        reader.c()
        while (reader.i()) {
            when (reader.I(options)) {
                -1 -> {
                    reader.T()
                    reader.b0()
                }
                // An explicit null throws here at once. A repeated key keeps its last value.
                0 -> commit_date1 = longAdapter.fromJson(reader)
                    ?: throw c_2.v("commit_date", "commit_date", reader)
                1 -> nonce_id1 = stringAdapter.fromJson(reader)
                    ?: throw c_2.v("nonce_id", "nonce_id", reader)
                2 -> taken_at1 = longAdapter.fromJson(reader)
                    ?: throw c_2.v("taken_at", "taken_at", reader)
                3 -> image1 = stringAdapter.fromJson(reader)
                    ?: throw c_2.v("image", "image", reader)
                4 -> submission_count1 = intAdapter.fromJson(reader)
                    ?: throw c_2.v("submission_count", "submission_count", reader)
            }
        }
        reader.g()
        val commit_date = commit_date1 ?: throw c_2.n("commit_date", "commit_date", reader)
        val nonce_id = nonce_id1 ?: throw c_2.n("nonce_id", "nonce_id", reader)
        val taken_at = taken_at1 ?: throw c_2.n("taken_at", "taken_at", reader)
        val image = image1 ?: throw c_2.n("image", "image", reader)
        val submission_count = submission_count1 ?: throw c_2.n("submission_count", "submission_count", reader)
        return PhotoRequest(commit_date, nonce_id, taken_at, image, submission_count)
    }

    override fun toJson(writer: o_2, value_: PhotoRequest?) {
        // Null input throws rather than writing a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        // Key names match those read in fromJson, so written output reads back unchanged.
        writer.m("commit_date")
        longAdapter.toJson(writer, value_.commit_date)
        writer.m("nonce_id")
        stringAdapter.toJson(writer, value_.nonce_id)
        writer.m("taken_at")
        longAdapter.toJson(writer, value_.taken_at)
        writer.m("image")
        stringAdapter.toJson(writer, value_.image)
        writer.m("submission_count")
        intAdapter.toJson(writer, value_.submission_count)
        writer.h()
    }
}
