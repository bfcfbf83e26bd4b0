/*
 * Immutable photo upload payload whose five non-null property names are used as the JSON keys by
 * its Moshi adapter.
 */
package weldadex.swiftninja.mvvm.model.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhotoRequest(
    val commit_date: Long,
    val nonce_id: String,
    val taken_at: Long,
    val image: String,
    val submission_count: Int
)
