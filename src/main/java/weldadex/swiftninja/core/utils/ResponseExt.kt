/*
 * True only when the Retrofit response is successful and the given body is non-null.
 */
package weldadex.swiftninja.core.utils

import retrofit2.Response

fun <T> Response<*>.isSuccessfulAndAvailable(body: T?) = isSuccessful() && body != null
