package weldadex.swiftninja.core.utils

import app.network.ApiResponse

/**
 * The body is passed separately so success also requires a non-null body.
 */
fun <T> ApiResponse.isSuccessfulAndAvailable(body: T?) = isSuccessful() && body != null
