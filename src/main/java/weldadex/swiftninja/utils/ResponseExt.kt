package weldadex.swiftninja.utils

import retrofit2.Response

/**
 * Needs both isSuccessful() and a non-null body. The body is passed in separately from the receiver.
 */
fun <T> Response<T>.isSuccessfulAndAvailable(body: T?) = isSuccessful() && body != null
