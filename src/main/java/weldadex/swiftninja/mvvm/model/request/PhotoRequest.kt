package weldadex.swiftninja.mvvm.model.request

import com.squareup.moshi.g

/**
 * All five fields are non-null, and PhotoRequestJsonAdapter throws if any of them is missing.
 */
@g(generateAdapter = true)
data class PhotoRequest(
    val commit_date: Long,
    val nonce_id: String,
    val taken_at: Long,
    val image: String,
    val submission_count: Int
)
